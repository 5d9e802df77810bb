package com.renretia.core;

import com.mojang.blaze3d.platform.NativeImage;

import java.lang.reflect.Method;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

class TintTest {
    @Test
    void grayTextAndGuiPixelsAreTintedByTheirGrayLevel(@TempDir Path dir) throws Exception {
        CUI.cuiConfig = new CUIConfig(dir.resolve("cui.properties"));
        CUI.cuiConfig.setHSV(0.0f, 1.0f, 1.0f);
        Method handler = Class.forName("com.renretia.mixin.TextMixin").getDeclaredMethod("getTextColor", int.class);
        handler.setAccessible(true); // called as Mixin calls it
        assertEquals(0x80800000, handler.invoke(null, 0x80808080));
        assertEquals(0xFF404245, handler.invoke(null, 0xFF404245));

        NativeImage image = new NativeImage(2, 1);
        image.setPixel(0, 0, 0x00808080);
        image.setPixel(1, 0, 0xFF00FF00);
        ImageProcessing.process(image, ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/a.png"));
        assertArrayEquals(new int[]{0x00800000, 0xFF00FF00}, new int[]{image.getPixel(0, 0), image.getPixel(1, 0)});
        image.setPixel(0, 0, 0xFF808080);
        ImageProcessing.process(image, ResourceLocation.fromNamespaceAndPath("minecraft", "textures/block/a.png"));
        assertEquals(0xFF808080, image.getPixel(0, 0));
    }
}

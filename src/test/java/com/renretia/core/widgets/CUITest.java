/*
 * JUnit tests that drive the config screen through the stub game classes. Each test gets a fresh
 * config in a temporary folder, builds the screen through the factory CUI registers (as the loader
 * would) and lays it out at 320 x 240. They check the clamped picked color and its round trip
 * through the file, rendered pixels, click sounds, and narration by focus and input type. They
 * also check gray-level tinting of text colors and GUI images.
 */
package com.renretia.core.widgets;

import com.mojang.blaze3d.platform.NativeImage;
import com.renretia.core.CUI;
import com.renretia.core.CUIConfig;
import com.renretia.core.ImageProcessing;

import java.awt.image.BufferedImage;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.InputType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

class CUITest {
    @TempDir
    Path dir;
    Screen screen;
    Palette palette; // 100 x 100 at 110, 60
    HueSlider slider; // 100 x 20 at 110, 164

    @BeforeEach
    void open() {
        // Must replace the static config before the screen is built, since init reads from it. The
        // temporary file keeps tests apart from each other.
        CUI.cuiConfig = new CUIConfig(this.dir.resolve("cui.properties"));
        // A known start color, 0xFFFF8080, which the pixel colors below depend on.
        CUI.cuiConfig.setHSV(0.0f, 0.5f, 1.0f);
        ModContainer container = new ModContainer();
        new CUI(container);
        this.screen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        this.screen.init(320, 240);
        // Child order follows init: palette first, then slider.
        this.palette = (Palette) this.screen.children().get(0);
        this.slider = (HueSlider) this.screen.children().get(1);
    }

    @Test
    void pickedColorClampsAndIsSavedOnClose() {
        // Dragging far right takes hue to 1. The corner click and the far drag below are expected
        // to clamp saturation and brightness to 0.001 and 0.999, not 0 and 1.
        this.slider.onDrag(1000, 0, 0, 0);
        this.palette.onClick(0, 0);
        assertArrayEquals(new float[]{1.0f, 0.001f, 0.999f}, CUI.cuiConfig.getHSV(), 1e-6f);
        // A click left of the slider clamps hue to 0.
        this.slider.mouseClicked(0, 170);
        this.palette.onDrag(1000, 1000, 0, 0);
        assertArrayEquals(new float[]{0.0f, 0.999f, 0.001f}, CUI.cuiConfig.getHSV(), 1e-6f);
        // As in the slider base's onClick, (160 - 110 - 4) / (100 - 8) gives hue 0.5.
        this.slider.onDrag(160, 0, 0, 0);
        // 25 px in and 75 px down on the square, expected to give saturation 0.25 and brightness
        // 0.25.
        this.palette.mouseClicked(135, 135);
        this.screen.onClose();
        // A new config read from the file proves onClose saved. Exact equality holds because
        // Float.toString text parses back to the same float.
        assertArrayEquals(new float[]{0.5f, 0.25f, 0.25f}, new CUIConfig(this.dir.resolve("cui.properties")).getHSV());
    }

    @Test
    void framePaintsSquareStripAndHandles() {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
        // A mouse at 0, 0 hovers neither widget.
        this.screen.render(new GuiGraphics(image), 0, 0, 0.0f);
        // x, y, color: frame, white, hue, black, handle; slider handle, yellow band
        int[][] pixels = {{110, 60, 0xFF007F7F}, {111, 61, 0xFFFFFFFF}, {208, 61, 0xFFFF0000}, {150, 158, 0xFF000000},
                {156, 56, 0xFFFF8080}, {112, 170, 0xFFFF0000}, {127, 170, 0xFFFFFF00}};
        // 0xFF007F7F is the inverted start color. The palette handle shows the start color itself.
        for (int[] pixel : pixels) {
            assertEquals(pixel[2], image.getRGB(pixel[0], pixel[1]));
        }
    }

    @Test
    void paletteClicksOnReleaseAndNarratesByFocusAndInput() {
        List<String> played = Minecraft.getInstance().getSoundManager().played;
        played.clear();
        // A press alone is expected to play no sound. Each widget clicks once, on release.
        this.palette.mouseClicked(135, 135);
        assertEquals(0, played.size());
        this.palette.onRelease(135, 135);
        this.slider.onRelease(160, 170);
        assertEquals(2, played.size());
        // The title is the slider narration key plus the label set by updateMessage.
        assertEquals(List.of("gui.narrate.slider Saturation 25%, brightness 25%", "narration.slider.usage.hovered"), this.narration());
        // With keyboard arrows used last, focus narrates that keys cannot change the value. With
        // the mouse, it gives the plain focused hint.
        Minecraft.getInstance().setLastInputType(InputType.KEYBOARD_ARROW);
        this.palette.setFocused(true);
        assertEquals("narration.slider.usage.focused.keyboard_cannot_change_value", this.narration().get(1));
        Minecraft.getInstance().setLastInputType(InputType.MOUSE);
        this.palette.setFocused(true);
        assertEquals("narration.slider.usage.focused", this.narration().get(1));
        // An inactive palette narrates only its title.
        this.palette.active = false;
        assertEquals(1, this.narration().size());
    }

    private List<String> narration() {
        List<String> output = new ArrayList<>();
        // Collects the text of each narrated element, in order.
        this.palette.updateWidgetNarration((type, contents) -> output.add(contents.getString()));
        return output;
    }

    @Test
    void grayTextAndGuiPixelsAreTintedByTheirGrayLevel() throws Exception {
        CUI.cuiConfig.setHSV(0.0f, 1.0f, 1.0f);
        // Reached by name and reflection because the handler is static and not public.
        Method handler = Class.forName("com.renretia.mixin.TextMixin").getDeclaredMethod("getTextColor", int.class);
        handler.setAccessible(true); // called as Mixin calls it
        // Gray 0x808080 at level 0.502 of red gives 0x800000 and keeps alpha 0x80. 0x404245 is
        // expected back unchanged.
        assertEquals(0x80800000, handler.invoke(null, 0x80808080));
        assertEquals(0xFF404245, handler.invoke(null, 0xFF404245));

        NativeImage image = new NativeImage(2, 1);
        image.setPixel(0, 0, 0x00808080);
        image.setPixel(1, 0, 0xFF00FF00);
        // Transparent gray turns red but keeps alpha 0. Pure green is not gray and is left alone.
        ImageProcessing.process(image, ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/a.png"));
        assertArrayEquals(new int[]{0x00800000, 0xFF00FF00}, new int[]{image.getPixel(0, 0), image.getPixel(1, 0)});
        image.setPixel(0, 0, 0xFF808080);
        // Paths outside textures/gui/ are skipped.
        ImageProcessing.process(image, ResourceLocation.fromNamespaceAndPath("minecraft", "textures/block/a.png"));
        assertEquals(0xFF808080, image.getPixel(0, 0));
    }
}

/*
 * Tints near-gray pixels of GUI textures in place. Each becomes the config color scaled by that
 * pixel's gray level, keeping the pixel's own alpha. Images at any other path return untouched.
 */
package com.renretia.core;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.resources.ResourceLocation;

public class ImageProcessing {
    public static void process(NativeImage image, ResourceLocation location) {
        if (!location.getPath().startsWith("textures/gui/")) {
            return;
        }
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int pixel = image.getPixel(x, y);
                int r = (pixel >> 16) & 0xFF, g = (pixel >> 8) & 0xFF, b = pixel & 0xFF;
                // A channel spread of at most 4 counts as gray, so 0x404245, which spreads 5,
                // stays.
                if (Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) <= 4) {
                    // The unsigned shift gives alpha as 0..255 rather than a negative number.
                    image.setPixel(x, y, CUI.cuiConfig.getTextColor(pixel, pixel >>> 24));
                }
            }
        }
    }
}

// Stand-in for the game's GUI renderer: paints into a BufferedImage.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ARGB;

public class GuiGraphics {
    private final BufferedImage image;

    public GuiGraphics(BufferedImage image) {
        this.image = image;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        for (int y = y1; y < y2; y++) {
            for (int x = x1; x < x2; x++) {
                this.image.setRGB(x, y, ARGB.lerp((color >>> 24) / 255f, this.image.getRGB(x, y), color | 0xFF000000));
            }
        }
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        for (int y = y1; y < y2; y++) {
            this.fill(x1, y, x2, y + 1, ARGB.lerp((float) (y - y1) / Math.max(1, y2 - y1 - 1), colorTop, colorBottom));
        }
    }

    /**
     * Paints a plain color rectangle, ignoring sprite and render type. The game draws the sprite
     * tinted by color.
     */
    public void blitSprite(RenderType renderType, ResourceLocation sprite, int x, int y, int width, int height, int color) {
        this.fill(x, y, x + width, y + height, color);
    }
}

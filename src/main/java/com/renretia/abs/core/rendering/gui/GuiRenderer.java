/*
 * Draws on GuiGraphics in two ways: a four-corner color gradient, built from one-pixel vertical
 * gradient strips, and a tinted sprite whose render type is chosen by name and whose place comes
 * from a Rectangle.
 */
package com.renretia.abs.core.rendering.gui;

import com.renretia.abs.core.data.Rectangle;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ARGB;

public class GuiRenderer {
    public static void renderColoredRectangle(GuiGraphics guiGraphics, int x1, int y1, int x2, int y2, int topLeft, int bottomLeft, int bottomRight, int topRight) {
        for (int x = x1; x < x2; x++) {
            // Goes from 0 at the first column to 1 at the last. For x1 = 0 and x2 = 5, column 4
            // gets 4 / 4 = 1. The max keeps a one-pixel width from dividing by zero, giving delta
            // 0.
            float delta = (float) (x - x1) / Math.max(1, x2 - x1 - 1);
            // Each strip blends the left and right colors at this delta, then fades from top to
            // bottom, so the four corners land on their given colors.
            guiGraphics.fillGradient(x, y1, x + 1, y2, ARGB.lerp(delta, topLeft, topRight), ARGB.lerp(delta, bottomLeft, bottomRight));
        }
    }

    public static void blitSprite(GuiGraphics guiGraphics, String renderTypeName, ResourceLocation sprite, Rectangle rectangle, int color) {
        guiGraphics.blitSprite(RenderType.valueOf(renderTypeName), sprite, rectangle.x(), rectangle.y(), rectangle.width(), rectangle.height(), color);
    }
}

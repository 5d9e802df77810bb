/*
 * A horizontal slider whose track is a hue gradient and whose handle is tinted with the configured
 * hue. renderWidget draws a border fill, then the gradient strip through renderHueRectangle, then
 * the handle sprite placed from value. Drag events turn the pointer's x into a fraction through
 * setValueFromMouse and setValue, which clamps it to 0..1 and hands it to the subclass's
 * applyValue and updateMessage hooks. Releasing the mouse plays the click sound.
 */
package com.renretia.core.widgets;

import com.renretia.abs.core.data.Rectangle;
import com.renretia.abs.core.data.ResourceBridge;
import com.renretia.abs.core.rendering.gui.GuiRenderer;
import com.renretia.core.CUI;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class HueSlider extends AbstractSliderButton {
    private static final ResourceLocation SLIDER_SPRITE = ResourceBridge.spriteNamespace("cui", "widget/new/slider");
    private static final ResourceLocation HIGHLIGHTED_SPRITE = ResourceBridge.spriteNamespace("cui", "widget/new/slider_highlighted");
    private static final ResourceLocation SLIDER_HANDLE_SPRITE = ResourceBridge.spriteNamespace("cui", "widget/new/slider_handle");
    private static final ResourceLocation SLIDER_HANDLE_HIGHLIGHTED_SPRITE = ResourceBridge.spriteNamespace("cui", "widget/new/slider_handle_highlighted");

    protected static final int TEXT_MARGIN = 2;

    public static final int DEFAULT_HEIGHT = 20;
    protected static final int HANDLE_WIDTH = 8;

    /**
     * Half the handle width, 4 pixels, so that the pointer lines up with the handle's centre
     * rather than its left edge.
     */
    private static final int HANDLE_HALF_WIDTH = HANDLE_WIDTH / 2;

    protected boolean canChangeValue;
    private boolean dragging;

    public HueSlider(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message, value);
    }

    /**
     * The track is highlighted only while the widget is active and focused and not in
     * value-changing mode.
     */
    private ResourceLocation getSprite() {
        return this.isActive() && this.isFocused() && !this.canChangeValue ? HIGHLIGHTED_SPRITE : SLIDER_SPRITE;
    }

    /**
     * The handle is highlighted while the widget is active and either hovered or in value-changing
     * mode.
     */
    private ResourceLocation getHandleSprite() {
        return this.isActive() && (this.isHovered || this.canChangeValue) ? SLIDER_HANDLE_HIGHLIGHTED_SPRITE : SLIDER_HANDLE_SPRITE;
    }

    @Override
    protected MutableComponent createNarrationMessage() {
        return Component.translatable("gui.narrate.slider", this.getMessage());
    }

    /**
     * Seven stops give six gradient segments, and the first and last stops are equal, so the strip
     * ends on the color it starts with.
     */
    static List<Integer> hues = List.of(0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000);

    public static void renderHueRectangle(GuiGraphics guiGraphics, int xMin, int yMin, int width, int height) {
        int numberOfRect = hues.size() - 1;
        // Integer division drops any remainder, so with a width of 119 each segment is 19 pixels
        // wide and the right-most 5 pixels stay undrawn.
        int rectWidth = width / numberOfRect;
        for (int i = 0; i < numberOfRect; i++) {
            // The height argument goes in the same slot that takes the right x, so it acts as a
            // bottom y coordinate, and renderWidget passes y + height - 1. The first two corner
            // colors are stop i and the last two are stop i + 1.
            GuiRenderer.renderColoredRectangle(guiGraphics, xMin + rectWidth * i, yMin, xMin + rectWidth * (i + 1), height,
                    hues.get(i), hues.get(i), hues.get(i + 1), hues.get(i + 1)
            );
        }
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        float[] hsv = CUI.cuiConfig.getHSV();
        // Full saturation and brightness at the configured hue give the handle the pure hue
        // currently selected.
        int color = Color.getHSBColor(hsv[0], 1.00f, 1.00f).getRGB();

        guiGraphics.fill(this.getX(), this.getY(), this.getX() + this.getWidth(), this.getY() + this.getHeight(), CUI.cuiConfig.getInvertedColor());
        // The strip is inset one pixel from the left and top so the inverted-color fill shows as a
        // border.
        renderHueRectangle(guiGraphics, this.getX() + 1, this.getY() + 1, this.getWidth() - 1, this.getHeight() + this.getY() - 1);

        // The handle's left edge moves over width - 8 pixels, so its right edge meets the widget's
        // edge at value 1. For example, with width 100 and value 0.5 it starts at x + 46 and is
        // centred at x + 50.
        GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", this.getHandleSprite(), new Rectangle(this.getX() + (int) (this.value * (this.width - HANDLE_WIDTH)), this.getY(), HANDLE_WIDTH, this.getHeight()), color);
    }

    private void setValueFromMouse(double mouseX) {
        // Inverse of the handle placement. With width 100, a pointer 50 pixels from the left gives
        // (50 - 4) / 92 = 0.5, and anything before x + 4 or past x + 96 clamps to 0 or 1.
        this.setValue((mouseX - (this.getX() + HANDLE_HALF_WIDTH)) / (this.width - HANDLE_WIDTH));
    }

    private void setValue(double value) {
        double oldValue = this.value;
        this.value = Mth.clamp(value, 0.0, 1.0);
        // applyValue runs only on a real change, so dragging past an end does not call it again;
        // updateMessage runs on every call.
        if (oldValue != this.value) {
            this.applyValue();
        }

        this.updateMessage();
    }

    @Override
    protected void onDrag(double mouseX, double mouseY, double dragX, double dragY) {
        this.setValueFromMouse(mouseX);
        super.onDrag(mouseX, mouseY, dragX, dragY);
    }

    /**
     * The click sound is played when the mouse is released.
     */
    public void onRelease(double mouseX, double mouseY) {
        super.playDownSound(Minecraft.getInstance().getSoundManager());
    }
}

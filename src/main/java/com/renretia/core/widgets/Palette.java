/*
 * A two-dimensional color picker that draws a square gradient from the configured hue and places a
 * handle at the fractions cX and cY of its width and height. Clicks and drags turn the pointer
 * position into those fractions through setValueFromMouse, and setColorX and setColorY clamp them
 * and call the subclass's applyValue when they change. The press sound is suppressed and played on
 * release instead. Narration reuses the slider usage messages, chosen from the active, focus and
 * canChangeValue state.
 */
package com.renretia.core.widgets;

import com.renretia.abs.core.data.Rectangle;
import com.renretia.abs.core.data.ResourceBridge;
import com.renretia.abs.core.rendering.gui.GuiRenderer;
import com.renretia.core.CUI;

import java.awt.Color;

import net.minecraft.client.InputType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class Palette extends AbstractWidget {
    protected boolean canChangeValue;
    private boolean dragging;
    /**
     * Handle position as fractions of width and height. The setters keep them within 0.001..0.999,
     * but the constructor stores its arguments unclamped.
     */
    protected double cX;
    protected double cY;

    public Palette(int x, int y, int width, int height, Component message, double colorX, double colorY) {
        super(x, y, width, height, message);
        this.cX = colorX;
        this.cY = colorY;
    }

    @Override
    protected MutableComponent createNarrationMessage() {
        return Component.translatable("gui.narrate.slider", this.getMessage());
    }

    @Override
    public void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
        narrationElementOutput.add(NarratedElementType.TITLE, this.createNarrationMessage());
        // Usage hints are added only while the widget is active. A focused widget reports whether
        // it can change value, and an unfocused one gets the hover hint.
        if (this.active) {
            if (this.isFocused()) {
                if (this.canChangeValue) {
                    narrationElementOutput.add(NarratedElementType.USAGE, Component.translatable("narration.slider.usage.focused"));
                } else {
                    narrationElementOutput.add(NarratedElementType.USAGE, Component.translatable("narration.slider.usage.focused.keyboard_cannot_change_value"));
                }
            } else {
                narrationElementOutput.add(NarratedElementType.USAGE, Component.translatable("narration.slider.usage.hovered"));
            }
        }
    }

    public static void renderColorPalette(GuiGraphics guiGraphics, int x, int y, int width, int height) {
        int edgeColor = CUI.cuiConfig.getInvertedColor();

        // The whole area is filled with the inverted color first, and both gradient layers are
        // inset one pixel over it, leaving a border.
        GuiRenderer.renderColoredRectangle(guiGraphics, x, y, x + width, y + height, edgeColor, edgeColor, edgeColor, edgeColor);

        float[] hsv = CUI.cuiConfig.getHSV();
        int color = Color.getHSBColor(hsv[0], 1.00f, 1.00f).getRGB();

        // Base layer: two corners are white and two are the pure configured hue.
        GuiRenderer.renderColoredRectangle(guiGraphics, x + 1, y + 1, x + width - 1, y + height - 1, 0xFFFFFFFF, 0xFFFFFFFF, color, color);
        // Drawn after the base layer so it lies on top, shading from getRGBA(0.0f) to opaque black
        // across the corners.
        GuiRenderer.renderColoredRectangle(guiGraphics, x + 1, y + 1, x + width - 1, y + height - 1, CUI.cuiConfig.getRGBA(0.0f), 0xFF000000, 0xFF000000, CUI.cuiConfig.getRGBA(0.0f));
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderColorPalette(guiGraphics, getX(), getY(), getWidth(), getHeight());

        int handleSize = 8;
        // The handle is drawn twice, first shifted one pixel right and down in the inverted color
        // as an outline, then at its real spot in the current color. With width 100 and cX 0.5 the
        // real handle starts at x + 46, centred on x + 50.
        GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/color_picker"), new Rectangle(this.getX() + (int) (width * cX) - handleSize / 2 + 1, this.getY() + (int) (height * cY) - handleSize / 2 + 1, handleSize, handleSize), CUI.cuiConfig.getInvertedColor());
        GuiRenderer.blitSprite(guiGraphics, "GUI_TEXTURED", ResourceBridge.spriteNamespace("cui", "hud/color_picker"), new Rectangle(this.getX() + (int) (width * cX) - handleSize / 2, this.getY() + (int) (height * cY) - handleSize / 2, handleSize, handleSize), CUI.cuiConfig.getRGB());
    }

    @Override
    public void setFocused(boolean focused) {
        super.setFocused(focused);
        // Losing focus always ends value-changing mode. Gaining focus turns it on only after mouse
        // or tab input, and other input types leave it as it was.
        if (!focused) {
            this.canChangeValue = false;
        } else {
            InputType inputType = Minecraft.getInstance().getLastInputType();
            if (inputType == InputType.MOUSE || inputType == InputType.KEYBOARD_TAB) {
                this.canChangeValue = true;
            }
        }
    }

    public void onClick(double mouseX, double mouseY) {
        setValueFromMouse(mouseX, mouseY);
    }

    private void setValueFromMouse(double mouseX, double mouseY) {
        // No handle offset is taken off because the handle is centred on the point itself. For
        // example, with height 50 a pointer 10 pixels below the top gives cY 0.2.
        this.setColorX((mouseX - this.getX()) / this.width);
        this.setColorY((mouseY - this.getY()) / this.height);
    }

    @Override
    public void playDownSound(SoundManager handler) {
        // silent on press; the sound is played on release instead
    }

    @Override
    protected void onDrag(double mouseX, double mouseY, double dragX, double dragY) {
        this.setValueFromMouse(mouseX, mouseY);
        super.onDrag(mouseX, mouseY, dragX, dragY);
    }

    public void onRelease(double mouseX, double mouseY) {
        super.playDownSound(Minecraft.getInstance().getSoundManager());
    }

    protected void setColorX(double x) { // this thing control actually value
        double oldX = this.cX;
        // Clamping to 0.001..0.999 keeps the handle just off the edges. Because setColorX and
        // setColorY each call applyValue, one click that moves both coordinates calls it twice.
        this.cX = Math.clamp(x, 0.001, 0.999);
        if (oldX != this.cX) {
            this.applyValue();
        }
    }

    protected void setColorY(double y) {
        double oldY = this.cY;
        this.cY = Math.clamp(y, 0.001, 0.999);
        if (oldY != this.cY) {
            this.applyValue();
        }
    }

    protected abstract void updateMessage();

    /**
     * Called after either coordinate changes, so the subclass can turn cX and cY into a color.
     */
    protected abstract void applyValue();
}

/*
 * Config screen for the mod's color: a 100 x 100 palette for saturation and brightness, with a hue
 * slider under it. Both are seeded from CUI.cuiConfig when init runs. Each widget's applyValue
 * writes straight into that shared config and reads back the component it does not own. Closing
 * the screen is the only step that writes the file.
 */
package com.renretia.core;

import com.renretia.core.widgets.HueSlider;
import com.renretia.core.widgets.Palette;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends Screen {
    public ConfigScreen() {
        super(Component.literal("CUI"));
    }

    @Override
    protected void init() {
        float[] hsv = CUI.cuiConfig.getHSV();
        // Centres the 100-wide widgets. On a 320 x 240 screen this gives x = 110 and y = 60, with
        // the slider at y = 164.
        int x = this.width / 2 - 50;
        int y = this.height / 2 - 60;
        // Saturation runs across the square, brightness from the top (bright) down to black.
        this.addRenderableWidget(new Palette(x, y, 100, 100, Component.literal(""), hsv[1], 1 - hsv[2]) {
            {
                // Runs after the superclass constructor, so the empty label is replaced with the
                // starting values at once.
                this.updateMessage();
            }

            @Override
            protected void updateMessage() {
                this.setMessage(Component.literal("Saturation " + Math.round(this.cX * 100) + "%, brightness " + Math.round((1 - this.cY) * 100) + "%"));
            }

            @Override
            protected void applyValue() {
                // Hue is read back so a slider change is not lost. Brightness is stored as 1 - cY,
                // so 0.25 becomes 0.75.
                CUI.cuiConfig.setHSV(CUI.cuiConfig.getHSV()[0], (float) this.cX, (float) (1 - this.cY));
                this.updateMessage();
            }
        });
        this.addRenderableWidget(new HueSlider(x, y + 104, 100, HueSlider.DEFAULT_HEIGHT, Component.literal(""), hsv[0]) {
            {
                this.updateMessage();
            }

            @Override
            protected void updateMessage() {
                // A value in 0..1 is shown in degrees: 0.5 reads Hue 180.
                this.setMessage(Component.literal("Hue " + Math.round(this.value * 360)));
            }

            @Override
            protected void applyValue() {
                float[] hsv = CUI.cuiConfig.getHSV();
                CUI.cuiConfig.setHSV((float) this.value, hsv[1], hsv[2]);
            }
        });
    }

    @Override
    public void onClose() {
        // Nothing reaches disk before this point, so edits persist only when the screen closes.
        CUI.cuiConfig.save();
        super.onClose();
    }
}

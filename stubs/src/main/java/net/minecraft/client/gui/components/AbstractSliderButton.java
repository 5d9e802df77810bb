// Stand-in for the game's slider base.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.value = value;
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        this.value = Mth.clamp((mouseX - this.getX() - 4) / (this.width - 8), 0.0, 1.0);
        this.applyValue();
        this.updateMessage();
    }

    @Override
    public void updateWidgetNarration(NarrationElementOutput output) { output.add(NarratedElementType.TITLE, this.createNarrationMessage()); }

    protected abstract void updateMessage();

    protected abstract void applyValue();
}

// Stand-in for the game's widget base.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public abstract class AbstractWidget {
    private final int x, y;
    protected int width, height;
    public boolean active = true;
    protected boolean isHovered;
    private boolean focused;
    private Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() { return this.x; }

    public int getY() { return this.y; }

    public int getWidth() { return this.width; }

    public int getHeight() { return this.height; }

    public boolean isActive() { return this.active; }

    public boolean isFocused() { return this.focused; }

    public void setFocused(boolean focused) { this.focused = focused; }

    public Component getMessage() { return this.message; }

    public void setMessage(Component message) { this.message = message; }

    protected abstract MutableComponent createNarrationMessage();

    public abstract void updateWidgetNarration(NarrationElementOutput output);

    protected abstract void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.isHovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
        this.renderWidget(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Always plays the click and calls onClick. The game first checks the button, that the widget
     * is active and visible, and that the point lies inside it.
     */
    public void mouseClicked(double mouseX, double mouseY) {
        this.playDownSound(Minecraft.getInstance().getSoundManager());
        this.onClick(mouseX, mouseY);
    }

    public void onClick(double mouseX, double mouseY) {}

    protected void onDrag(double mouseX, double mouseY, double dragX, double dragY) {}

    public void playDownSound(SoundManager handler) { handler.play("ui.button.click"); }
}

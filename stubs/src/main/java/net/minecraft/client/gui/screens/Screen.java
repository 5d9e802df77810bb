// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    public int width, height;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        this.init();
    }

    protected void init() {}

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        this.widgets.add(widget);
        return widget;
    }

    public List<AbstractWidget> children() { return this.widgets; }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.widgets.forEach(widget -> widget.render(guiGraphics, mouseX, mouseY, partialTick));
    }

    /**
     * Does nothing here. The game's screen closes itself by handing control back to the client.
     */
    public void onClose() {}
}

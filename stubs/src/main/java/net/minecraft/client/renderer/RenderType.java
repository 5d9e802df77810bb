// Stand-in for the game's render types.
package net.minecraft.client.renderer;

public enum RenderType {
    GUI_TEXTURED
}

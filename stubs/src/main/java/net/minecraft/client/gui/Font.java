// Stand-in for the game's font: the color adjustment that TextMixin targets.
package net.minecraft.client.gui;

public class Font {
    private static int adjustColor(int color) {
        return (color & 0xFF000000) == 0 ? color | 0xFF000000 : color;
    }
}

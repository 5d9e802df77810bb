// Stand-in for the game's image in memory, pixels in ARGB.
package com.mojang.blaze3d.platform;

public class NativeImage {
    private final int width, height;
    private final int[] pixels;

    public NativeImage(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int getWidth() { return this.width; }

    public int getHeight() { return this.height; }

    public int getPixel(int x, int y) { return this.pixels[y * this.width + x]; }

    public void setPixel(int x, int y, int color) { this.pixels[y * this.width + x] = color; }
}

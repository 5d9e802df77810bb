// Stand-in for the game's ARGB color helpers.
package net.minecraft.util;

public class ARGB {
    public static int lerp(float delta, int from, int to) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = from >>> shift & 0xFF;
            int b = to >>> shift & 0xFF;
            result |= Math.round(a + delta * (b - a)) << shift;
        }
        return result;
    }
}

/*
 * Keeps the mod's settings in a Properties table tied to one file: an on/off flag, plus the chosen
 * color as hue, saturation and brightness stored as text. The constructor sets defaults and then
 * overlays the file. setHSV changes memory only, until save writes the whole table back. The color
 * getters reparse that text on each call and pack it into ARGB ints for plain, translucent,
 * inverted and gray-scaled use.
 */
package com.renretia.core;

import java.awt.Color;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraft.util.ARGB;

public class CUIConfig {
    private final Path file;
    private final Properties properties = new Properties();

    public CUIConfig(Path file) {
        this.file = file;
        // Defaults go in before the load, so keys present in the file replace them while missing
        // keys keep these values.
        this.properties.setProperty("enableMod", "true");
        this.setHSV(0.58f, 0.6f, 0.8f);
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                this.properties.load(reader);
            } catch (IOException e) {
                // A read failure leaves the constructor as an unchecked exception.
                throw new UncheckedIOException(e);
            }
        }
    }

    public boolean getBoolean(String key) {
        // A missing key, or any text other than true (ignoring case), reads as false.
        return Boolean.parseBoolean(this.properties.getProperty(key));
    }

    public float[] getHSV() {
        return new float[]{this.getFloat("hue"), this.getFloat("saturation"), this.getFloat("brightness")};
    }

    private float getFloat(String key) {
        // Text that is not a number throws NumberFormatException. All three color keys always hold
        // a value because the constructor sets them.
        return Float.parseFloat(this.properties.getProperty(key));
    }

    public void setHSV(float hue, float saturation, float brightness) {
        this.properties.setProperty("hue", Float.toString(hue));
        this.properties.setProperty("saturation", Float.toString(saturation));
        this.properties.setProperty("brightness", Float.toString(brightness));
    }

    public int getRGB() {
        float[] hsv = this.getHSV();
        // HSBtoRGB always sets alpha to 0xFF. Start color (0, 0.5, 1) gives 0xFFFF8080.
        return Color.HSBtoRGB(hsv[0], hsv[1], hsv[2]);
    }

    public int getRGBA(float alpha) {
        // Keeps the color bytes and puts alpha scaled to 0..255 on top: 1.0 gives 0xFF, 0.5 gives
        // 0x80.
        return this.getRGB() & 0xFFFFFF | Math.round(alpha * 255) << 24;
    }

    public int getInvertedColor() {
        // XOR flips the three color bytes and keeps alpha, so 0xFFFF8080 becomes 0xFF007F7F.
        return this.getRGB() ^ 0xFFFFFF;
    }

    // The config color scaled by the gray level of textColor, with alpha a.
    public int getTextColor(int textColor, int a) {
        // Mean of the three channels as 0..1. For example, 0x808080 gives 384 / 765, about 0.502.
        float level = ((textColor >> 16 & 0xFF) + (textColor >> 8 & 0xFF) + (textColor & 0xFF)) / 765f;
        // Mixing up from 0 scales every channel. Config red 0xFFFF0000 at level 0.502 gives
        // 0x800000. The mixed alpha byte is dropped and replaced by a.
        return ARGB.lerp(level, 0, this.getRGB()) & 0xFFFFFF | a << 24;
    }

    public void save() {
        try {
            Files.createDirectories(this.file.getParent());
            try (Writer writer = Files.newBufferedWriter(this.file)) {
                // With a null comment, Properties writes only its timestamp line before the
                // entries.
                this.properties.store(writer, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

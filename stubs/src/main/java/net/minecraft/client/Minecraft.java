// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final SoundManager soundManager = new SoundManager();
    private InputType lastInputType = InputType.NONE;

    public static Minecraft getInstance() { return INSTANCE; }

    public SoundManager getSoundManager() { return this.soundManager; }

    public InputType getLastInputType() { return this.lastInputType; }

    public void setLastInputType(InputType lastInputType) { this.lastInputType = lastInputType; }
}

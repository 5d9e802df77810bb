// Stand-in for the game's resource manager: gives a resource's image.
package net.minecraft.server.packs.resources;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    NativeImage getImage(ResourceLocation location);
}

// Stand-in for the game's loaded texture data.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public record TextureContents(NativeImage image) {
}

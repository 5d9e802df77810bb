// Stand-in for the game's texture of one resource.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class SimpleTexture {
    private final ResourceLocation location;

    public SimpleTexture(ResourceLocation location) { this.location = location; }

    public ResourceLocation resourceId() { return this.location; }

    public TextureContents loadContents(ResourceManager resourceManager) { return new TextureContents(resourceManager.getImage(this.location)); }
}

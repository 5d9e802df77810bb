/*
 * Post-processes each texture image as it is loaded while the enableMod setting is on. After
 * SimpleTexture.loadContents returns, the callback takes the returned TextureContents and passes
 * its image and the texture's resource id to ImageProcessing.process. The returned value is never
 * replaced or cancelled, so any change reaches the game only through the image object itself.
 */
package com.renretia.mixin;

import com.renretia.core.CUI;
import com.renretia.core.ImageProcessing;

import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.renderer.texture.TextureContents;
import net.minecraft.server.packs.resources.ResourceManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SimpleTexture.class)
public abstract class SimpleTextureMixin {

    @Inject(method = "loadContents(Lnet/minecraft/server/packs/resources/ResourceManager;)Lnet/minecraft/client/renderer/texture/TextureContents;", at = @At("RETURN"), cancellable = true)
    private void cui$processOld(ResourceManager resourceManager, CallbackInfoReturnable<TextureContents> cir) {
        if(CUI.cuiConfig.getBoolean("enableMod")) {
            TextureContents textureContents = cir.getReturnValue();
            if(textureContents != null) {
                // Casting through Object is the usual mixin idiom, since the mixin class is not a
                // SimpleTexture subtype when it is compiled.
                ImageProcessing.process(textureContents.image(), ((SimpleTexture)(Object)this).resourceId());
            }
        }
    }

}

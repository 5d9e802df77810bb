/*
 * An empty mixin interface targeting Minecraft that adds no members or injections.
 */
package com.renretia.mixin.experince;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Minecraft.class)
public interface ExperienceBarRendererMixin {
}

/*
 * Replaces the result of Font.adjustColor for grayish colors with the configured text color and
 * leaves other colors unchanged.
 */
package com.renretia.mixin;

import com.renretia.core.CUI;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.client.gui.Font;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Font.class)
abstract class TextMixin {

    @ModifyReturnValue(method = "adjustColor(I)I", at = @At("RETURN"))
    private static int getTextColor(int textColor) {
        int a = (textColor >> 24) & 0xFF;
        int r = (textColor >> 16) & 0xFF;
        int g = (textColor >> 8) & 0xFF;
        int b = textColor & 0xFF;

        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));

        // A color counts as gray when its channels differ by at most 4. For example, 0xFF808284
        // has a spread of 4 and is replaced, and the original alpha is passed along.
        if ((max - min) > 4) {
            return textColor; // not gray
        } else {
            return CUI.cuiConfig.getTextColor(textColor, a);
        }
    }
}

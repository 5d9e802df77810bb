package com.renretia.core;

import java.nio.file.Path;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod("cui")
public class CUI {
    // Read on first touch: a mixin may fire before the mod is constructed.
    public static CUIConfig cuiConfig = new CUIConfig(Path.of("config", "cui.properties"));

    public CUI(ModContainer container) {
        // Each request builds a new ConfigScreen, so every screen starts from the current config.
        container.registerExtensionPoint(IConfigScreenFactory.class, (modContainer, parent) -> new ConfigScreen());
    }
}

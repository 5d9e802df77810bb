package com.renretia.core;

import java.nio.file.Path;

import net.neoforged.fml.common.Mod;

@Mod("cui")
public class CUI {
    // Read on first touch: a mixin may fire before the mod is constructed.
    public static CUIConfig cuiConfig = new CUIConfig(Path.of("config", "cui.properties"));
}

// Stand-in for the loader's mark of a mod's main class.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}

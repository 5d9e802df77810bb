/*
 * Static helper that builds a ResourceLocation by passing a namespace and a path unchanged to
 * fromNamespaceAndPath.
 */
package com.renretia.abs.core.data;

import net.minecraft.resources.ResourceLocation;

public class ResourceBridge {
    public static ResourceLocation spriteNamespace(String namespace, String path) {
        return ResourceLocation.fromNamespaceAndPath(namespace, path);
    }
}

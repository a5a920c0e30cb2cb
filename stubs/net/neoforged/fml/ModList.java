// Stand-in for NeoForge: the host sets which mods are loaded.
package net.neoforged.fml;

import java.util.Set;

public final class ModList {
    private static Set<String> loaded = Set.of();

    public static ModList get() {
        return new ModList();
    }

    /**
     * Replaces the whole set; NeoForge's ModList has no such setter.
     */
    public static void setLoaded(String... modIds) {
        loaded = Set.of(modIds);
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}

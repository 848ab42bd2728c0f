// Bukkit stand-in.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    /**
     * Only three constants exist, so any other name gives null.
     */
    BONE, DIAMOND, EMERALD;

    public static Material getMaterial(String name) {
        return Arrays.stream(values()).filter(material -> material.name().equals(name)).findFirst().orElse(null);
    }
}

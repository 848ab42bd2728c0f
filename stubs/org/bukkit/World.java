// Bukkit stand-in.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public record World(String name) {
    /**
     * Prints and returns nothing; Bukkit spawns an Item.
     */
    public void dropItem(Location location, ItemStack item) {
        System.out.println(item + " at " + location);
    }
}

// Bukkit stand-in: an op holds every permission.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public record Player(String getName, Player getKiller, boolean op, Location getLocation) implements LivingEntity {
    /**
     * Ignores the permission name, which Bukkit checks.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println("To " + getName + ": " + message);
    }

    public World getWorld() {
        return getLocation.world();
    }
}

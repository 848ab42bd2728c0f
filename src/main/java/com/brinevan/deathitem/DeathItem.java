/*
 * Bukkit plugin that, when one player kills another, drops a single item at the victim's location
 * and sends the killer a message. Which item and message are used depends on whether the killer
 * has the deathitem.permitem permission. On enable it copies the bundled config.yml into the data
 * folder if the file is absent, then registers itself as the event listener.
 */
package com.brinevan.deathitem;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class DeathItem extends JavaPlugin implements Listener {



    @Override
    public void onEnable() {
        System.out.println("[DeathItem] DeathItem 1.00 has been enabled. Made by plugindev.");
        // The default config is written to disk before the listener is registered, so the file is
        // in place before any death is handled.
        loadResource(this, "config.yml");
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    /**
     * Returns the file in the plugin's data folder. It is filled from the jar resource of the same
     * name only when it does not exist yet, so an existing file is never overwritten. Exceptions
     * are printed, and the file is still returned.
     */
    public File loadResource(Plugin plugin, String resource) {
        File folder = plugin.getDataFolder();
        if (!folder.exists())
            folder.mkdir();
        File resourceFile = new File(folder, resource);
        try {
            if (!resourceFile.exists()) {
                resourceFile.createNewFile();
                try (InputStream in = plugin.getResource(resource);
                     OutputStream out = new FileOutputStream(resourceFile)) {
                    ByteStreams.copy(in, out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resourceFile;
    }



    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player) {
            Player killed = (Player) entity;
            String dead = killed.getName();
            Player deadplayer = Bukkit.getPlayer(dead);
            // Deaths not caused by another player have no killer
            if (killed.getKiller() == null) {
                return;
            }
            String killer = killed.getKiller().getName();

            // Both material names are looked up on every death, and both stacks are built before
            // the code knows which one will drop.
            ItemStack dropnormal = new ItemStack(Material.getMaterial(getConfig().getString("normalDeathItemID")), 1);
            ItemStack dropperm = new ItemStack(Material.getMaterial(getConfig().getString("permDeathItemID")), 1);
            World world = deadplayer.getWorld();


            Player killerplayer = Bukkit.getPlayer(killer);

            // Killers without the permission get the normal item and message; killers with it get
            // the perm item and message.
            if (!(killerplayer.hasPermission("deathitem.permitem"))) {

                // Each "%victim%" is replaced with the victim's name, and '&' codes become chat
                // colors.
                killerplayer.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("normalDeathItemMessage").replaceAll("%victim%", dead)));
                world.dropItem(deadplayer.getLocation(), dropnormal);

            } else {

                killerplayer.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("permDeathItemMessage").replaceAll("%victim%", dead)));
                world.dropItem(deadplayer.getLocation(), dropperm);
            }

        }
    }
}

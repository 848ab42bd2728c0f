// Bukkit stand-in; main does a server's part: victim [killer [op]].
package org.bukkit;

import com.brinevan.deathitem.DeathItem;
import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final Map<String, Player> players = new HashMap<>();
    private static Listener listener;

    public static PluginManager getPluginManager() {
        // Unlike Bukkit, registering only stores the latest listener and ignores the plugin.
        return (registered, plugin) -> listener = registered;
    }

    public static Player getPlayer(String name) {
        return players.get(name);
    }

    /**
     * Absent from Bukkit; it enables the plugin and fires one death.
     */
    public static void main(String[] args) throws Exception {
        new File("plugins").mkdir();
        new DeathItem().onEnable();
        World world = new World("world");
        Player killer = null;
        if (args.length > 1) {
            killer = new Player(args[1], null, args.length > 2 && args[2].equals("op"), new Location(world, 0, 64, 0));
            players.put(args[1], killer);
        }
        Player victim = new Player(args[0], killer, false, new Location(world, 3, 64, 4));
        players.put(args[0], victim);
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class))
                method.invoke(listener, new EntityDeathEvent(victim));
    }
}

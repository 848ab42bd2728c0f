// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public interface Plugin {
    void onEnable();

    default File getDataFolder() {
        return new File("plugins", getClass().getSimpleName());
    }

    default InputStream getResource(String name) {
        return getClass().getResourceAsStream("/" + name);
    }

    /**
     * Rereads the file every call, unlike Bukkit's cached config.
     */
    default YamlConfiguration getConfig() {
        return YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
    }
}

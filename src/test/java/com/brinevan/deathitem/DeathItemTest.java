/*
 * Drives three deaths through the stub server's main and compares all captured stdout at once: an
 * op killer gets a diamond and a gold message, a plain killer gets the configured item, and a
 * death with no killer prints only the enable line.
 */
package com.brinevan.deathitem;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.junit.Test;

public class DeathItemTest {
    @Test
    public void killerGetsThePermOrNormalItemAndMessage() throws Exception {
        Path config = Path.of("plugins/DeathItem/config.yml");
        Files.deleteIfExists(config);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(new String[] {"Alex", "Steve", "op"});
        // Reads the config the first run wrote, and swapping BONE for EMERALD here is why the
        // second drop is EMERALD.
        Files.writeString(config, Files.readString(config).replace("BONE", "EMERALD"));
        Bukkit.main(new String[] {"Alex", "Steve"});
        Bukkit.main(new String[] {"Alex"});
        String on = "[DeathItem] DeathItem 1.00 has been enabled. Made by plugindev.\n";
        String at = " at Location[world=World[name=world], x=3.0, y=64.0, z=4.0]\n";
        assertEquals(on + "To Steve: \u00a76You killed \u00a7lAlex\u00a76!\nItemStack[type=DIAMOND, amount=1]" + at
                + on + "To Steve: \u00a77You killed Alex.\nItemStack[type=EMERALD, amount=1]" + at + on,
                out.toString("UTF-8"));
    }
}

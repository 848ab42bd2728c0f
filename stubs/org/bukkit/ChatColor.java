// Bukkit stand-in.
package org.bukkit;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Unlike Bukkit, this keeps the code letter's case.
        return text.replaceAll("(?i)\\Q" + altColorChar + "\\E(?=[0-9a-fk-orx])", "\u00a7");
    }
}

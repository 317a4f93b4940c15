/*
 * Stand-in for the Bukkit server API so the plugin can run here: chat colour codes.
 */
package org.bukkit;

public final class ChatColor {

    /** Starts a colour code in a chat message. */
    public static final char COLOR_CHAR = '\u00A7';

    private static final String CODES = "0123456789abcdefklmnor";

    private ChatColor() {
    }

    /** Turns each altColorChar that is followed by a colour code into COLOR_CHAR. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        StringBuilder colored = new StringBuilder(text);
        for (int i = 0; i + 1 < colored.length(); i++) {
            char code = Character.toLowerCase(colored.charAt(i + 1));
            if (colored.charAt(i) == altColorChar && CODES.indexOf(code) >= 0) {
                colored.setCharAt(i, COLOR_CHAR);
                colored.setCharAt(i + 1, code);
            }
        }
        return colored.toString();
    }

    /** Removes the colour codes, as a plain console shows a message. */
    public static String stripColor(String text) {
        return text.replaceAll(COLOR_CHAR + "[0-9a-fk-or]", "");
    }

}

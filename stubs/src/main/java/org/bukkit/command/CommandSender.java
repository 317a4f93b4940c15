/*
 * Stand-in for the Bukkit server API so the plugin can run here: a player or the console.
 */
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String node);

    String getName();

}

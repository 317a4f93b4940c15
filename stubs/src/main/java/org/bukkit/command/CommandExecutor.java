/*
 * Stand-in for the Bukkit server API so the plugin can run here: what runs a command.
 */
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);

}

/*
 * Stand-in for the Bukkit server API so the plugin can run here: a command that the server knows.
 */
package org.bukkit.command;

public abstract class Command {

}

/*
 * Stand-in for the Bukkit server API so the plugin can run here: a plugin, as the server's parts
 * name their owner.
 */
package org.bukkit.plugin;

public interface Plugin {

}

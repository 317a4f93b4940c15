/*
 * Stand-in for the Bukkit server API so the plugin can run here: holds @EventHandler methods.
 */
package org.bukkit.event;

public interface Listener {

}

/*
 * Stand-in for the Bukkit server API so the plugin can run here: an event type's handlers, which
 * the plugin manager keeps itself.
 */
package org.bukkit.event;

public class HandlerList {

}

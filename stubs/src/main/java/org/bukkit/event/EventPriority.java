/*
 * Stand-in for the Bukkit server API so the plugin can run here: handlers run from the lowest
 * priority up.
 */
package org.bukkit.event;

public enum EventPriority {

    LOWEST,
    NORMAL

}

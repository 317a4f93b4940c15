/*
 * Stand-in for the Bukkit server API so the plugin can run here: something that happened, handed
 * to the listeners.
 */
package org.bukkit.event;

public abstract class Event {

    public abstract HandlerList getHandlers();

}

/*
 * Stand-in for the Bukkit server API so the plugin can run here: a player by name and UUID, who
 * may never have been on the server.
 */
package org.bukkit;

import java.util.UUID;

public class OfflinePlayer {

    private final String name;
    private final UUID id;

    public OfflinePlayer(String name, UUID id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return id;
    }

    public boolean isOnline() {
        return false;
    }

}

/*
 * Stand-in for the Bukkit server API so the plugin can run here: a player known to the server,
 * online or not; messages to it are printed by the server.
 */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends OfflinePlayer implements CommandSender {

    private final Server server;
    private boolean online;

    public Player(Server server, String name, UUID id) {
        super(name, id);
        this.server = server;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    @Override
    public void sendMessage(String message) {
        server.print(getName(), message);
    }

    @Override
    public boolean hasPermission(String node) {
        return server.hasPermission(getName(), node);
    }

}

/*
 * Gives Bukkit-side code one entry point to the plugin's config, messages and cache. It also holds
 * shared checks used by the placeholder hook and the save task. Every accessor reads through the
 * plugin instance captured once in the constructor, so each call returns whatever file or cache
 * object the plugin holds at that moment. Player lookup and permission checks can report a failure
 * to the sender themselves. cache and uncache wrap a UUID in a new BukkitPlayerFile before handing
 * it to the cache.
 */
package com.elletro.aboutplayer.bukkit.helper;

import com.elletro.aboutplayer.Cache;
import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.bukkit.BukkitAboutPlayer;
import com.elletro.aboutplayer.bukkit.file.BukkitConfigFile;
import com.elletro.aboutplayer.bukkit.file.BukkitMessageFile;
import com.elletro.aboutplayer.bukkit.file.BukkitPlayerFile;
import com.elletro.aboutplayer.helper.Helper;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BukkitHelper implements Helper {

    private BukkitAboutPlayer plugin;
    public BukkitHelper() {
        plugin = BukkitAboutPlayer.getInstance();
    }

    @Override
    public BukkitAboutPlayer getInstance() {
        return plugin;
    }

    @Override
    public BukkitConfigFile getConfig() {
        return plugin.getConfigFile();
    }

    @Override
    public BukkitMessageFile getMessages() {
        return plugin.getMessageFile();
    }

    @Override
    public Cache getCache() {
        return plugin.getCache();
    }

    public OfflinePlayer getPlayer(String player) {
        return getPlayer(player, null, false);
    }

    public OfflinePlayer getPlayer(String player, CommandSender sender) {
        return getPlayer(player, sender, true);
    }

    /**
     * Returns an online match at once. Otherwise it accepts the player only if an equal entry
     * appears in Bukkit.getOfflinePlayers(), and returns null if none does. With sendMessage false
     * the sender is never touched, which is why the one-argument overload can pass null. With it
     * true, sender must be non-null.
     */
    public OfflinePlayer getPlayer(String player, CommandSender sender, boolean sendMessage) {
        OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(player);

        if (offlinePlayer.isOnline()) {
            // Player is online
            return offlinePlayer;
        } else {
            // Player is not online
            boolean exists = false;

            // Scans every known player; a match means the looked-up name belongs to a player the
            // server already knows.
            for (OfflinePlayer knownPlayer : Bukkit.getOfflinePlayers()) {
                if (knownPlayer.equals(offlinePlayer)) exists = true;
            }

            if (!exists) {
                if (sendMessage) sender.sendMessage(getMessages().getErrorAbout(player));
                return null;
            }

            // Player is not online but has played on the server before
            return offlinePlayer;
        }
    }

    public boolean hasPermission(Permission permission, CommandSender sender) {
        return hasPermission(permission, sender, true);
    }

    /**
     * A null permission counts as granted, so callers can pass none for unrestricted actions. send
     * decides whether the sender is told which permission is missing.
     */
    public boolean hasPermission(Permission permission, CommandSender sender, boolean send) {
        if (permission == null) return true;

        if (!sender.hasPermission(permission.getPermission())) {
            if (send) sender.sendMessage(getMessages().getErrorPermission(permission));
            return false;
        }

        return true;
    }

    /**
     * Any sender that is not a Player is treated as console here, including non-console senders
     * such as command blocks.
     */
    public boolean isConsole(CommandSender sender) {
        return !(sender instanceof Player);
    }

    /**
     * Each call builds a fresh BukkitPlayerFile for the UUID, because the cache takes file objects
     * rather than raw UUIDs.
     */
    public void cache(UUID uuid) {
        getCache().cache(new BukkitPlayerFile(uuid));
    }

    public void uncache(UUID uuid) {
        getCache().uncache(new BukkitPlayerFile(uuid));
    }
}

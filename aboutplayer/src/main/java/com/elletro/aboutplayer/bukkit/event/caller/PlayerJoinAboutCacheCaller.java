/*
 * Listens for player joins at the lowest priority, so in Bukkit it runs before higher-priority
 * join handlers. It caches the player's data through its own helper, then fires the custom event
 * so that other listeners learn the cache call was made.
 */
package com.elletro.aboutplayer.bukkit.event.caller;

import com.elletro.aboutplayer.bukkit.event.PlayerJoinAboutCacheEvent;
import com.elletro.aboutplayer.bukkit.helper.BukkitHelper;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

public class PlayerJoinAboutCacheCaller implements Listener {
	private BukkitHelper helper = new BukkitHelper();

	/**
	 * Caches the joining player's data as early as possible and then fires a
	 * PlayerJoinAboutCacheEvent for that player.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlayerJoinAboutCache(PlayerJoinEvent e) {
		UUID playerId = e.getPlayer().getUniqueId();
		this.helper.cache(playerId);

		PluginManager manager = Bukkit.getPluginManager();
		// The event is built from the UUID, so it looks the player up again through Bukkit rather
		// than reusing the join event's Player.
		manager.callEvent(new PlayerJoinAboutCacheEvent(playerId));
	}
}

/*
 * Custom Bukkit event that carries the player whose data was just cached on join. The player comes
 * either as given or from a UUID through Bukkit's offline-player lookup.
 */
package com.elletro.aboutplayer.bukkit.event;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerJoinAboutCacheEvent extends Event {
	private static HandlerList handlers = new HandlerList();
	private OfflinePlayer player;

	public PlayerJoinAboutCacheEvent(OfflinePlayer player) {
		this.player = player;
	}

	public PlayerJoinAboutCacheEvent(UUID playerId) {
		this.player = Bukkit.getOfflinePlayer(playerId);
	}

	/**
	 * When the player is online, the stored object is cast to Player, so callers may downcast the
	 * result.
	 */
	public OfflinePlayer getPlayer() {
		if (this.player != null && this.player.isOnline()) {
			return (Player) this.player;
		}
		return this.player;
	}

	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}

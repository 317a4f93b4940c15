/*
 * Stores one player's about message and view counts in a YAML file named by the player's UUID in
 * the data folder. The player's name is used only to fill the default message.
 */
package com.elletro.aboutplayer.bukkit.file;

import com.elletro.aboutplayer.bukkit.BukkitAboutPlayer;
import com.elletro.aboutplayer.file.PlayerFile;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

public class BukkitPlayerFile extends BukkitYamlFile implements PlayerFile {
	private String name;

	public BukkitPlayerFile(OfflinePlayer player) {
		super(player.getUniqueId().toString(), "data");

		this.name = player.getName();
	}

	public BukkitPlayerFile(UUID player) {
		super(player.toString(), "data");

		this.name = Bukkit.getOfflinePlayer(player).getName();
	}

	@Override
	public void addDefaults() {
		// The default text comes from the cached config, so the config file must be cached before
		// player defaults are added.
		getFile().addDefault("Message", BukkitAboutPlayer.getInstance().getConfigFile().getAboutDefault(this.name));
		getFile().addDefault("Views.Current", 0);
		getFile().addDefault("Views.Total", 0);

		getFile().options().copyDefaults(true);
		saveFile();
	}

	@Override
	public String getAbout() {
		return getString("Message");
	}

	@Override
	public void setAbout(String message) {
		// Setters only change the loaded YAML; saveFile must be called to write them.
		getFile().set("Message", message);
	}

	@Override
	public boolean hasAbout() {
		// contains also counts default values, so after addDefaults this is true even if setAbout
		// was never called.
		return getFile().contains("Message");
	}

	@Override
	public int getAboutViewsCurrent() {
		return getInt("Views.Current");
	}

	@Override
	public void setAboutViewsCurrent(int views) {
		getFile().set("Views.Current", views);
	}

	@Override
	public int getAboutViewsTotal() {
		return getInt("Views.Total");
	}

	@Override
	public void setAboutViewsTotal(int views) {
		getFile().set("Views.Total", views);
	}
}

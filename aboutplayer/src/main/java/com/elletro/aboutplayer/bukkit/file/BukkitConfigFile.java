/*
 * Reads the plugin's main settings from config.yml in the conf folder and writes defaults for
 * every ConfigData entry. It caches string and integer values in maps so the getters skip the
 * YAML. cache must run before the getters, or the maps are empty and unboxing the missing integer
 * throws.
 */
package com.elletro.aboutplayer.bukkit.file;

import com.elletro.aboutplayer.Placeholder;
import com.elletro.aboutplayer.file.ConfigFile;
import com.elletro.aboutplayer.file.data.ConfigData;

import java.util.HashMap;

public class BukkitConfigFile extends BukkitYamlFile implements ConfigFile {
	private HashMap<ConfigData, String> strings = new HashMap<ConfigData, String>();
	private HashMap<ConfigData, Integer> ints = new HashMap<ConfigData, Integer>();

	public BukkitConfigFile() {
		super("config", "conf");
	}

	@Override
	public void addDefaults() {
		for (ConfigData data : ConfigData.values()) {
			getFile().addDefault(data.getPath(), data.getDefault());
		}

		getFile().options().copyDefaults(true);
		saveFile();
	}

	@Override
	public void cache() {
		uncache();

		for (ConfigData data : ConfigData.values()) {
			if (data.isString()) {
				this.strings.put(data, getString(data));
			} else if (data.isInt()) {
				if (data == ConfigData.SAVE_IN_MINUTES_CACHE_TO_STORAGE) {
					// Stored in server ticks at 20 per second. For example, 5 minutes becomes 5 *
					// 20 * 60 = 6000.
					ints.put(data, getInt(data) * 20 * 60);
				} else {
					ints.put(data, getInt(data));
				}
			}
		}
	}

	@Override
	public void uncache() {
		this.strings.clear();
	}

	@Override
	public String getAboutDefault(String player) {
		String message = this.strings.get(ConfigData.ABOUT_DEFAULT);
		// The template is cached already; only the player placeholder is filled per call.
		message = Placeholder.PLAYER.replace(message, player);

		return message;
	}

	@Override
	public int getSaveInMinutesCacheToStorage() {
		return this.ints.get(ConfigData.SAVE_IN_MINUTES_CACHE_TO_STORAGE);
	}
}

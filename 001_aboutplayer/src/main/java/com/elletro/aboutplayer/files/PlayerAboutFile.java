/*
 * Keeps one player's about in a file created from their unique id and "data", with the text under
 * the "Message" key. Deleting clears that key and saves, and exists reports whether the key is
 * present.
 */
package com.elletro.aboutplayer.files;

import com.elletro.aboutplayer.FileCreator;

import org.bukkit.OfflinePlayer;

public class PlayerAboutFile extends FileCreator implements YamlFile {

	public PlayerAboutFile(OfflinePlayer player) {
		super(player.getUniqueId().toString(), "data");
	}

	@Override
	public void addDefaultValues() {
		save();
	}
	
	public String getMessage() {
		return get().getString("Message");
	}
	
	public void setMessage(String message) {
		get().set("Message", message);
	}
	
	public boolean exists() {
		return get().contains("Message");
	}
	
	@Override
	public void delete() {
		get().set("Message", null);
		save();
	}

}

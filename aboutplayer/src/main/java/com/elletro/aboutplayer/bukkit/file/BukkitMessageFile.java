/*
 * Reads player-facing messages from messages.yml in the conf folder, writes defaults for every
 * MessageData entry and caches them with colour codes translated. Later entries call getPrefix
 * while caching, so they depend on PREFIX being stored earlier in the enum's declaration order.
 * Otherwise the prefix reads as null and is joined as text. Each getter takes a cached template
 * and substitutes placeholders into a new String, leaving the cache as loaded.
 */
package com.elletro.aboutplayer.bukkit.file;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.Placeholder;
import com.elletro.aboutplayer.bukkit.BukkitStringUtils;
import com.elletro.aboutplayer.file.MessageFile;
import com.elletro.aboutplayer.file.data.MessageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BukkitMessageFile extends BukkitYamlFile implements MessageFile {
	/**
	 * Single-line messages, each already coloured. Apart from PREFIX itself, each starts with the
	 * prefix.
	 */
	private HashMap<MessageData, String> messages = new HashMap<MessageData, String>();
	/**
	 * Multi-line messages. Only IN_GAME_GUIDE lines carry the prefix.
	 */
	private HashMap<MessageData, List<String>> listMessages = new HashMap<MessageData, List<String>>();

	public BukkitMessageFile() {
		super("messages", "conf");
	}

	@Override
	public void addDefaults() {
		for (MessageData data : MessageData.values()) {
			getFile().addDefault(data.getPath(), data.getDefault());
		}

		getFile().options().copyDefaults(true);
		saveFile();
	}

	@Override
	public void cache() {
		// Clearing first lets cache serve as a reload after the file changes.
		uncache();

		String suffix;
		for (MessageData data : MessageData.values()) {
			if (data == MessageData.PREFIX) {
				String prefix = getString(data);
				// The path must hold a value, since isEmpty is called on it. A non-empty prefix
				// gets a reset code and a space, so '&6[About]' becomes '&6[About]&r ' before
				// colouring, and the text after it does not inherit its colour. An empty prefix
				// adds nothing.
				suffix = (prefix.isEmpty() ? "" : "&r ");

				this.messages.put(data, BukkitStringUtils.color(prefix + suffix));
			} else if (data.isList()) {
				if (data == MessageData.IN_GAME_GUIDE) {
					List<String> list = new ArrayList<String>();
					for (String line : getStringList(data, true)) {
						// getPrefix returns the already coloured prefix, so it is prepended to
						// lines that were coloured one at a time.
						list.add(getPrefix() + line);
					}

					this.listMessages.put(data, list);
				} else {
					this.listMessages.put(data, getStringList(data, true));
				}
			} else {
				// The prefix was coloured when it was cached; the message is coloured here through
				// the colored flag.
				this.messages.put(data, getPrefix() + getString(data, true));
			}
		}
	}

	@Override
	public void uncache() {
		this.messages.clear();
		this.listMessages.clear();
	}

	@Override
	public String getPrefix() {
		// Null until cache has run.
		return this.messages.get(MessageData.PREFIX);
	}

	@Override
	public String getErrorPermission(Permission permission) {
		// The permission's node string fills the placeholder.
		String message = this.messages.get(MessageData.ERROR_PERMISSION);
		message = Placeholder.PERMISSION.replace(message, permission.getPermission());

		return message;
	}

	@Override
	public String getErrorCommand(String usedCommand, String suggestedCommand) {
		String message = this.messages.get(MessageData.ERROR_COMMAND);
		// The used command is filled first, then the suggested one.
		message = Placeholder.USED_COMMAND.replace(message, usedCommand);
		message = Placeholder.SUGGESTED_COMMAND.replace(message, suggestedCommand);

		return message;
	}

	@Override
	public String getErrorConsole(String usedCommand, String suggestedCommand) {
		String message = this.messages.get(MessageData.ERROR_CONSOLE);
		message = Placeholder.USED_COMMAND.replace(message, usedCommand);
		message = Placeholder.SUGGESTED_COMMAND.replace(message, suggestedCommand);

		return message;
	}

	@Override
	public String getErrorAbout(String player) {
		String message = this.messages.get(MessageData.ERROR_ABOUT);
		message = Placeholder.PLAYER.replace(message, player);

		return message;
	}

	@Override
	public String getReload() {
		return this.messages.get(MessageData.RELOAD);
	}

	@Override
	public String getAboutCreate(String message) {
		String msg = this.messages.get(MessageData.ABOUT_CREATE);
		msg = Placeholder.MESSAGE.replace(msg, message);

		return msg;
	}

	@Override
	public String getAboutDelete(String player) {
		String message = this.messages.get(MessageData.ABOUT_DELETE);
		message = Placeholder.PLAYER.replace(message, player);

		return message;
	}

	@Override
	public List<String> getAboutView(String player, String message, int currentViews, int totalViews) {
		// Lines are substituted into a fresh list, so the cached template stays intact for later
		// views.
		List<String> msg = this.listMessages.get(MessageData.ABOUT_VIEW);
		List<String> formattedMsg = new ArrayList<String>();

		for (String line : msg) {
			line = Placeholder.PLAYER.replace(line, player);
			line = Placeholder.MESSAGE.replace(line, message);
			// Counts become text, for example 3 and 10 give "3" and "10".
			line = Placeholder.VIEWS_CURRENT.replace(line, String.valueOf(currentViews));
			line = Placeholder.VIEWS_TOTAL.replace(line, String.valueOf(totalViews));

			formattedMsg.add(line);
		}

		return formattedMsg;
	}

	@Override
	public String getTemplateAboutViewMessage(String player, String message) {
		String msg = this.messages.get(MessageData.TEMPLATE_ABOUT_VIEW_MESSAGE);
		msg = Placeholder.PLAYER.replace(msg, player);
		msg = Placeholder.MESSAGE.replace(msg, message);

		return msg;
	}

	@Override
	public String getTemplateAboutViewViews(String player, int currentViews, int totalViews) {
		String message = this.messages.get(MessageData.TEMPLATE_ABOUT_VIEW_VIEWS);
		message = Placeholder.PLAYER.replace(message, player);
		message = Placeholder.VIEWS_CURRENT.replace(message, String.valueOf(currentViews));
		message = Placeholder.VIEWS_TOTAL.replace(message, String.valueOf(totalViews));

		return message;
	}

	@Override
	public List<String> getInGameGuide() {
		// Returns the cached list itself, so a caller that changes it changes the cached guide.
		return this.listMessages.get(MessageData.IN_GAME_GUIDE);
	}
}

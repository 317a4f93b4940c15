/*
 * Supplies the plugin's chat messages from the messages file. Defaults for every key are
 * registered on setup. Each getter reads its key, prepends the prefix, colors the result and then
 * fills in its {placeholders} with String.replace. Values are read through get() on every call
 * rather than cached here.
 */
package com.elletro.aboutplayer.files;

import com.elletro.aboutplayer.FileCreator;

import java.util.ArrayList;
import java.util.List;

public class MessageFile extends FileCreator implements YamlFile {

	public MessageFile() {
		super("messages");
	}
	@Override
	public void addDefaultValues() {
		get().addDefault("Prefix", "&8[&6AboutPlayer&8]");
		get().addDefault("No_Permission", "&4You &cdo not have the &4{permission} &cpermission.");
		get().addDefault("No_Console", "You cannot use {used_command} from the console. Try {suggested_command}.");
		get().addDefault("No_About", "&cNo about has been created for &4{player}.");
		get().addDefault("Invalid_Command", "&4{used_command} &cis an invalid command. Did you mean &4{suggested_command}&c?");
		get().addDefault("Reload", "&fFiles &econfig.yml &fand &emessages.yml &fhas been reloaded.");
		get().addDefault("About_Create", "&eYou &fhave &ecreated &fyour about: &e{message}");
		get().addDefault("About_Delete", "&eYou &fhave &edeleted &fthe about of &e{player}.");
		get().addDefault("About", "&fAbout &e{player}: {message}");
		
		// Help is stored as a list so that each line becomes its own chat message in the help
		// command.
		List<String> help = new ArrayList<>();
		help.add("&e/aboutplayer &f- View plugin information.");
		help.add("&e/aboutplayer help &f- View list of plugin's commands.");
		help.add("&e/aboutplayer reload &f- Reloads plugin's config.yml and messages.yml files.");
		help.add("&e/about &f- View your about.");
		help.add("&e/about <player> &f- View player's about.");
		help.add("&e/aboutcreate <message> &f- Create your about.");
		help.add("&e/aboutdelete &f- Delete your about.");
		help.add("&e/aboutdelete <player> &f- Delete player's about.");
		get().addDefault("Help", help);
		
		get().options().copyDefaults(true);
		// With copyDefaults set, the defaults are copied into the file's own values, so save()
		// writes any missing keys while keeping values already edited.
		save();
	}
	
	public String getPrefix() {
		String prefix = get().getString("Prefix");
		String ending = "";
		
		// An empty prefix adds nothing. Otherwise "&r " resets colors and adds a space, so
		// "&8[&6AboutPlayer&8]" becomes "&8[&6AboutPlayer&8]&r " before coloring.
		if (!prefix.isEmpty()) {
			ending = "&r ";
		}
		
		return color(prefix + ending);
	}
	
	public String getNoPermission(String permission) {
		return getMessage("No_Permission").replace("{permission}", permission);
	}
	
	public String getNoConsole(String usedCommand, String suggestedCommand) {
		return getMessage("No_Console").replace("{used_command}", usedCommand)
				.replace("{suggested_command}", suggestedCommand);
	}
	
	public String getNoAbout(String player) {
		return getMessage("No_About").replace("{player}", player);
	}
	
	public String getInvalidCommand(String usedCommand, String suggestedCommand) {
		return getMessage("Invalid_Command").replace("{used_command}", usedCommand)
				.replace("{suggested_command}", suggestedCommand);
	}
	
	public String getAboutCreate(String message) {
		return getMessage("About_Create").replace("{message}", message);
	}
	
	public String getAboutDelete(String player) {
		return getMessage("About_Delete").replace("{player}", player);
	}
	
	public String getAbout(String player, String message) {
		return getMessage("About").replace("{player}", player)
				.replace("{message}", message);
	}
	
	public String getReload() {
		return getMessage("Reload");
	}
	
	public List<String> getHelp() {
		return get().getStringList("Help");
	}
	
	/**
	 * Only the prefix and the stored text go through color() here. Callers fill placeholders
	 * afterwards, so inserted values such as player names or messages are not color-translated by
	 * this call.
	 */
	private String getMessage(String pathToString) {
		return color(getPrefix() + get().getString(pathToString));
	}
}

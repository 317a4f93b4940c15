/*
 * Resets the sender's about text to the configured default and zeroes its current view count. If
 * the text already equals the default, an error is sent instead. Only players get this far, and
 * the player's file is loaded into the cache first when no entry exists.
 */
package com.elletro.aboutplayer.bukkit.command.base;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.Placeholder;
import com.elletro.aboutplayer.bukkit.command.sub.aboutdelete.AboutDeletePlayerSubCommand;
import com.elletro.aboutplayer.bukkit.file.BukkitPlayerFile;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AboutDeleteBaseCommand extends BaseCommand {

	public AboutDeleteBaseCommand() {
		super("aboutdelete", Permission.CMD_ABOUTDELETE);
	}

	@Override
	protected void execute(CommandSender sender) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(this.getHelper().getMessages().getErrorConsole("/" + this.getName(), "/" + this.getName() + " <player>"));
			return;
		}

		Player player = (Player) sender;
		UUID playerId = player.getUniqueId();
		String playerName = player.getName();

		if(!this.getHelper().getCache().hasAbout(playerId)) {
			// Loading the file here gives getAbout below an entry to read for players not yet
			// cached.
			this.getHelper().getCache().cache(new BukkitPlayerFile(player));
		}

		String about = this.getHelper().getCache().getAbout(playerId);
		// The name placeholder is filled in before comparing, because the default from the config
		// is built with the name already in it. The comparison ignores case.
		about = Placeholder.PLAYER.replace(about, playerName);
		String aboutDefault = this.getHelper().getConfig().getAboutDefault(playerName);

		if(about.equalsIgnoreCase(aboutDefault)) {
			sender.sendMessage(this.getHelper().getMessages().getErrorAbout("you"));
			return;
		}

		this.getHelper().getCache().setAbout(playerId, aboutDefault);
		// Only the current view count is reset; the total count is left unchanged.
		this.getHelper().getCache().setAboutViewsCurrent(playerId, 0);
		sender.sendMessage(this.getHelper().getMessages().getAboutDelete("you"));
	}

	@Override
	public void registerSubCommands() {
		this.add(new AboutDeletePlayerSubCommand());
	}

}

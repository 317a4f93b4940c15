/*
 * The /aboutplayer base command prints plugin information lines built from the plugin description:
 * version, developer and website. Each line is prefixed and colour-translated before sending. It
 * also registers the help and reload sub commands.
 */
package com.elletro.aboutplayer.bukkit.command.base;

import com.elletro.aboutplayer.bukkit.BukkitStringUtils;
import com.elletro.aboutplayer.bukkit.command.sub.aboutplayer.AboutPlayerHelpSubCommand;
import com.elletro.aboutplayer.bukkit.command.sub.aboutplayer.AboutPlayerReloadSubCommand;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public class AboutPlayerBaseCommand extends BaseCommand {

	/**
	 * The plugin description file
	 */
	private PluginDescriptionFile desc = this.getHelper().getInstance().getDescription();

	/**
	 * The information which will be displayed when a player types the base command without arguments
	 * <br>
	 */
	private String[] info = {
			"&fAboutPlayer &e" + this.desc.getVersion(),
			"&fDeveloped by &eExampleDev",
			"&e" + this.desc.getWebsite()
	};

	/**
	 * The desc and info field initializers run after super returns, so the helper they use has
	 * already been created by Command's constructor.
	 */
	public AboutPlayerBaseCommand() {
		super("aboutplayer");
	}

	@Override
	protected void execute(CommandSender sender) {

		String prefix = this.getHelper().getMessages().getPrefix();

		for(String msg : info) {
			// Colour codes are translated separately for each line, and the prefix is prepended to
			// every line.
			sender.sendMessage(prefix + BukkitStringUtils.color(msg));
		}

	}

	@Override
	public void registerSubCommands() {
		this.add(new AboutPlayerHelpSubCommand());
		this.add(new AboutPlayerReloadSubCommand());
	}

}

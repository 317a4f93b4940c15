/*
 * Handles the plugin's info command. No arguments prints the fixed info lines, "help" lists the
 * configured help lines, and "reload" rereads both the config and message files. Anything else,
 * including extra arguments, gets the "[help | reload]" suggestion. Subcommand names match
 * case-insensitively.
 */
package com.elletro.aboutplayer.commands;

import com.elletro.aboutplayer.AboutPlayer;
import com.elletro.aboutplayer.CommandHelper;
import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.files.MessageFile;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AboutPlayerCommand extends CommandHelper implements CommandExecutor {
	private Permission permHelp = Permission.CMD_ABOUTPLAYER_HELP;
	private Permission permReload = Permission.CMD_ABOUTPLAYER_RELOAD;
	private AboutPlayer ap = AboutPlayer.getInstance();
	private String version = ap.getDescription().getVersion();
	/**
	 * Built once when the command object is created, while the prefix is added at send time so it
	 * follows the current messages file.
	 */
	private String[] info = {"AboutPlayer " +
			ap.getMessages().color(("&ev" + version)),
			"Developed by " + ap.getMessages().color(("&eExampleDev")),
			"https://dev.example/members/0/"
	};
	
	public AboutPlayerCommand() {
		super("[help | reload]");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command baseCmd, String cmd, String[] args) {
		MessageFile msgs = ap.getMessages();
		
		// The info lines need no permission, unlike help and reload.
		if (args.length == 0) {
			String prefix = msgs.getPrefix();
			
			for (String msg : info) {
				sender.sendMessage(prefix + msg);
			}
			
			return true;
		}
		
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("help")) {
				if (!hasPermission(permHelp, sender)) return true;
				
				String prefix = msgs.getPrefix();
				for (String helpMsg : msgs.getHelp()) {
					sender.sendMessage(prefix + msgs.color(helpMsg));
				}
				
				return true;
			}
			
			if (args[0].equalsIgnoreCase("reload")) {
				if (!hasPermission(permReload, sender)) return true;
				
				// Both files are reloaded before the reply, so the confirmation is built from the
				// freshly read Reload text and prefix.
				ap.getConfiguration().reload();
				msgs.reload();
				sender.sendMessage(msgs.getReload());
				return true;
			}
			
			invalidCommand(cmd, args, sender);
			return true;
		}
		
		invalidCommand(cmd, args, sender);
		return true;		
	}

}

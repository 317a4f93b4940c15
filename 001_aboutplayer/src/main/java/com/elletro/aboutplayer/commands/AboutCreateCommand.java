/*
 * Saves the sender's about message. After the permission check, console senders are refused and an
 * empty argument list gets the "<message>" suggestion. Otherwise the arguments are joined into one
 * message, stored under "Message" in the sender's file, saved and echoed back.
 */
package com.elletro.aboutplayer.commands;

import com.elletro.aboutplayer.AboutPlayer;
import com.elletro.aboutplayer.CommandHelper;
import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.Utils;
import com.elletro.aboutplayer.files.MessageFile;
import com.elletro.aboutplayer.files.PlayerAboutFile;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AboutCreateCommand extends CommandHelper implements CommandExecutor {
	private Permission perm = Permission.CMD_ABOUTCREATE;
	private AboutPlayer ap = AboutPlayer.getInstance();
	
	public AboutCreateCommand() {
		super("<message>");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command baseCmd, String cmd, String[] args) {
		MessageFile msgs = ap.getMessages();
		
		if (!hasPermission(perm, sender)) return true;
		
		// The console has no file of its own to write, so it is pointed to the lookup form "/about
		// <player>" instead.
		if (!(sender instanceof Player)) {
			sender.sendMessage(msgs.getNoConsole("/" + cmd, "/about <player>"));
			return true;
		}
		
		if (args.length == 0) {
			invalidCommand(cmd, args, sender);
			return true;
		}
		
		String message = Utils.buildString(args);
		PlayerAboutFile playerAbout = new PlayerAboutFile((Player) sender);
		
		// Setting a new message replaces any earlier one under the same key.
		playerAbout.setMessage(message);
		playerAbout.save();
		sender.sendMessage(msgs.getAboutCreate(message));
		
		return true;
	}
}

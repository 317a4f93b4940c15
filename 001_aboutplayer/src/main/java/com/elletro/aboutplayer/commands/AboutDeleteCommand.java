/*
 * Removes an about message in the same way the lookup command finds one. One argument targets the
 * named player under the others permission, no arguments targets the sender, and other counts get
 * the "[player]" suggestion. Deletion clears the "Message" key and saves, so later lookups report
 * no about.
 */
package com.elletro.aboutplayer.commands;

import com.elletro.aboutplayer.AboutPlayer;
import com.elletro.aboutplayer.CommandHelper;
import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.files.MessageFile;
import com.elletro.aboutplayer.files.PlayerAboutFile;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AboutDeleteCommand extends CommandHelper implements CommandExecutor {
	private Permission perm = Permission.CMD_ABOUTDELETE;
	private Permission permOthers = Permission.CMD_ABOUTDELETE_OTHERS;
	private AboutPlayer ap = AboutPlayer.getInstance();
	
	public AboutDeleteCommand() {
		super("[player]");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command baseCmd, String cmd, String[] args) {
		MessageFile msgs = ap.getMessages();
		
		if (args.length == 1) {
			if (!hasPermission(permOthers, sender)) return true;
			
			// The target need not be online, since the file is found through the offline player's
			// unique id.
			OfflinePlayer player = Bukkit.getOfflinePlayer(args[0]);
			
			if (player == null) {
				sender.sendMessage(msgs.getNoAbout(args[0]));
				return true;
			}
			
			PlayerAboutFile playerAbout = new PlayerAboutFile(player);
			String playerName = player.getName();
			
			if (playerName == sender.getName()) {
				playerName = "you";
			}
			
			// Checking first means that deleting an absent about reports no about instead of
			// confirming a delete.
			if (!playerAbout.exists()) {
				sender.sendMessage(msgs.getNoAbout(playerName));
				return true;
			}
			
			playerAbout.delete();
			sender.sendMessage(msgs.getAboutDelete(playerName));
			return true;
		}
		
		if (args.length == 0) {
			if (!hasPermission(perm, sender)) return true;
			
			// A console sender has no file of its own, so it is told to name a player:
			// "/aboutdelete" suggests "/aboutdelete <player>".
			if (!(sender instanceof Player)) {
				sender.sendMessage(msgs.getNoConsole("/" + cmd, "/" + cmd + " <player>"));
				return true;
			}
			
			PlayerAboutFile playerAbout = new PlayerAboutFile((Player) sender);
			
			if (!playerAbout.exists()) {
				sender.sendMessage(msgs.getNoAbout("you"));
				return true;
			}
			
			playerAbout.delete();
			sender.sendMessage(msgs.getAboutDelete("you"));
			return true;
		}
		
		invalidCommand(cmd, args, sender);
		return true;
	}
}

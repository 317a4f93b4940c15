package com.elletro.aboutplayer;

import com.elletro.aboutplayer.files.MessageFile;

import org.bukkit.command.CommandSender;

public class CommandHelper {
	private String argUsage;
	private AboutPlayer ap;

	/**
	 * Instantiates this class.
	 * 
	 * @param argUsage
	 * The usage of args for when suggested command is displayed in {@link #invalidCommand(String, String[], CommandSender)}.
	 */
	public CommandHelper(String argUsage) {
		this.argUsage = argUsage;
		ap = AboutPlayer.getInstance();
	}
	
	/**
	 * Checks to see if a command sender has a certain permission and sends no permissions message if not.
	 * 
	 * @param permission
	 * The required permission to proceed.
	 * 
	 * @param sender
	 * The command executor. An if statement should contain this {@link CommandSender}.
	 * 
	 * @return
	 * <b>true</b> if the command sender has permission. <b>false</b> if the command sender does not have permission.
	 */
	public boolean hasPermission(Permission permission, CommandSender sender) {
		MessageFile msgs = ap.getMessages();
		String perm = permission.getPermission();
		
		if (!sender.hasPermission(perm)) {
			sender.sendMessage(msgs.getNoPermission(perm));
			return false;
		}
		
		return true;
	}
	
	/**
	 * Sends an invalid command message to the command sender with an auto generated command suggestion based on arguments given.
	 * 
	 * @param cmd
	 * The main part of the command.<br>
	 * Example: Given the command "/about bob", <b>cmd</b> = "about".
	 * 
	 * @param argsUsed
	 * The arguments used.<br>
	 * Example: Given the command "/about bob 25", <b>argsUsed</b> = {"bob", "25"}.
	 * 
	 * @param sender
	 * The command executor.
	 */
	public void invalidCommand(String cmd, String[] argsUsed, CommandSender sender) {
		MessageFile msgs = ap.getMessages();
		String cmdName = "/" + cmd;
		String cmdArgs = argsUsed.length >= 1 ? Utils.buildString(argsUsed) : "";
		String cmdUsed = cmdName + " " + cmdArgs;
		String cmdSuggest = cmdName + " " + argUsage;
		sender.sendMessage(msgs.getInvalidCommand(cmdUsed.trim(), cmdSuggest.trim()));
	}
	
	/**
	 * Returns the command's usage.
	 * 
	 * @param cmd
	 * The main part of the command.
	 * 
	 * @return
	 * The command's usage.
	 */
	public String getCommandUsage(String cmd) {
		String cmdUsage = "/" + cmd + " " + argUsage;
		return cmdUsage.trim();
	}
}

/*
 * Shared base for the plugin's commands. It holds a permission, a console flag and a helper, and
 * keeps one static list of base commands that every instance shares. BaseCommand constructors
 * register themselves in that list through add, which skips any second instance of a class already
 * listed. noCommand and isConsole build the typed and the suggested command line the same way,
 * then send the matching error text taken from the helper's messages.
 */
package com.elletro.aboutplayer.bukkit.command;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.bukkit.BukkitStringUtils;
import com.elletro.aboutplayer.bukkit.command.base.BaseCommand;
import com.elletro.aboutplayer.bukkit.helper.BukkitHelper;

import java.util.ArrayList;

import org.bukkit.command.CommandSender;

public class Command {
	
	/**
	 * An ArrayList of Base Commands
	 */
	private static ArrayList<BaseCommand> bases = new ArrayList<BaseCommand>();
	
	/**
	 * The permission node required for the command
	 */
	private Permission permission;
	
	/**
	 * Determines whether the command can be called by the console, or not
	 */
	private boolean canConsoleUse = true;
	
	/**
	 * The Bukkit Helper
	 */
	private BukkitHelper helper;
	
	/**
	 * General constructor for the Command class
	 */
	public Command() {
		// Every constructor path creates its own BukkitHelper, because the permission constructor
		// delegates here first.
		this.helper = new BukkitHelper();
	}
	
	public Command(Permission permission) {
		// Delegating to this() before storing the permission ensures the helper is never left null
		// for commands built with a permission.
		this();
		this.permission = permission;
	}
	
	/**
	 * @return The ArrayList of bases
	 */
	public static ArrayList<BaseCommand> getBaseCommands() {
		// Returns the live static list rather than a copy, so changes made through it affect the
		// registry shared by all commands.
		return bases;
	}
	
	/**
	 * @return The permission node for this command
	 */
	public Permission getPermission() {
		return this.permission;
	}
	
	/**
	 * Sets the permission for this command
	 * @param permission The permission node
	 */
	protected void setPermission(Permission permission) {
		this.permission = permission;
	}
	
	/**
	 * Adds a BaseCommand to the ArrayList of BaseCommands
	 * @param base BaseCommand
	 */
	protected void add(BaseCommand base) {
		// Duplicates are judged only by runtime class name, so the first instance of a class stays
		// registered and later ones are silently dropped.
		String className = base.getClass().getName();
		for(BaseCommand current : bases) {
			String currentClassName = current.getClass().getName();
			if(currentClassName.equals(className)) {
				return;
			}
		}
		bases.add(base);
	}
	
	/**
	 * @return Determines whether the command can be executed from the console, or not
	 */
	public boolean canConsoleUse() {
		return this.canConsoleUse;
	}
	
	/**
	 * Sets whether this command can be executed from the console, or not
	 * <tt>true | false</tt>
	 */
	protected void setCanConsoleUse(boolean canUse) {
		this.canConsoleUse = canUse;
	}
	
	/**
	 * @return The Bukkit Helper
	 */
	protected BukkitHelper getHelper() {
		return this.helper;
	}
	
	/**
	 * Sends the typed command, and the suggested command
	 * <br>
	 * @param cmd 			The user's command name
	 * @param argsSuggest 	The command name which we'll suggest
	 * @param argsUsed		The arguments which the player used
	 * @param sender 		The CommandSender that sent the command
	 */
	protected void noCommand(String cmd, String argsSuggest, String[] argsUsed, CommandSender sender) {
		// Trimming removes the trailing space left when the arguments or the suggestion are empty.
		// For example, cmd "about" with suggestion "" gives "/about", not "/about ".
		String cmdName = "/" + cmd;
		String cmdArgs = BukkitStringUtils.buildString(argsUsed);
		String cmdUsed = cmdName + " " + cmdArgs;
		cmdUsed = cmdUsed.trim();
		String cmdSuggest = cmdName + " " + argsSuggest;
		cmdSuggest = cmdSuggest.trim();
		sender.sendMessage(this.helper.getMessages().getErrorCommand(cmdUsed, cmdSuggest));
	}
	
	/**
	 * Sends an error message to the sender letting them know they cannot execute the command from the console
	 * <br>
	 * @param sender The CommandSender object
	 * @param cmd The BaseCommand that was typed
	 * @param argsSuggest The suggested command
	 * @param argsUsed The arguments which the player used
	 * @return <tt>true</tt> if the sender was the console - else <tt>false</tt>
	 */
	protected boolean isConsole(CommandSender sender, String cmd, String argsSuggest, String[] argsUsed) {
		// A true result means the error has already been sent, so the caller should stop handling
		// the command.
		if(this.getHelper().isConsole(sender)) {
			String cmdName = "/" + cmd;
			String cmdArgs = BukkitStringUtils.buildString(argsUsed);
			String cmdUsed = cmdName + " " + cmdArgs;
			cmdUsed = cmdUsed.trim();
			String cmdSuggest = cmdName + " " + argsSuggest;
			cmdSuggest = cmdSuggest.trim();
			sender.sendMessage(this.helper.getMessages().getErrorConsole(cmdUsed, cmdSuggest));
			return true;
		}
		return false;
	}
	
}

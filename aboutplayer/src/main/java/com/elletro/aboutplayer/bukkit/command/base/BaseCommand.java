/*
 * Base of every top-level command, serving as the Bukkit executor for it. onCommand handles a call
 * with no arguments by checking permission, then console use, then calling execute. A call with
 * any arguments goes to executeArguments, which tries the sub commands in registration order and
 * runs the first valid one. Each constructor adds the instance to the shared static list. The sub
 * list stays empty until registerSubCommands is called, which these constructors do not do.
 */
package com.elletro.aboutplayer.bukkit.command.base;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.bukkit.command.Command;
import com.elletro.aboutplayer.bukkit.command.sub.SubCommand;

import java.util.ArrayList;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Represents the base of a command
 * <br>
 */
public abstract class BaseCommand extends Command implements CommandExecutor { 

	/**
	 * The list of sub commands
	 */
	private ArrayList<SubCommand> subList = new ArrayList<SubCommand>();

	/**
	 * Name of the BaseCommand
	 */
	private String name;

	/**
	 * Constructor for a Base Command
	 * <br>
	 * @param name The name of the command
	 */
	public BaseCommand(String name) {
		this.name = name;
		// Registers this instance in the shared list. A second instance of the same subclass is
		// not added.
		this.add(this);
	}

	/**
	 * Constructor for a Base Command
	 * <br>
	 * @param name The name of the command
	 * @param permission The permission node for this command
	 */
	public BaseCommand(String name, Permission permission) {
		this.name = name;
		this.setPermission(permission);
		// The permission is stored before registration, so the registered instance already carries
		// it.
		this.add(this);
	}

	/**
	 * Handles the commands
	 * <br>
	 */
	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command bukkitCmd, String baseCmdName, String[] args) {

		if(args.length == 0) {

			// A failed check still returns true, so Bukkit treats the command as handled.
			if(!this.getHelper().hasPermission(this.getPermission(), sender))
				return true;

			if(!this.canConsoleUse()) {
				// The suggestion is the first command that can run from the console, taken from
				// getFirstConsoleCommand.
				boolean isConsole = this.isConsole(sender, this.name, this.getFirstConsoleCommand(), args);
				if(isConsole) {
					return true;
				}
			}
			
			this.execute(sender);

			// Every path returns true, so Bukkit never falls back to showing the command's usage
			// text.
			return true;
		}
		
		this.executeArguments(args, sender);

		return true;
	}

	protected abstract void execute(CommandSender sender);

	public abstract void registerSubCommands();

	/**
	 * @return The list of sub-commands
	 */
	protected ArrayList<SubCommand> getSubCommands() {
		return this.subList;
	}

	/**
	 * @return Name of the BaseCommand
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the name of the command
	 * <br>
	 * @param name
	 */
	protected void setName(String name) {
		this.name = name;
	}

	/**
	 * Adds a SubCommand to the sub command list
	 * @param sub
	 */
	protected void add(SubCommand sub) {
		// Uses the same duplicate rule as Command.add: a second sub command of the same class is
		// ignored.
		String subName = sub.getClass().getName();
		for(SubCommand current : this.subList) {
			String currentName = current.getClass().getName();
			if(currentName.equals(subName)) {
				return;
			}
		}
		this.subList.add(sub);
	}

	/**
	 * Loops through all sub commands to check if the arguments match one and executes it if so
	 * <br>
	 * @param args The arguments which the player used
	 * @param sender The CommandSender that sent the command
	 */
	protected void executeArguments(String[] args, CommandSender sender) {
		for(SubCommand sub : this.getSubCommands()) {
			// The shared sub instances are given the sender and arguments before isValid, so
			// validity is judged against this call. The first valid sub ends the loop.
			sub.setSender(sender);
			sub.setCommandArguments(args);

			if(sub.isValid()) {
				// A failed permission on the first matching sub stops the whole search; later subs
				// are never tried.
				if(!this.getHelper().hasPermission(sub.getPermission(), sender)) {
					return;
				}
				
				if(!sub.canConsoleUse()) {
					// The console suggestion comes from the base command, not from the sub command
					// that matched.
					boolean isConsole = this.isConsole(sender, this.name, this.getFirstConsoleCommand(), args);
					if(isConsole) {
						return;
					}
				}
				
				sub.execute();
				return;
			}
		}
		
		// Reached only when no sub command matched. The empty suggestion trims to just "/" plus
		// the command name.
		this.noCommand(name, "", args, sender);
	}
	
	/**
	 * @return Returns the command for the first sub command
	 */
	public String getFirstSubCommand() {
		// Only the first registered sub is used, since the loop returns on its first pass. For
		// example, sub arguments {"help"} give "help".
		for(SubCommand sub : this.getSubCommands()) {
			StringBuilder builder = new StringBuilder();
			
			for(String arg : sub.getSubArguments()) {
				builder.append(arg);
				builder.append(" ");
			}
			
			return builder.toString().trim();
		}
		// Returned when no sub commands have been registered.
		return "";
	}
	
	/**
	 * @return Returns the base command name if it can be executed from the console,
	 * <br>else the command for the first sub command which can be executed from the console
	 */
	public String getFirstConsoleCommand() {
		// When the base command allows console use, its bare name is returned without a slash.
		if(this.canConsoleUse()) {
			return this.name;
		}
		
		for(SubCommand sub : this.getSubCommands()) {
			if(sub.canConsoleUse()) {
				StringBuilder builder = new StringBuilder();
				
				for(String arg : sub.getSubArguments()) {
					builder.append(arg);
					builder.append(" ");
				}
				
				return builder.toString().trim();
			}
		}
		// An empty result means neither the base command nor any sub command can run from the
		// console.
		return "";
	}

}

/*
 * The /aboutcreate base does nothing by itself. A player who runs it without arguments is told the
 * command is incomplete and is shown the first registered sub command, while the console gets the
 * console error instead.
 */
package com.elletro.aboutplayer.bukkit.command.base;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.bukkit.command.sub.aboutcreate.AboutCreateMessageSubCommand;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the /aboutcreate command
 * <br>
 */
public class AboutCreateBaseCommand extends BaseCommand {

	public AboutCreateBaseCommand() {
		super("aboutcreate", Permission.CMD_ABOUTCREATE);
	}

	/**
	 * Override which makes sure that only players can execute the command
	 * <br>
	 */
	@Override
	protected void execute(CommandSender sender) {
		if(!(sender instanceof Player)) {
			// The console check is done here because canConsoleUse keeps its default of true, so
			// BaseCommand lets the console through to execute.
			sender.sendMessage(this.getHelper().getMessages().getErrorConsole("/" + this.getName(), "/about <player>"));
			return;
		}
		
		// Passing {""} makes the typed command trim down to just "/aboutcreate".
		this.noCommand(this.getName(), this.getFirstSubCommand(), new String[] {""}, sender);
	}

	@Override
	public void registerSubCommands() {
		this.add(new AboutCreateMessageSubCommand());
	}

}

package com.elletro.aboutplayer.bukkit.command.sub.about;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.bukkit.command.sub.SubCommand;

import org.bukkit.command.CommandSender;

/**
 * Abstract base class for the sub-commands of the about command. It only acts
 * as an intermediate between the game command and the lowest level
 * sub-commands.
 */
public abstract class AboutSubCommand extends SubCommand {

  /**
   * Builds an instance with no sender or command arguments; both must be set before isValid or
   * execute.
   */
  public AboutSubCommand(String[] subArgs, Permission permission) {
    super(subArgs, permission);
  }
  
  public AboutSubCommand(CommandSender sender, String[] cmdArgs, String[] subArgs, Permission permission) {
    super(sender, cmdArgs, subArgs, permission);
  }

}

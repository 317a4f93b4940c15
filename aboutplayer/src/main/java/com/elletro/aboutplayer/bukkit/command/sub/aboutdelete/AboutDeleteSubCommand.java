/*
 * Abstract base for the about-delete sub-commands; it only forwards sub-arguments, permission,
 * sender and command arguments to SubCommand and has no behaviour of its own.
 */
package com.elletro.aboutplayer.bukkit.command.sub.aboutdelete;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.bukkit.command.sub.SubCommand;

import org.bukkit.command.CommandSender;

public abstract class AboutDeleteSubCommand extends SubCommand {

  public AboutDeleteSubCommand(String[] subArgs, Permission permission) {
    super(subArgs, permission);
  }
  
  public AboutDeleteSubCommand(CommandSender sender, String[] cmdArgs, String[] subArgs, Permission permission) {
    super(sender, cmdArgs, subArgs, permission);
  }
}

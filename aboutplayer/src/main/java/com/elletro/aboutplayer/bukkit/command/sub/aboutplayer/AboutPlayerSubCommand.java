/*
 * Abstract base that the help and reload sub-commands extend; it only forwards sub-arguments,
 * permission, sender and command arguments to SubCommand.
 */
package com.elletro.aboutplayer.bukkit.command.sub.aboutplayer;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.bukkit.command.sub.SubCommand;

import org.bukkit.command.CommandSender;

public abstract class AboutPlayerSubCommand extends SubCommand {
  
  public AboutPlayerSubCommand(String[] subArgs, Permission permission) {
    super(subArgs, permission);
  }
  
  public AboutPlayerSubCommand(CommandSender sender, String[] cmdArgs, String[] subArgs, Permission permission) {
    super(sender, cmdArgs, subArgs, permission);
  }

}

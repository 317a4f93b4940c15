/*
 * Reloads the configuration and message files, re-caches each one, then confirms to the sender.
 */
package com.elletro.aboutplayer.bukkit.command.sub.aboutplayer;

import com.elletro.aboutplayer.Permission;

import org.bukkit.command.CommandSender;

public class AboutPlayerReloadSubCommand extends AboutPlayerSubCommand {
  
  private static String[] subArgs = new String[]{"reload"};
  
  public AboutPlayerReloadSubCommand() {
    super(subArgs, Permission.CMD_ABOUTPLAYER_RELOAD);
  }
  
  public AboutPlayerReloadSubCommand(CommandSender sender, String[] cmdArgs) {
    super(sender, cmdArgs, subArgs, Permission.CMD_ABOUTPLAYER_RELOAD);
  }
  
  @Override
  public void execute() {
    // Reload the configuration and messages files
    getHelper().getConfig().reloadFile();
    // Each file is reloaded before it is cached, so the cache reads the fresh contents. The
    // confirmation is fetched only after the messages are re-cached, so it uses the reloaded text.
    getHelper().getConfig().cache();
    getHelper().getMessages().reloadFile();
    getHelper().getMessages().cache();
    
    // Print reload message
    getSender().sendMessage(getHelper().getMessages().getReload());
  }

}

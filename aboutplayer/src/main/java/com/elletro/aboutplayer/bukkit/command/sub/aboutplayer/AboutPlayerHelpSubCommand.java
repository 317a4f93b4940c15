/*
 * Sends each line of the in-game guide to the sender, in order, when the single argument is the
 * literal word "help", which isValid matches ignoring case.
 */
package com.elletro.aboutplayer.bukkit.command.sub.aboutplayer;

import com.elletro.aboutplayer.Permission;

import org.bukkit.command.CommandSender;

public class AboutPlayerHelpSubCommand extends AboutPlayerSubCommand {
  
  private static String[] subArgs = new String[]{"help"};
  
  public AboutPlayerHelpSubCommand() {
    super(subArgs, Permission.CMD_ABOUTPLAYER_HELP);
  }
  
  public AboutPlayerHelpSubCommand(CommandSender sender, String[] cmdArgs) {
    super(sender, cmdArgs, subArgs, Permission.CMD_ABOUTPLAYER_HELP);
  }
  
  @Override
  public void execute() {
    // Send the in-game guide to the sender
    for (String helpMsg : getHelper().getMessages().getInGameGuide()) {
      getSender().sendMessage(helpMsg);
    }
  }

}

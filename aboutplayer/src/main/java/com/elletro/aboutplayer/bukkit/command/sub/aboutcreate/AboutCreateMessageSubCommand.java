/*
 * Sets the sending player's about to the whole command text, resets its current view count to
 * zero, and confirms with the new text. The "<message>" sub-argument lets isValid accept any
 * number of words.
 */
package com.elletro.aboutplayer.bukkit.command.sub.aboutcreate;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.bukkit.BukkitStringUtils;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AboutCreateMessageSubCommand extends AboutCreateSubCommand {
   
  private static String[] subArgs = new String[]{"<message>"}; 
  
  public AboutCreateMessageSubCommand() {
    super(subArgs, Permission.CMD_ABOUTCREATE);
    setCanConsoleUse(false);
  }
  
  public AboutCreateMessageSubCommand(CommandSender sender, String[] cmdArgs) {
    super(sender, cmdArgs, subArgs, Permission.CMD_ABOUTCREATE);
    setCanConsoleUse(false);
  }
  
  @Override
  public void execute() {
    String message = BukkitStringUtils.buildString(getCommandArguments());
    // The cast relies on the sender being a player, which setCanConsoleUse(false) in both
    // constructors marks.
    Player player = (Player)getSender();
    UUID playerId = player.getUniqueId();
    
    getHelper().getCache().setAbout(playerId, message);
    getHelper().getCache().setAboutViewsCurrent(playerId, 0);
    
    getSender().sendMessage(getHelper().getMessages().getAboutCreate(message));
  }

}

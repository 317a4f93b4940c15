/*
 * Resets a named player's about to the configured default and zeroes its current view count, but
 * refuses when the about already equals that default. The target is resolved from the single
 * "<player>" argument, and its about is loaded into the shared cache on a miss, as in the about
 * view command.
 */
package com.elletro.aboutplayer.bukkit.command.sub.aboutdelete;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.Placeholder;
import com.elletro.aboutplayer.bukkit.file.BukkitPlayerFile;

import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class AboutDeletePlayerSubCommand extends AboutDeleteSubCommand {
  
  private static String[] subArgs = new String[]{"<player>"};
  
  public AboutDeletePlayerSubCommand() {
    super(subArgs, Permission.CMD_ABOUTDELETE_OTHERS);
  }
  
  public AboutDeletePlayerSubCommand(CommandSender sender, String[] cmdArgs) {
    super(sender, cmdArgs, subArgs, Permission.CMD_ABOUTDELETE_OTHERS);
  }
  
  @Override
  public void execute() {
    OfflinePlayer player = getHelper().getPlayer(getCommandArguments()[0], getSender());
    if (player == null) return;

    UUID playerId = player.getUniqueId();
    String playerName = player.getName();
    boolean isPlayerSender = playerName.equalsIgnoreCase(getSender().getName());
    String name = (isPlayerSender) ? "you" : playerName;
    
    // Check whether this player's about has been cached. If not cache the about
    // data.
    if (!getHelper().getCache().hasAbout(playerId)) {
      getHelper().getCache().cache(new BukkitPlayerFile(player)); 
    }
    
    String about = getHelper().getCache().getAbout(playerId);
    
    // Replace the player placeholder with the player's name.
    about = Placeholder.PLAYER.replace(about, playerName);
    
    String aboutDefault = getHelper().getConfig().getAboutDefault(playerName);
    
    // The stored text has its player placeholder filled with the name first, so an about set from
    // the default template still compares equal. The match ignores case, and on a match nothing in
    // the cache changes.
    if (about.equalsIgnoreCase(aboutDefault)) {
      getSender().sendMessage(getHelper().getMessages().getErrorAbout(name));
      return;
    }
    
    getHelper().getCache().setAbout(playerId, aboutDefault);
    getHelper().getCache().setAboutViewsCurrent(playerId, 0);
    getSender().sendMessage(getHelper().getMessages().getAboutDelete(name));
  }

}

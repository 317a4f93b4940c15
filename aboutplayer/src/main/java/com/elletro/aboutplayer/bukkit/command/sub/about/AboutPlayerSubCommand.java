/*
 * Shows a player's about text to the sender. The target comes from the single argument, and its
 * about is loaded into the shared cache on a miss. View counters rise only for other viewers, and
 * each configured view line has its templates filled before it is sent. "<player>" is a special
 * word, so isValid accepts any single word here.
 */
package com.elletro.aboutplayer.bukkit.command.sub.about;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.Placeholder;
import com.elletro.aboutplayer.bukkit.file.BukkitPlayerFile;

import java.util.List;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class AboutPlayerSubCommand extends AboutSubCommand {
  
  private static String[] subArgs = new String[]{"<player>"};
  
  public AboutPlayerSubCommand() {
    super(subArgs, Permission.CMD_ABOUT_OTHERS);
  }
  
  public AboutPlayerSubCommand(CommandSender sender, String[] cmdArgs) {
    super(sender, cmdArgs, subArgs, Permission.CMD_ABOUT_OTHERS);
  }
  
  @Override
  public void execute() {
    OfflinePlayer player = getHelper().getPlayer(getCommandArguments()[0], getSender());
    // Null means no player could be resolved from the argument, and nothing is sent from this
    // method.
    if (player == null) return;
    
    UUID playerId = player.getUniqueId();
    String playerName = player.getName();
    // A case-insensitive name match marks a self-view, which is shown as "you" and does not count
    // as a view.
    boolean isPlayerSender = playerName.equalsIgnoreCase(getSender().getName());
    String name = (isPlayerSender) ? "you" : playerName;
    
    // Check whether this player's about has been cached. If not cache the about
    // data.
    if (!getHelper().getCache().hasAbout(playerId)) {
      getHelper().getCache().cache(new BukkitPlayerFile(playerId)); 
    }
    
    if (!isPlayerSender) {
      // The count is raised before it is read below, so the numbers shown already include this
      // view.
      getHelper().getCache().incrementViews(playerId);
    }
    
    String about = getHelper().getCache().getAbout(playerId);
    int viewsCurrent = getHelper().getCache().getAboutViewsCurrent(playerId);
    int viewsTotal = getHelper().getCache().getAboutViewsTotal(playerId);

    List<String> aboutView = getHelper().getMessages().getAboutView(name, about, viewsCurrent, viewsTotal);
    for (String line : aboutView) {
      if (line.contains(Placeholder.TEMPLATE_ABOUT_VIEW_MESSAGE.getPlaceholder())) {
        String replaceWith = getHelper().getMessages().getTemplateAboutViewMessage(name, about);
        line = Placeholder.TEMPLATE_ABOUT_VIEW_MESSAGE.replace(line, replaceWith);
      }
      
      if (line.contains(Placeholder.TEMPLATE_ABOUT_VIEW_VIEWS.getPlaceholder())) {
        String replaceWith;
        if (getHelper().hasPermission(Permission.CMD_ABOUT_OTHERS_VIEWS, getSender(), false)) {
          replaceWith = getHelper().getMessages().getTemplateAboutViewViews(name, viewsCurrent, viewsTotal);
        } else {
          // Senders without the views permission get an empty template, so a line holding only
          // that placeholder becomes empty and is skipped below.
          replaceWith = "";
        }

        line = Placeholder.TEMPLATE_ABOUT_VIEW_VIEWS.replace(line, replaceWith);
      }
      
      if (!line.isEmpty())
        getSender().sendMessage(line);
    }
  }

}

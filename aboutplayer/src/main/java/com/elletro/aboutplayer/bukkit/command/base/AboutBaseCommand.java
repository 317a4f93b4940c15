/*
 * Shows the sender their own about text when /about is run with no arguments. Each template line
 * from the messages is filled from the cache before it is sent. Console use is switched off in the
 * constructor, so BaseCommand rejects the console before execute casts the sender to Player.
 */
package com.elletro.aboutplayer.bukkit.command.base;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.Placeholder;
import com.elletro.aboutplayer.bukkit.command.sub.about.AboutPlayerSubCommand;

import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the /about command
 * <br>
 */
public class AboutBaseCommand extends BaseCommand {

	public AboutBaseCommand() {
		super("about", Permission.CMD_ABOUT);
		// With this set to false, BaseCommand.onCommand sends the console error before calling
		// execute, so the cast below is only reached for players.
		this.setCanConsoleUse(false);
	}

	@Override
	protected void execute(CommandSender sender) {
		Player player = (Player) sender;
		UUID playerId = player.getUniqueId();
		
		// Without a cached about entry only the error is sent, and the cache getters below are
		// never reached.
		if(!this.getHelper().getCache().hasAbout(playerId)) {
			sender.sendMessage(this.getHelper().getMessages().getErrorAbout("you"));
			return;
		}
		
		String about = this.getHelper().getCache().getAbout(playerId);
		int viewsCurrent = this.getHelper().getCache().getAboutViewsCurrent(playerId);
		int viewsTotal = this.getHelper().getCache().getAboutViewsTotal(playerId);
		
		List<String> aboutView = this.getHelper().getMessages().getAboutView("you", about, viewsCurrent, viewsTotal);
		String replaceWith;
		
		if(!aboutView.isEmpty()) {
			
			for(String line : aboutView) {
				
				if(line.contains(Placeholder.TEMPLATE_ABOUT_VIEW_MESSAGE.getPlaceholder())) {
					replaceWith = this.getHelper().getMessages().getTemplateAboutViewMessage("you", about);
					line = Placeholder.TEMPLATE_ABOUT_VIEW_MESSAGE.replace(line, replaceWith);
				}
				
				if(line.contains(Placeholder.TEMPLATE_ABOUT_VIEW_VIEWS.getPlaceholder())) {
					
					// Without the views permission the placeholder is replaced by an empty string,
					// so the view counts are hidden. A line holding only that placeholder then
					// becomes empty.
					if(!this.getHelper().hasPermission(Permission.CMD_ABOUT_VIEWS, sender, false)) {
						replaceWith = "";
					}
					else {
						replaceWith = this.getHelper().getMessages().getTemplateAboutViewViews("you", viewsCurrent, viewsTotal);
					}
					
					line = Placeholder.TEMPLATE_ABOUT_VIEW_VIEWS.replace(line, replaceWith);
				}
				
				// Empty lines, including those emptied by a replacement above, are not sent.
				if(!line.isEmpty()) {
					sender.sendMessage(line);
				}
				
			}
			
		}
		
	}

	@Override
	public void registerSubCommands() {
		this.add(new AboutPlayerSubCommand());
	}

}

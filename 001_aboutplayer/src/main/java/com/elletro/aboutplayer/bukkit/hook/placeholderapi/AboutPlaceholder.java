package com.elletro.aboutplayer.bukkit.hook.placeholderapi;

import com.elletro.aboutplayer.bukkit.BukkitAboutPlayer;
import com.elletro.aboutplayer.bukkit.file.BukkitPlayerFile;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.entity.Player;

/**
 * The Placeholder for the player files
 */
public class AboutPlaceholder extends EZPlaceholderHook {
    private BukkitAboutPlayer plugin = BukkitAboutPlayer.getInstance();

    /**
     * Default constructor that hooks into the plugin
     */
    public AboutPlaceholder() {
        super(BukkitAboutPlayer.getInstance(), "aboutplayer");
    }

    /**
     * Response to Placeholder API's request to get following placeholders
     *
     * @param player     Player asked to display
     * @param placeholder The placeholder type
     * @return The about message of the player, or null for an unknown placeholder
     */
    @Override
    public String onPlaceholderRequest(Player player, String placeholder) {
        if (!placeholder.equals("about")) {
            return null;
        }

        BukkitPlayerFile playerAbout = new BukkitPlayerFile(player);
        String name = player.getName();

        if (!playerAbout.hasAbout()) {
            return plugin.getMessageFile().getNoAbout(name);
        }

        return plugin.getMessageFile().getAbout(name, playerAbout.getAbout());
    }
}

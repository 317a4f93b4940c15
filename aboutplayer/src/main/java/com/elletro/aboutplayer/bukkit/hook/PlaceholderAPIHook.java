package com.elletro.aboutplayer.bukkit.hook;

import com.elletro.aboutplayer.Hook;
import com.elletro.aboutplayer.bukkit.helper.BukkitHelper;

/**
 * Class to check if PlaceholderAPI is enabled or not
 */
public class PlaceholderAPIHook extends BukkitHelper implements Hook {
    // State of PlaceholderAPI
    private boolean isEnabled = false;

    /**
     * Gets if the plugin is enabled or not
     *
     * @return Plugin's state
     */
    @Override
    public boolean isEnabled() {
        if (getInstance().getServer().getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            this.isEnabled = true;
        } else {
            this.isEnabled = false;
        }

        return isEnabled;
    }

    /**
     * Gets if the plugin is disabled or not
     *
     * @return Plugin's state
     */
    @Override
    public boolean isDisabled() {
        return !isEnabled();
    }
}

/*
 * Common accessor contract for the plugin instance, its config and message files, and the shared
 * cache; BukkitHelper implements it.
 */
package com.elletro.aboutplayer.helper;

import com.elletro.aboutplayer.AboutPlayer;
import com.elletro.aboutplayer.Cache;
import com.elletro.aboutplayer.file.ConfigFile;
import com.elletro.aboutplayer.file.MessageFile;

public interface Helper {

    AboutPlayer getInstance();

    ConfigFile getConfig();
    MessageFile getMessages();

    Cache getCache();
}

/*
 * Plugin contract that pairs a register and an unregister method for each part of the plugin
 * (details, files, cache, commands, listeners, tasks, hooks) and exposes the loaded config,
 * messages, cache, name and version. The Bukkit implementation calls the register methods in
 * onEnable and the unregister methods in reverse order in onDisable.
 */
package com.elletro.aboutplayer;

import com.elletro.aboutplayer.file.ConfigFile;
import com.elletro.aboutplayer.file.MessageFile;

public interface AboutPlayer {

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract void registerDetails();

    public abstract void unregisterDetails();

    public abstract void registerFiles();

    public abstract void unregisterFiles();

    public abstract void registerCache();

    public abstract void unregisterCache();

    public abstract void registerCommands();

    public abstract void unregisterCommands();

    public abstract void registerListeners();

    public abstract void unregisterListeners();

    public abstract void registerTasks();

    public abstract void unregisterTasks();

    public abstract void registerHooks();

    public abstract void unregisterHooks();

    public abstract ConfigFile getConfigFile();

    public abstract MessageFile getMessageFile();

    public abstract Cache getCache();

    public abstract String getPluginName();

    public abstract String getPluginVersion();

}

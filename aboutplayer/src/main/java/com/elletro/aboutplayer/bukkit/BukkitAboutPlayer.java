/*
 * Bukkit plugin entry point that builds the plugin's services on enable and takes them down on
 * disable. onEnable runs the register steps in a fixed order: details, files, cache, commands,
 * listeners, tasks, hooks. registerDetails comes first because it sets the static instance
 * returned by getInstance. onDisable runs the unregister steps in reverse, so the repeating task
 * is cancelled before the final cache flush and the cache is cleared before the files. Player data
 * lives in the Cache and CacheToFileTask runs on a repeating schedule and once more at shutdown.
 */
package com.elletro.aboutplayer.bukkit;

import com.elletro.aboutplayer.AboutPlayer;
import com.elletro.aboutplayer.Cache;
import com.elletro.aboutplayer.bukkit.command.base.AboutBaseCommand;
import com.elletro.aboutplayer.bukkit.command.base.AboutCreateBaseCommand;
import com.elletro.aboutplayer.bukkit.command.base.AboutDeleteBaseCommand;
import com.elletro.aboutplayer.bukkit.command.base.AboutPlayerBaseCommand;
import com.elletro.aboutplayer.bukkit.event.caller.PlayerJoinAboutCacheCaller;
import com.elletro.aboutplayer.bukkit.file.BukkitConfigFile;
import com.elletro.aboutplayer.bukkit.file.BukkitMessageFile;
import com.elletro.aboutplayer.bukkit.file.BukkitPlayerFile;
import com.elletro.aboutplayer.bukkit.hook.PlaceholderAPIHook;
import com.elletro.aboutplayer.bukkit.hook.placeholderapi.AboutPlaceholder;
import com.elletro.aboutplayer.bukkit.task.CacheToFileTask;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitAboutPlayer extends JavaPlugin implements AboutPlayer {

    /**
     * Set in registerDetails and cleared in unregisterDetails, so it is null before enable and
     * after disable.
     */
    private static BukkitAboutPlayer plugin;

    private BukkitConfigFile config;
    private BukkitMessageFile msgs;

    private Cache cache;

    private PlaceholderAPIHook placeholderAPI;

    private String name;
    private String version;

    @Override
    public void onEnable() {
        registerDetails();
        registerFiles();
        registerCache();
        registerCommands();
        registerListeners();
        registerTasks();
        registerHooks();

        getLogger().info("Successfully enabled");
    }

    @Override
    public void onDisable() {
        unregisterHooks();
        unregisterTasks();
        unregisterListeners();
        unregisterCommands();
        unregisterCache();
        unregisterFiles();
        unregisterDetails();

        getLogger().info("Successfully disabled");
    }

    @Override
    public void registerDetails() {
        getLogger().info("Enabling details");

        plugin = this;

        name = "AboutPlayer";
        // The version comes from the plugin description loaded from plugin.yml, while the name is
        // fixed in code.
        version = getDescription().getVersion();
    }

    @Override
    public void unregisterDetails() {
        getLogger().info("Disabling details");

        version = null;
        name = null;

        plugin = null;
    }

    @Override
    public void registerFiles() {
        getLogger().info("Enabling files");

        config = new BukkitConfigFile();
        config.addDefaults();
        config.cache();

        msgs = new BukkitMessageFile();
        msgs.addDefaults();
        msgs.cache();
    }

    @Override
    public void unregisterFiles() {
        getLogger().info("Disabling files");

        config = null;
        msgs = null;
    }

    @Override
    public void registerCache() {
        getLogger().info("Enabling cache");

        cache = new Cache();

        // Players already online at enable time get no join event, so their files are loaded into
        // the cache here.
        for (Player player : Bukkit.getOnlinePlayers()) {
            BukkitPlayerFile playerFile = new BukkitPlayerFile(player);
            cache.cache(playerFile);
        }
    }

    @Override
    public void unregisterCache() {
        getLogger().info("Disabling cache");

        // Runs the task once, directly rather than through the scheduler, while the cache still
        // exists; this must come before cache is set to null. Scheduled runs were already
        // cancelled by unregisterTasks, which onDisable calls earlier.
        CacheToFileTask cacheTask = new CacheToFileTask();
        cacheTask.run();

        cache = null;
    }

    @Override
    public void registerCommands() {
        getLogger().info("Enabling commands");

        AboutPlayerBaseCommand apCmd = new AboutPlayerBaseCommand();
        // Subcommands are registered before the executor is attached, so the command is complete
        // before it can receive input.
        apCmd.registerSubCommands();
        // getCommand returns null when the name is not declared in plugin.yml, and setExecutor
        // would then throw. Each base command name must therefore be listed there.
        getCommand(apCmd.getName()).setExecutor(apCmd);

        AboutCreateBaseCommand acCmd = new AboutCreateBaseCommand();
        acCmd.registerSubCommands();
        getCommand(acCmd.getName()).setExecutor(acCmd);

        AboutDeleteBaseCommand adCmd = new AboutDeleteBaseCommand();
        adCmd.registerSubCommands();
        getCommand(adCmd.getName()).setExecutor(adCmd);

        AboutBaseCommand aCmd = new AboutBaseCommand();
        aCmd.registerSubCommands();
        getCommand(aCmd.getName()).setExecutor(aCmd);
    }

    @Override
    public void unregisterCommands() {
        getLogger().info("Disabling commands");


    }

    @Override
    public void registerListeners() {
        getLogger().info("Enabling listeners");

        // Each player who joins after enable reaches the cache through this listener rather than
        // through the loop in registerCache.
        getServer().getPluginManager().registerEvents(new PlayerJoinAboutCacheCaller(), this);
    }

    @Override
    public void unregisterListeners() {
        getLogger().info("Disabling listeners");


    }

    @Override
    public void registerTasks() {
        getLogger().info("Enabling tasks");

        CacheToFileTask cacheTask = new CacheToFileTask();
        int wait = cacheTask.getRepeat();
        // The task's repeat value serves as both the initial delay and the period, in server
        // ticks. For example, 6000 gives a first run after 6000 ticks and then one every 6000
        // ticks, which is five minutes at 20 ticks per second.
        getServer().getScheduler().scheduleSyncRepeatingTask(this, cacheTask, wait, wait);
    }

    @Override
    public void unregisterTasks() {
        getLogger().info("Disabling tasks");

        // Cancels every task this plugin scheduled, including the repeating cache task.
        getServer().getScheduler().cancelTasks(this);
    }

    @Override
    public void registerHooks() {
        // The hook object is kept even when PlaceholderAPI is not enabled, so unregisterHooks can
        // query it later.
        placeholderAPI = new PlaceholderAPIHook();
        if (placeholderAPI.isEnabled()) {
            getLogger().info("Enabling PlaceholderAPI hook");

            AboutPlaceholder placeholder = new AboutPlaceholder();
            placeholder.hook();
        }
    }

    @Override
    public void unregisterHooks() {
        // The null check covers a disable that happens before registerHooks ran. The field is
        // cleared only when the hook reports the dependency as disabled.
        if (placeholderAPI != null && placeholderAPI.isDisabled()) {
            getLogger().info("Disabling PlaceholderAPI hook");

            placeholderAPI = null;
        }
    }

    @Override
    public BukkitConfigFile getConfigFile() {
        return config;
    }

    @Override
    public BukkitMessageFile getMessageFile() {
        return msgs;
    }

    @Override
    public Cache getCache() {
        return cache;
    }

    @Override
    public String getPluginName() {
        return name;
    }

    @Override
    public String getPluginVersion() {
        return version;
    }

    /**
     * Static access to the running instance, for classes that need the config, messages or cache;
     * it returns null outside the enabled period.
     */
    public static BukkitAboutPlayer getInstance() {
        return plugin;
    }

}

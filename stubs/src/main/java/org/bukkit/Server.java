/*
 * Stand-in for the Bukkit server API so the plugin can run here: the one server object. It holds
 * the players and their permissions, the plugin manager, the scheduler and the plugin, loads and
 * enables the plugin (the console from its jar, the tests from the classpath), runs its commands
 * and prints each message sent as "[NAME] message", without colour codes.
 */
package org.bukkit;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    private final PrintStream out;
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();
    private final Map<String, Set<String>> permissions = new HashMap<String, Set<String>>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            print(getName(), message);
        }

        public boolean hasPermission(String node) {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }
    };
    private JavaPlugin plugin;

    /** Becomes the server that Bukkit reads; PlaceholderAPI counts as enabled. */
    public Server(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
        pluginManager.markEnabled("PlaceholderAPI");
    }

    /** Reads plugin.yml through the loader, creates its main class and enables it. */
    public JavaPlugin enable(ClassLoader loader) throws IOException, ReflectiveOperationException {
        PluginDescriptionFile description;
        try (InputStream pluginYml = loader.getResourceAsStream("plugin.yml")) {
            if (pluginYml == null) {
                throw new IOException("plugin.yml not found");
            }
            description = new PluginDescriptionFile(pluginYml);
        }
        plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(this, description);
        plugin.onEnable();
        pluginManager.markEnabled(description.getName());
        return plugin;
    }

    public void disable() {
        plugin.onDisable();
    }

    /** A player's UUID comes from the name, as on a server in offline mode. */
    public static UUID uuidOf(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public Player join(String name) {
        Player player = players.get(name.toLowerCase());
        if (player == null) {
            player = new Player(this, name, uuidOf(name));
            players.put(name.toLowerCase(), player);
        }
        player.setOnline(true);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /** The player who has been online, or null. */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    /** Grants the node to the player; "*" grants every node. */
    public void grant(String name, String node) {
        Set<String> nodes = permissions.get(name.toLowerCase());
        if (nodes == null) {
            nodes = new HashSet<String>();
            permissions.put(name.toLowerCase(), nodes);
        }
        nodes.add(node);
    }

    public boolean hasPermission(String name, String node) {
        Set<String> nodes = permissions.get(name.toLowerCase());
        return nodes != null && (nodes.contains("*") || nodes.contains(node));
    }

    public Collection<Player> getOnlinePlayers() {
        List<Player> online = new ArrayList<Player>();
        for (Player player : players.values()) {
            if (player.isOnline()) {
                online.add(player);
            }
        }
        return online;
    }

    public OfflinePlayer[] getOfflinePlayers() {
        return players.values().toArray(new OfflinePlayer[0]);
    }

    public OfflinePlayer getOfflinePlayer(String name) {
        Player player = getPlayer(name);
        return player != null ? player : new OfflinePlayer(name, uuidOf(name));
    }

    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (Player player : players.values()) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        return new OfflinePlayer(null, id);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /** Runs a command line, without its slash, as the sender. */
    public void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: /" + words[0]);
            return;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void print(String name, String message) {
        out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

}

/*
 * Stand-in for a Bukkit server's console, so the plugin can run here. Started from the folder that
 * is to hold plugins/, with the plugin's jar as its argument, it enables the plugin, then reads
 * lines until "stop" or the end of input, and disables the plugin:
 *   join NAME, quit NAME        NAME comes online (a PlayerJoinEvent goes out) or goes offline
 *   perm NAME NODE              grants NODE to NAME; "*" grants every node. Grants are kept in
 *                               permissions.yml, as a server keeps them across restarts
 *   NAME /command args...       runs the command as the online player NAME
 *   /command args...            runs the command as the console
 *   papi NAME TEXT              prints TEXT with its %identifier_param% placeholders filled for NAME
 *   tick N                      advances the scheduler N ticks (20 a second)
 */
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class Console {

    private static final File PERMISSIONS = new File("permissions.yml");
    private static Map<String, List<String>> granted = new LinkedHashMap<String, List<String>>();

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar server.jar PLUGIN.jar");
            System.exit(2);
        }
        System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s [%3$s] %5$s%n");
        new File("plugins").mkdirs();
        Server server = new Server(System.out);
        if (PERMISSIONS.exists()) {
            try (Reader reader = Files.newBufferedReader(PERMISSIONS.toPath(), StandardCharsets.UTF_8)) {
                granted = new Yaml().load(reader);
            }
            for (Map.Entry<String, List<String>> player : granted.entrySet()) {
                for (String node : player.getValue()) {
                    server.grant(player.getKey(), node);
                }
            }
        }
        server.enable(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Console.class.getClassLoader()));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            try {
                run(server, line.trim());
            } catch (RuntimeException | IOException e) {
                System.out.println("Error in '" + line.trim() + "': " + e);
            }
        }
        server.disable();
    }

    private static void run(Server server, String line) throws IOException {
        if (line.isEmpty()) {
            return;
        }
        if (line.startsWith("/")) {
            server.dispatch(server.getConsoleSender(), line.substring(1));
            return;
        }
        String[] words = line.split(" +", 3);
        if (words.length < 2) {
            System.out.println("Unknown line: " + line);
        } else if (words[1].startsWith("/")) {
            Player player = server.getPlayer(words[0]);
            if (player == null || !player.isOnline()) {
                System.out.println(words[0] + " is not online");
            } else {
                server.dispatch(player, line.substring(line.indexOf('/') + 1));
            }
        } else if (words[0].equals("join")) {
            server.join(words[1]);
        } else if (words[0].equals("quit") && server.getPlayer(words[1]) != null) {
            server.getPlayer(words[1]).setOnline(false);
        } else if (words[0].equals("perm") && words.length == 3) {
            server.grant(words[1], words[2]);
            if (!granted.containsKey(words[1])) {
                granted.put(words[1], new ArrayList<String>());
            }
            granted.get(words[1]).add(words[2]);
            Files.write(PERMISSIONS.toPath(), new Yaml().dump(granted).getBytes(StandardCharsets.UTF_8));
        } else if (words[0].equals("papi") && words.length == 3 && server.getPlayer(words[1]) != null) {
            System.out.println(ChatColor.stripColor(EZPlaceholderHook.setPlaceholders(server.getPlayer(words[1]), words[2])));
        } else if (words[0].equals("tick")) {
            server.getScheduler().tick(Long.parseLong(words[1]));
        } else {
            System.out.println("Unknown line: " + line);
        }
    }

}

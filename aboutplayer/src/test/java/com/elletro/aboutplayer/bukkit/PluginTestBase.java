package com.elletro.aboutplayer.bukkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Enables the plugin for each test as the console does, from the classpath, in a fresh plugins/
 * folder of the tests' working folder (target/test-run).
 */
public abstract class PluginTestBase {

    protected Server server;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private boolean enabled;

    @BeforeEach
    void enableInFreshFolder() throws Exception {
        File plugins = new File("plugins");
        if (plugins.exists()) {
            try (Stream<Path> paths = Files.walk(plugins.toPath())) {
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        plugins.mkdirs();
        enable();
    }

    @AfterEach
    void disableIfEnabled() {
        if (enabled) {
            disable();
        }
    }

    protected void enable() throws Exception {
        server = new Server(new PrintStream(output, true, "UTF-8"));
        server.enable(getClass().getClassLoader());
        enabled = true;
    }

    protected void disable() {
        server.disable();
        enabled = false;
    }

    /** NAME comes online with the permission nodes given. */
    protected Player join(String name, String... nodes) {
        for (String node : nodes) {
            server.grant(name, node);
        }
        return server.join(name);
    }

    /** Runs a command line, without its slash, as the online player or, for null, the console. */
    protected List<String> run(String name, String commandLine) {
        printed();
        server.dispatch(name == null ? server.getConsoleSender() : server.getPlayer(name), commandLine);
        return printed();
    }

    /** The lines printed since the last call. */
    protected List<String> printed() {
        String text = new String(output.toByteArray(), StandardCharsets.UTF_8);
        output.reset();
        return text.isEmpty() ? new ArrayList<String>() : Arrays.asList(text.split("\\R"));
    }

    protected static YamlConfiguration data(String name) {
        return YamlConfiguration.loadConfiguration(new File("plugins/AboutPlayer/data/" + Server.uuidOf(name) + ".yml"));
    }

    protected static YamlConfiguration conf(String name) {
        return YamlConfiguration.loadConfiguration(new File("plugins/AboutPlayer/conf/" + name + ".yml"));
    }

}

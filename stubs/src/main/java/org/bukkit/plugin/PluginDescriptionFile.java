/*
 * Stand-in for the Bukkit server API so the plugin can run here: what a plugin's plugin.yml says.
 */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, which throws InvalidDescriptionException when name, main or version is missing or
 * malformed, this stub loads the YAML with no checks.
 */
public class PluginDescriptionFile {

    private final Map<String, Object> yaml;

    public PluginDescriptionFile(InputStream pluginYml) {
        this.yaml = new Yaml().load(pluginYml);
    }

    public String getName() {
        return get("name");
    }

    public String getMain() {
        return get("main");
    }

    public String getVersion() {
        return get("version");
    }

    public String getWebsite() {
        return get("website");
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getCommands() {
        Object commands = yaml.get("commands");
        return commands instanceof Map ? (Map<String, Object>) commands : Collections.<String, Object>emptyMap();
    }

    private String get(String key) {
        Object value = yaml.get(key);
        return value == null ? null : value.toString();
    }

}

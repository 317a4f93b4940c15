package com.elletro.aboutplayer.bukkit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.bukkit.event.PlayerJoinAboutCacheEvent;
import com.elletro.aboutplayer.bukkit.hook.placeholderapi.AboutPlaceholder;
import com.elletro.aboutplayer.file.data.MessageData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

/**
 * One test for each job of the plugin, run through its commands as the server runs them.
 */
class BukkitAboutPlayerTest extends PluginTestBase {

    /**
     * The configured default about with {player} filled in as Alice, which is what Alice is shown
     * before she creates an about.
     */
    private static final String ALICE_DEFAULT = "Hello! My name is Alice and I enjoy playing this server.";

    @Test
    void enablingWritesConfigAndMessagesWithDefaults() throws Exception {
        YamlConfiguration config = conf("config");
        assertEquals("Hello! My name is {player} and I enjoy playing this server.", config.getString("About.Default.Message"));
        // Five minutes between saves, which the save test below turns into 5 * 60 * 20 server
        // ticks.
        assertEquals(5, config.getInt("Save.In_Minutes.Cache_To_Storage"));

        YamlConfiguration messages = conf("messages");
        for (MessageData data : MessageData.values()) {
            // Every MessageData entry must be stored at its path with its default value; the path
            // doubles as the failure text.
            assertEquals(data.getDefault(), messages.get(data.getPath()), data.getPath());
        }
    }

    @Test
    void aboutPlayerPrintsVersionAndWebsiteFromPluginYml() {
        // The version comes from the project.version system property, so the expected first line
        // follows whatever version the test run is given.
        assertEquals(Arrays.asList(
                "[CONSOLE] [AboutPlayer] AboutPlayer " + System.getProperty("project.version"),
                "[CONSOLE] [AboutPlayer] Developed by ExampleDev",
                "[CONSOLE] [AboutPlayer] https://dev.example/members/0/"), run(null, "aboutplayer"));
    }

    @Test
    void helpPrintsTheGuideOnlyWithPermission() {
        join("Alice");
        assertEquals(Collections.singletonList("[Alice] [AboutPlayer] You do not have the aboutplayer.commands.help permission."),
                run("Alice", "aboutplayer help"));

        server.grant("Alice", Permission.CMD_ABOUTPLAYER_HELP.getPermission());
        List<String> guide = run("Alice", "aboutplayer help");
        // The guide is eight lines, and the last, at index 7, describes /aboutdelete.
        assertEquals(8, guide.size());
        assertEquals("[Alice] [AboutPlayer] /aboutdelete <player> - Delete player's about.", guide.get(7));
    }

    @Test
    void reloadTakesUpEditedMessages() throws Exception {
        File file = new File("plugins/AboutPlayer/conf/messages.yml");
        YamlConfiguration messages = YamlConfiguration.loadConfiguration(file);
        // Edits the file on disk before reload; the &a code becomes a colour code that print
        // strips, leaving only the prefix and Reloaded!.
        messages.set("Reload", "&aReloaded!");
        messages.save(file);

        assertEquals(Collections.singletonList("[CONSOLE] [AboutPlayer] Reloaded!"), run(null, "aboutplayer reload"));
    }

    @Test
    void aboutShowsYourOwnAboutWithViewsOnlyWithPermission() {
        join("Alice", Permission.CMD_ABOUT.getPermission());
        // Holding only the about node, Alice sees her about but no views line; the views line, at
        // 0 current and 0 total, appears once the views node is granted.
        assertEquals(Collections.singletonList("[Alice] [AboutPlayer] About you: " + ALICE_DEFAULT), run("Alice", "about"));

        server.grant("Alice", Permission.CMD_ABOUT_VIEWS.getPermission());
        assertEquals(Arrays.asList("[Alice] [AboutPlayer] About you: " + ALICE_DEFAULT,
                "[Alice] [AboutPlayer] Views: 0 current / 0 total."), run("Alice", "about"));

        // Run from the console without a name, /about sends the console error with /about <player>
        // as the suggestion.
        assertEquals(Collections.singletonList("[CONSOLE] [AboutPlayer] You cannot use /about from the console. Try /about <player>."),
                run(null, "about"));
    }

    @Test
    void aboutNameShowsAnotherPlayersAboutAndCountsTheView() {
        join("Alice", "*");
        join("Bob", "*");
        run("Alice", "aboutcreate I build castles");

        assertEquals(Arrays.asList("[Bob] [AboutPlayer] About Alice: I build castles",
                "[Bob] [AboutPlayer] Views: 1 current / 1 total."), run("Bob", "about Alice"));
        // Alice reading her own about by the lower-case name still gets the About you form and
        // adds no view, so the counts stay at 1 and 1.
        assertEquals(Arrays.asList("[Alice] [AboutPlayer] About you: I build castles",
                "[Alice] [AboutPlayer] Views: 1 current / 1 total."), run("Alice", "about alice"));
        assertEquals(Collections.singletonList("[Bob] [AboutPlayer] No about has been created for Carol."), run("Bob", "about Carol"));

        server.getPlayer("Alice").setOnline(false);
        // Views still count while Alice is offline: Bob's second look gives 2 current and 2 total.
        assertEquals("[Bob] [AboutPlayer] Views: 2 current / 2 total.", run("Bob", "about Alice").get(1));
    }

    @Test
    void aboutCreateSetsAManyWordAboutAndResetsTheCurrentViews() {
        join("Alice", "*");
        join("Bob", "*");
        // Bob's view before the create makes both counts 1; creating then sets the current views
        // back to 0 but keeps the total at 1.
        run("Bob", "about Alice");

        assertEquals(Collections.singletonList("[Alice] [AboutPlayer] You have created your about: I build castles"),
                run("Alice", "aboutcreate I build castles"));
        assertEquals(Arrays.asList("[Alice] [AboutPlayer] About you: I build castles",
                "[Alice] [AboutPlayer] Views: 0 current / 1 total."), run("Alice", "about"));
        // With no message words no sub command matches, so the typed line and the suggestion come
        // back in the invalid command text.
        assertEquals(Collections.singletonList("[Alice] [AboutPlayer] /aboutcreate is an invalid command. Did you mean /aboutcreate <message>?"),
                run("Alice", "aboutcreate"));
    }

    @Test
    void aboutDeleteResetsYourAboutToTheDefault() {
        join("Alice", "*");
        run("Alice", "aboutcreate I build castles");

        assertEquals(Collections.singletonList("[Alice] [AboutPlayer] You have deleted the about of you."), run("Alice", "aboutdelete"));
        assertEquals("[Alice] [AboutPlayer] About you: " + ALICE_DEFAULT, run("Alice", "about").get(0));
        assertEquals(Collections.singletonList("[Alice] [AboutPlayer] No about has been created for you."), run("Alice", "aboutdelete"));
    }

    @Test
    void aboutDeleteNameResetsAnotherPlayersAbout() {
        join("Alice", "*");
        join("Bob", "*");
        run("Alice", "aboutcreate I build castles");

        assertEquals(Collections.singletonList("[Bob] [AboutPlayer] You have deleted the about of Alice."), run("Bob", "aboutdelete Alice"));
        assertEquals("[Bob] [AboutPlayer] About Alice: " + ALICE_DEFAULT, run("Bob", "about Alice").get(0));
        assertEquals(Collections.singletonList("[Bob] [AboutPlayer] No about has been created for Alice."), run("Bob", "aboutdelete Alice"));
    }

    @Test
    void unknownSubCommandSuggestsTheBaseCommand() {
        // The suggestion is the bare base command, with its trailing space trimmed away, while the
        // typed line keeps foo.
        assertEquals(Collections.singletonList("[CONSOLE] [AboutPlayer] /aboutplayer foo is an invalid command. Did you mean /aboutplayer?"),
                run(null, "aboutplayer foo"));
    }

    @Test
    void joiningCachesThePlayerAndFiresTheCacheEvent() {
        final List<Object> fired = new ArrayList<Object>();
        // The listener reads the cache while the event is handled, so it shows the about is
        // already cached, at the default, when the event fires.
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onCache(PlayerJoinAboutCacheEvent event) {
                fired.add(event.getPlayer());
                fired.add(BukkitAboutPlayer.getInstance().getCache().getAbout(event.getPlayer().getUniqueId()));
            }
        }, BukkitAboutPlayer.getInstance());

        Player alice = server.join("Alice");
        assertEquals(2, fired.size());
        assertSame(alice, fired.get(0));
        assertEquals(ALICE_DEFAULT, fired.get(1));
    }

    @Test
    void saveTaskAndDisablingWriteAboutsAndViewsThatANewEnableReadsBack() throws Exception {
        join("Alice", "*");
        join("Bob", "*");
        run("Alice", "aboutcreate I build castles");
        run("Bob", "about Alice");

        // 5 * 60 * 20 is 6000 ticks; one tick short of that the file still holds the default, and
        // the last tick runs the save that writes the about and 1 total view.
        server.getScheduler().tick(5 * 60 * 20 - 1);
        assertEquals(ALICE_DEFAULT, data("Alice").getString("Message"));
        server.getScheduler().tick(1);
        assertEquals("I build castles", data("Alice").getString("Message"));
        assertEquals(1, data("Alice").getInt("Views.Total"));

        run("Bob", "about Alice");
        // Disabling writes the second view at once, without waiting for the next save task.
        disable();
        assertEquals(2, data("Alice").getInt("Views.Current"));

        // A fresh server and plugin read the stored about and counts back once Alice joins again.
        enable();
        join("Alice", "*");
        assertEquals(Arrays.asList("[Alice] [AboutPlayer] About you: I build castles",
                "[Alice] [AboutPlayer] Views: 2 current / 2 total."), run("Alice", "about"));
    }

    @Test
    void placeholderGivesTheAboutViewOnOneLine() {
        Player alice = join("Alice", Permission.CMD_ABOUTCREATE.getPermission());
        run("Alice", "aboutcreate I build castles");
        assertEquals("[AboutPlayer] About Alice: I build castles",
                ChatColor.stripColor(EZPlaceholderHook.setPlaceholders(alice, "%aboutplayer_about%")));

        server.grant("Alice", Permission.CMD_ABOUT_OTHERS_VIEWS.getPermission());
        // With the others-views node the two view lines are joined on one line by a vertical bar.
        assertEquals("[AboutPlayer] About Alice: I build castles | [AboutPlayer] Views: 0 current / 0 total.",
                ChatColor.stripColor(EZPlaceholderHook.setPlaceholders(alice, "%aboutplayer_about%")));
        // The hook knows only the about parameter, so views gives null and setPlaceholders would
        // leave such a placeholder as written.
        assertNull(new AboutPlaceholder().onPlaceholderRequest(alice, "views"));
    }

}

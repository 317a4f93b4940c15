/*
 * Checks the order in which AboutPlayerBaseCommand tries its sub commands: the first whose pattern
 * the arguments match is the only one handled, whether it runs or fails its permission check.
 */
package com.elletro.aboutplayer.bukkit.command.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elletro.aboutplayer.bukkit.PluginTestBase;
import com.elletro.aboutplayer.bukkit.command.sub.SubCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * /aboutplayer with, after its help and reload, one more sub command that takes any one word.
 */
class BaseCommandTest extends PluginTestBase {

    private final List<String> anyWordRan = new ArrayList<String>();
    private AboutPlayerBaseCommand base;

    @BeforeEach
    void addAnyWordSubCommand() {
        base = new AboutPlayerBaseCommand();
        // Help and reload are registered first, so the added any-word command is tried after them
        // even though it also matches help.
        base.registerSubCommands();
        base.add(new SubCommand(new String[] {"<player>"}, null) {
            @Override
            public void execute() {
                anyWordRan.add(getCommandArguments()[0]);
            }
        });
    }

    @Test
    void firstValidSubCommandWins() {
        // help fits both the help command and the any-word command; the eight guide lines and the
        // empty record show only help ran.
        base.executeArguments(new String[] {"help"}, server.getConsoleSender());
        assertEquals(8, printed().size());
        assertTrue(anyWordRan.isEmpty());

        base.executeArguments(new String[] {"Alice"}, server.getConsoleSender());
        assertEquals(Collections.singletonList("Alice"), anyWordRan);
    }

    @Test
    void failedPermissionStopsTheSearch() {
        Player alice = join("Alice");
        printed();
        // Alice lacks the help node, so the search ends with the permission error instead of
        // falling through to the any-word command.
        base.executeArguments(new String[] {"help"}, alice);
        assertEquals(Collections.singletonList("[Alice] [AboutPlayer] You do not have the aboutplayer.commands.help permission."), printed());
        assertTrue(anyWordRan.isEmpty());
    }

}

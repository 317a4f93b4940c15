/*
 * Checks SubCommand.isValid against the argument words of three real sub commands: a literal word,
 * a player word and a many-word message.
 */
package com.elletro.aboutplayer.bukkit.command.sub;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elletro.aboutplayer.bukkit.PluginTestBase;
import com.elletro.aboutplayer.bukkit.command.sub.about.AboutPlayerSubCommand;
import com.elletro.aboutplayer.bukkit.command.sub.aboutcreate.AboutCreateMessageSubCommand;
import com.elletro.aboutplayer.bukkit.command.sub.aboutplayer.AboutPlayerHelpSubCommand;

import org.junit.jupiter.api.Test;

class SubCommandTest extends PluginTestBase {

    /**
     * Sets the words first, then asks whether the sub command's pattern accepts them.
     */
    private static boolean isValid(SubCommand sub, String... args) {
        sub.setCommandArguments(args);
        return sub.isValid();
    }

    @Test
    void literalWordMatchesOnlyItselfIgnoringCase() {
        // Upper-case HELP is accepted, while another literal word is rejected.
        assertTrue(isValid(new AboutPlayerHelpSubCommand(), "HELP"));
        assertFalse(isValid(new AboutPlayerHelpSubCommand(), "reload"));
    }

    @Test
    void playerMatchesAnyOneWord() {
        assertTrue(isValid(new AboutPlayerSubCommand(), "Alice"));
    }

    @Test
    void messageTakesAnyNumberOfWords() {
        assertTrue(isValid(new AboutCreateMessageSubCommand(), "I", "build", "castles"));
    }

    @Test
    void wordCountMismatchFailsForAnyOtherWord() {
        // A second word fails a pattern that takes one player word.
        assertFalse(isValid(new AboutPlayerSubCommand(), "Alice", "Bob"));
    }

}

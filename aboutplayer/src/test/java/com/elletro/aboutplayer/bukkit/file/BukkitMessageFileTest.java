/*
 * Checks what BukkitMessageFile.cache stores: colour codes are translated and the prefix is put
 * before single messages and each guide line, but not before the about view templates.
 */
package com.elletro.aboutplayer.bukkit.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.elletro.aboutplayer.bukkit.BukkitAboutPlayer;
import com.elletro.aboutplayer.bukkit.PluginTestBase;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class BukkitMessageFileTest extends PluginTestBase {

    @Test
    void cacheColoursAndPrefixesSingleMessagesAndEachGuideLineButNotTheView() {
        BukkitMessageFile messages = BukkitAboutPlayer.getInstance().getMessageFile();
        // The coloured prefix ends in a reset code and a space, so it joins the message directly.
        String prefix = "§8[§6AboutPlayer§8]§r ";
        assertEquals(prefix, messages.getPrefix());
        assertEquals(prefix + "§fFiles §econfig.yml §fand §emessages.yml §fhas been reloaded.", messages.getReload());
        assertEquals(prefix + "§e/about §f- View your about.", messages.getInGameGuide().get(3));
        assertEquals(Arrays.asList("{template_about_view_message}", "{template_about_view_views}"),
                messages.getAboutView("you", "Hi", 0, 0));
    }

    @Test
    void anEmptyPrefixAddsNothing() {
        BukkitMessageFile messages = BukkitAboutPlayer.getInstance().getMessageFile();
        // Only the loaded file is changed and then cached again; with an empty prefix each message
        // starts at its own colour code.
        messages.getFile().set("Prefix", "");
        messages.cache();
        assertEquals("", messages.getPrefix());
        assertEquals("§fFiles §econfig.yml §fand §emessages.yml §fhas been reloaded.", messages.getReload());
        assertEquals("§e/about §f- View your about.", messages.getInGameGuide().get(3));
    }

}

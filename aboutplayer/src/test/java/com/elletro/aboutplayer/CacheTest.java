/*
 * Checks when Cache.uncache writes a player's cached values through a BukkitPlayerFile, using a
 * subclass that counts saveFile calls, and that the written values reach the data file.
 */
package com.elletro.aboutplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.elletro.aboutplayer.bukkit.BukkitAboutPlayer;
import com.elletro.aboutplayer.bukkit.PluginTestBase;
import com.elletro.aboutplayer.bukkit.file.BukkitPlayerFile;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class CacheTest extends PluginTestBase {

    /**
     * Counts each save and still calls the real saveFile, so the file on disk is written as usual.
     */
    private static class CountingFile extends BukkitPlayerFile {
        private int saves;

        CountingFile(UUID player) {
            super(player);
        }

        @Override
        public void saveFile() {
            saves++;
            super.saveFile();
        }
    }

    @Test
    void uncacheSavesOnlyWhenAValueChanged() {
        UUID alice = join("Alice").getUniqueId();
        Cache cache = BukkitAboutPlayer.getInstance().getCache();

        CountingFile unchanged = new CountingFile(alice);
        cache.uncache(unchanged);
        // addDefaults saves once by itself.
        assertEquals(1, unchanged.saves);

        // Raising the total views to 3 is a change, so uncache is expected to save a second time
        // and write Views.Total.
        cache.setAboutViewsTotal(alice, 3);
        CountingFile changed = new CountingFile(alice);
        cache.uncache(changed);
        assertEquals(2, changed.saves);
        assertEquals(3, data("Alice").getInt("Views.Total"));
    }

    @Test
    void uncacheWritesAnAboutThatDiffersOnlyInCase() {
        UUID alice = join("Alice").getUniqueId();
        Cache cache = BukkitAboutPlayer.getInstance().getCache();
        cache.setAbout(alice, "i build castles");
        cache.uncache(new BukkitPlayerFile(alice));

        // The new about differs from the stored one only in letter case, and it must still be
        // written.
        cache.setAbout(alice, "I build castles");
        cache.uncache(new BukkitPlayerFile(alice));
        assertEquals("I build castles", data("Alice").getString("Message"));
    }

}

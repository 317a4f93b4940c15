/*
 * Periodic task that uncaches every player who has a cached about; its first delay and repeat
 * period both come from the configured save interval.
 */
package com.elletro.aboutplayer.bukkit.task;

import com.elletro.aboutplayer.Task;
import com.elletro.aboutplayer.bukkit.helper.BukkitHelper;

import java.util.HashMap;
import java.util.UUID;

public class CacheToFileTask implements Task {

    private BukkitHelper helper = new BukkitHelper();
    public CacheToFileTask() {}

    @Override
    public void run() {
        HashMap<UUID, String> abouts = helper.getCache().getAbouts();
        // Only UUIDs in the abouts map are uncached, each through BukkitHelper.uncache with a new
        // player file.
        for (UUID player : abouts.keySet()) helper.uncache(player);
    }

    @Override
    public int getDelay() {
        return helper.getConfig().getSaveInMinutesCacheToStorage();
    }

    @Override
    public int getRepeat() {
        return helper.getConfig().getSaveInMinutesCacheToStorage();
    }

}

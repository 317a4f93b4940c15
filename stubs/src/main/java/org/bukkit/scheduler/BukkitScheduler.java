/*
 * Stand-in for the Bukkit server API so the plugin can run here: repeating tasks, run as the
 * server advances its ticks (20 a second).
 */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final List<Repeating> tasks = new ArrayList<Repeating>();
    private long currentTick;
    private int lastId;

    /** Runs the task delay ticks from now, then every period ticks; returns the task's id. */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Repeating(plugin, task, currentTick + Math.max(1, delay), Math.max(1, period)));
        return ++lastId;
    }

    public void cancelTasks(Plugin plugin) {
        tasks.removeIf(repeating -> repeating.plugin == plugin);
    }

    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) {
            currentTick++;
            for (Repeating repeating : new ArrayList<Repeating>(tasks)) {
                if (repeating.nextTick == currentTick) {
                    repeating.nextTick += repeating.period;
                    repeating.task.run();
                }
            }
        }
    }

    private static class Repeating {
        private final Plugin plugin;
        private final Runnable task;
        private long nextTick;
        private final long period;

        private Repeating(Plugin plugin, Runnable task, long nextTick, long period) {
            this.plugin = plugin;
            this.task = task;
            this.nextTick = nextTick;
            this.period = period;
        }
    }

}

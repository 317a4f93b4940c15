/*
 * Holds each player's about text and current and total view counts in memory, keyed by player
 * UUID, and moves them between memory and a PlayerFile. cache copies values from the file only for
 * keys not yet present, so calling it again never overwrites changes made in memory. uncache
 * writes back only the values that differ from the file and saves once if any did. View counts
 * grow only through incrementViews, which needs both counters already loaded for the player.
 */
package com.elletro.aboutplayer;

import com.elletro.aboutplayer.file.PlayerFile;

import java.util.HashMap;
import java.util.UUID;

public class Cache {

    private HashMap<UUID, String> abouts;
    private HashMap<UUID, Integer> aboutViewsCurrent;
    private HashMap<UUID, Integer> aboutViewsTotal;

    public Cache() {
        abouts = new HashMap<UUID, String>();
        aboutViewsCurrent = new HashMap<UUID, Integer>();
        aboutViewsTotal = new HashMap<UUID, Integer>();
    }

    public String getAbout(UUID uuid) {
        return abouts.get(uuid);
    }

    public void setAbout(UUID uuid, String message) {
        abouts.put(uuid, message);
    }

    public boolean hasAbout(UUID uuid) {
        return abouts.containsKey(uuid);
    }

    /**
     * The map holds Integer, so a UUID with no entry makes the unboxing throw
     * NullPointerException; check hasAboutViewsCurrent first. The same holds for
     * getAboutViewsTotal.
     */
    public int getAboutViewsCurrent(UUID uuid) {
        return aboutViewsCurrent.get(uuid);
    }

    public void setAboutViewsCurrent(UUID uuid, int views) {
        aboutViewsCurrent.put(uuid, views);
    }

    public boolean hasAboutViewsCurrent(UUID uuid) {
        return aboutViewsCurrent.containsKey(uuid);
    }

    public int getAboutViewsTotal(UUID uuid) {
        return aboutViewsTotal.get(uuid);
    }

    public void setAboutViewsTotal(UUID uuid, int views) {
        aboutViewsTotal.put(uuid, views);
    }

    public boolean hasAboutViewsTotal(UUID uuid) {
        return aboutViewsTotal.containsKey(uuid);
    }

    /**
     * Both maps must already hold the UUID, as they do after cache, or get returns null and the
     * unboxing throws. For example, current 4 and total 10 become 5 and 11.
     */
    public void incrementViews(UUID uuid) {
        aboutViewsCurrent.put(uuid, aboutViewsCurrent.get(uuid) + 1);
        aboutViewsTotal.put(uuid, aboutViewsTotal.get(uuid) + 1);
    }

    public void cache(PlayerFile file) {
        file.addDefaults();

        // The file name must parse as a UUID because it becomes the map key; UUID.fromString
        // throws IllegalArgumentException otherwise.
        UUID playerId = UUID.fromString(file.getName());

        if (!hasAbout(playerId)) {
            setAbout(playerId, file.getAbout());
        }

        if (!hasAboutViewsCurrent(playerId)) {
            setAboutViewsCurrent(playerId, file.getAboutViewsCurrent());
        }

        if (!hasAboutViewsTotal(playerId)) {
            setAboutViewsTotal(playerId, file.getAboutViewsTotal());
        }
    }

    public void uncache(PlayerFile file) {
        file.addDefaults();

        UUID playerId = UUID.fromString(file.getName());
        boolean save = false;

        if (hasAbout(playerId)) {
            String about = getAbout(playerId);
            String fileAbout = file.getAbout();
            if (!about.equals(fileAbout)) {
                file.setAbout(about);
                save = true;
            }
        }

        if (hasAboutViewsCurrent(playerId)) {
            int views = getAboutViewsCurrent(playerId);
            int fileViews = file.getAboutViewsCurrent();
            if (views != fileViews) {
                file.setAboutViewsCurrent(views);
                save = true;
            }
        }

        if (hasAboutViewsTotal(playerId)) {
            int views = getAboutViewsTotal(playerId);
            int fileViews = file.getAboutViewsTotal();
            if (views != fileViews) {
                file.setAboutViewsTotal(views);
                save = true;
            }
        }

        // The file is written only when at least one value differed, so unchanged players cause no
        // disk write.
        if (save) {
            file.saveFile();
        }
    }


    /**
     * These getters return the live maps, not copies, so changes made through them alter the cache
     * directly.
     */
    public HashMap<UUID, String> getAbouts() {
        return abouts;
    }

    public HashMap<UUID, Integer> getAboutViewsCurrent() {
        return aboutViewsCurrent;
    }

    public HashMap<UUID, Integer> getAboutViewsTotal() {
        return aboutViewsTotal;
    }

}

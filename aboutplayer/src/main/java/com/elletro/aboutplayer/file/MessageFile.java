/*
 * Declares lookups for player-facing messages. Each takes the values to fill into its template,
 * and the interface extends DataFile and Cacheable. getAboutView returns lines that the
 * placeholder hook scans for two template markers. The hook fills those markers using
 * getTemplateAboutViewMessage and getTemplateAboutViewViews, passing the same player, message and
 * counts.
 */
package com.elletro.aboutplayer.file;

import com.elletro.aboutplayer.Cacheable;
import com.elletro.aboutplayer.Permission;

import java.util.List;

public interface MessageFile extends DataFile, Cacheable {

    // Method: Plugin
    String getPrefix();

    // Method: Error
    String getErrorPermission(Permission permission);
    String getErrorCommand(String usedCommand, String suggestedCommand);
    String getErrorConsole(String usedCommand, String suggestedCommand);
    String getErrorAbout(String player);

    // Method: Reload
    String getReload();

    // Method: About
    String getAboutCreate(String message);
    String getAboutDelete(String player);
    List<String> getAboutView(String player, String message, int viewsCurrent, int viewsTotal);

    String getTemplateAboutViewMessage(String player, String message);
    String getTemplateAboutViewViews(String player, int viewsCurrent, int viewsTotal);

    // In-game Guide
    List<String> getInGameGuide();
}

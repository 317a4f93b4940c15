package com.elletro.aboutplayer.file;

import com.elletro.aboutplayer.Permission;

import java.util.List;

/**
 * Interface class to organize all currently {@code MessageData} methods
 */
public interface MessageFile extends DataFile {
    /**
     * Gets the {@code MessageData.PREFIX} based off of the keys given
     *
     * @return MessageData.PREFIX with replaced keys
     */
    String getPrefix();

    /**
     * Gets the {@code MessageData.NO_PERMISSION} based off of the keys given
     *
     * @param permission to returned string
     * @return A local message from MessageData.NO_PERMISSION with replaced keys
     */
    String getNoPermission(Permission permission);

    /**
     * Gets the {@code MessageData.NO_COMMAND} based off of the keys given
     *
     * @param command    to returned string
     * @param suggestion A possible replacer command for command
     * @return A local message from MessageData.NO_COMMAND with replaced keys
     */
    String getNoCommand(String command, String suggestion);

    /**
     * Gets the {@code MessageData.NO_CONSOLE} based off of the keys given
     *
     * @param command    to returned string
     * @param suggestion A possible replacer command for command
     * @return A local message from MessageData.NO_CONSOLE with replaced keys
     */
    String getNoConsole(String command, String suggestion);

    /**
     * Gets the {@code MessageData.NO_ABOUT} based off of the keys given
     *
     * @param name which player to display in the string
     * @return A local message from MessageData.NO_ABOUT with replaced keys
     */
    String getNoAbout(String name);

    /**
     * Gets the {@code MessageData.RELOAD} based off of the keys given
     *
     * @return The MessageData.RELOAD with replaced keys
     */
    String getReload();

    /**
     * Gets the {@code MessageData.ABOUT_CREATE} based off of the keys given
     *
     * @param about The new about that player has created
     * @return The MessageData.ABOUT_CREATE with replaced keys
     */
    String getAboutCreate(String about);

    /**
     * Gets the {@code MessageData.ABOUT_DELETE} based off of the keys given
     *
     * @param name The player's name who's about was deleted
     * @return The MessageData.ABOUT_DELETE with replaced keys
     */
    String getAboutDelete(String name);

    /**
     * Gets the {@code MessageData.ABOUT} based off of the keys given
     *
     * @param name  The name of the player the about belongs too
     * @param about The about to be displayed
     * @return The MessageData.ABOUT with replaced keys
     */
    String getAbout(String name, String about);

    /**
     * Gets the {@code MessageData.IN_GAME_GUIDE} based off of the keys given
     *
     * @return The MessageData.IN_GAME_GUIDE with replaced keys
     */
    List<String> getInGameGuide();
}

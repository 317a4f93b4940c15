package com.elletro.aboutplayer.file;

/**
 * Interface class to organize all player file methods
 */
public interface PlayerFile extends DataFile {

    /**
     * Sets the player's about to a new about
     *
     * @param about new about to be set
     */
    void setAbout(String about);

    /**
     * Gets the player's about
     *
     * @return The player's about
     */
    String getAbout();

    /**
     * Gets if the player's about exists
     *
     * @return if the player's about does exist
     */
    boolean hasAbout();
}

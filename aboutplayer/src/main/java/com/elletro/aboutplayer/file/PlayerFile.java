/*
 * Stored data for one player: the about text, whether one exists, and its current and total view
 * counts, with setters for the text and both counts.
 */
package com.elletro.aboutplayer.file;

public interface PlayerFile extends DataFile {

    // About
    String getAbout();
    void setAbout(String about);

    // Has
    boolean hasAbout();

    // About > Views
    int getAboutViewsCurrent();
    void setAboutViewsCurrent(int viewsCurrent);

    int getAboutViewsTotal();
    void setAboutViewsTotal(int viewsTotal);

}

/*
 * Config accessors for the default about text and the cache-save interval.
 */
package com.elletro.aboutplayer.file;

import com.elletro.aboutplayer.Cacheable;

public interface ConfigFile extends DataFile, Cacheable {

    // About
    String getAboutDefault(String name);

    // Save
    int getSaveInMinutesCacheToStorage();

}

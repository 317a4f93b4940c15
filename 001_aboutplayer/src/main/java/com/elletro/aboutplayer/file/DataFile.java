package com.elletro.aboutplayer.file;

/**
 * Interface class to create a data file class
 */
public interface DataFile extends YamlFile {
    /**
     * Caches data from the yaml file
     */
    void cache();

    /**
     * Adds defaults to the yaml file
     */
    void addDefaults();
}

package com.elletro.aboutplayer.file;

public interface DataFile extends YamlFile {

    /**
     * Adds the default values for the paths.
     */
    void addDefaults();
}

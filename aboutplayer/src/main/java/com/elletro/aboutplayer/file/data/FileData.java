package com.elletro.aboutplayer.file.data;

/**
 * Interface class to create a set of enum classes with more controlled data usage
 */
public interface FileData {
    /**
     * Gets the path to data in file
     *
     * @return Key path
     */
    String getPath();

    /**
     * Gets the default value for data
     *
     * @return Default value
     */
    Object getDefault();
}

package com.elletro.aboutplayer.file;

import com.elletro.aboutplayer.file.data.FileData;

import java.util.List;

/**
 * Interface class to create a yaml file class
 */
public interface YamlFile {
    Object getFile();
    String getName();
    String getString(FileData data);
    String getString(FileData data, boolean colored);
    String getString(String path);
    String getString(String path, boolean colored);
    List<String> getStringList(FileData data);
    List<String> getStringList(FileData data, boolean colored);
    List<String> getStringList(String path);
    List<String> getStringList(String path, boolean colored);
    int getInt(FileData data);
    int getInt(String path);
    boolean getBoolean(FileData data);
    boolean getBoolean(String path);

    /**
     * Reloads the yaml file
     */
    void reloadFile();

    /**
     * Saves the yaml file
     */
    void saveFile();

    /**
     * Deletes the yaml file
     */
    void deleteFile();
}

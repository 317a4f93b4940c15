package com.elletro.aboutplayer.file;

/**
 * Interface class to organize all currently {@code ConfigData} methods
 */
public interface ConfigFile extends DataFile {

}

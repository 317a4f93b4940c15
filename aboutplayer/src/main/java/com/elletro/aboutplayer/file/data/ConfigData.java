/*
 * Lists each config key as a dotted path paired with a default value held as Object. isString and
 * isInt let callers choose a typed accessor by checking the runtime type of the default.
 */
package com.elletro.aboutplayer.file.data;

public enum ConfigData implements FileData {

    ABOUT_DEFAULT("About.Default.Message", "Hello! My name is {player} and I enjoy playing this server."),

    /**
     * The default is an Integer (5), so isInt is true and isString false for this entry.
     */
    SAVE_IN_MINUTES_CACHE_TO_STORAGE("Save.In_Minutes.Cache_To_Storage", 5)

    ;

    private String path;
    private Object defaultValue;

    ConfigData(String path, Object defaultValue) {
        this.path = path;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Object getDefault() {
        return defaultValue;
    }

    public boolean isString() {
        return getDefault() instanceof String;
    }

    public boolean isInt() {
        return getDefault() instanceof Integer;
    }
}

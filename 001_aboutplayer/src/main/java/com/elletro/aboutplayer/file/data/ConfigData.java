package com.elletro.aboutplayer.file.data;

/**
 * All keys associating to the config.yml file
 */
public enum ConfigData implements FileData {
    ;

    private String path;
    private Object defaultValue;

    private ConfigData() {
    }

    private ConfigData(String path, Object defaultValue) {
        this.path = path;
        this.defaultValue = defaultValue;
    }

    /**
     * Gets the path to data in file
     *
     * @return Key path
     */
    @Override
    public String getPath() {
        return this.path;
    }

    /**
     * Gets the default value for data
     *
     * @return Default value
     */
    @Override
    public Object getDefault() {
        return defaultValue;
    }
}

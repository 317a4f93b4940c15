package com.elletro.aboutplayer.files;

import com.elletro.aboutplayer.FileCreator;

public class ConfigFile extends FileCreator implements YamlFile {

	public ConfigFile() {
		super("config");
	}

	@Override
	public void addDefaultValues() {
		//There are currently no default values for the config.
		save();
	}

}

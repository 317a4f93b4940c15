package com.elletro.aboutplayer.files;

public interface YamlFile {
	
	/** 
	 * Adds all default values to file that has implemented this interface. 
	 */
	public void addDefaultValues();

}

package com.elletro.aboutplayer.helper;

import com.elletro.aboutplayer.AboutPlayer;
import com.elletro.aboutplayer.file.ConfigFile;
import com.elletro.aboutplayer.file.MessageFile;

/**
 * Instance class to easily retrieve plugin instance and important variables
 */
public interface Helper {

	AboutPlayer getInstance();
	
	ConfigFile getConfig();

	MessageFile getMessages();
}

package com.elletro.aboutplayer.bukkit;

import org.bukkit.ChatColor;

public class BukkitStringUtils {

	/**
	 * Returns a String equal to all words in the array spaced between one another and trimmed.
	 * 
	 * @param args
	 * The array of Strings to join and trim.
	 * 
	 * @return
	 * The full String from the array with one space between each value, trimmed at the beginning and end.
	 */
	public static String buildString(String[] args) {
		StringBuilder stringBuilder = new StringBuilder();
		
		for (String word : args) {
			stringBuilder.append(word).append(" ");
		}
		
		return stringBuilder.toString().trim();
	}

	/**
	 * Returns the text with its '&' colour codes turned into the server's colour codes.
	 * 
	 * @param text
	 * The text to colour.
	 * 
	 * @return
	 * The coloured text.
	 */
	public static String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}

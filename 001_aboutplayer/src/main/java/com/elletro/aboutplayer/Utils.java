package com.elletro.aboutplayer;

public class Utils {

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
		
		String result = stringBuilder.toString(); 
		
		return result.trim();
	}
}

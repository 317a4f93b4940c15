/*
 * Prints messages prefixed with the plugin name to standard output, but only while the static
 * isEnable flag is true, and it starts false.
 */
package com.elletro.aboutplayer;

public class Debug {

    private static boolean isEnable = false;

    public static void out(Object o) {
        if (isEnable) {
            System.out.println("[AboutPlayer] " + o);
        }
    }

}

/*
 * Declares two String getters, a name and an argument usage, for implementing classes to supply.
 */
package com.elletro.aboutplayer.helper;

public interface CommandHelper {

    public String getName();

    public String getArgumentUsage();
}

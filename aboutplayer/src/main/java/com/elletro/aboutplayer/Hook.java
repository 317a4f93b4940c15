package com.elletro.aboutplayer;

/**
 * A link to another plugin that may or may not be enabled on the server.
 */
public interface Hook {

    public abstract boolean isEnabled();

    public abstract boolean isDisabled();

}

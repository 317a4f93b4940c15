/*
 * Declares a paired cache and uncache operation for implementing types.
 */
package com.elletro.aboutplayer;

public interface Cacheable {

    public abstract void cache();

    public abstract void uncache();

}

/*
 * A Runnable that also reports a start delay and a repeat interval for scheduling.
 */
package com.elletro.aboutplayer;

public interface Task extends Runnable {

    public abstract void run();

    public abstract int getDelay();

    public abstract int getRepeat();

}

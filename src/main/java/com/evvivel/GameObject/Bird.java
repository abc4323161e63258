package com.evvivel.GameObject;

/**
 * The ghost the player flies.
 */
public class Bird {

    /**
     * Jump
     */
    public void onClick() {
    }
}

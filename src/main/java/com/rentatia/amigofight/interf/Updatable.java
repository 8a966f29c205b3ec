/*
 * Single update hook that HUDUI, LevelManager and PickUp all extend.
 */
package com.rentatia.amigofight.interf;

public interface Updatable {
    // update components
    public void update();
}

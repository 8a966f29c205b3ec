/*
 * Item that updates and draws itself, is collected through pickUp() and is placed by drop() at a
 * source Location.
 */
package com.rentatia.amigofight.interf;

import com.rentatia.amigofight.actors.components.Location;

public interface PickUp extends Updatable, Drawable {
    // twenty seconds in nanoseconds
    public static final long DURATION = 20000000000L;
    public void pickUp();
    public void drop(Location source);
}

/*
 * Receives touch-down positions as x and y floats and returns a boolean.
 */
package com.rentatia.amigofight.interf;

public interface Touchable {
    public boolean onTouchDown(float x, float y);
}

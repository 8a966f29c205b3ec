/*
 * Stand-in for a phone's accelerometer, which the desktop lacks: while the LEFT arrow is held the
 * tilt reads -1.5, while RIGHT is held +1.5, else 0, so the HUD's tilt steering runs unchanged.
 */
package com.rentatia.amigofight.desktop;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

public class TiltInput extends DefaultLwjgl3Input {

    public TiltInput(Lwjgl3Window window) {
        super(window);
    }

    @Override
    public float getAccelerometerY() {
        if (isKeyPressed(Input.Keys.LEFT))
            return -1.5f;
        if (isKeyPressed(Input.Keys.RIGHT))
            return 1.5f;
        return 0;
    }
}

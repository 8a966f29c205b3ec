package com.rentatia.amigofight.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.rentatia.amigofight.AmigoFight;

/**
 * Starts the game in a 960x640 desktop window, with the arrow keys standing in for the tilt.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Amigo Fight");
        config.setWindowedMode(960, 640);
        // The window keeps its 960x640 size.
        config.setResizable(false);
        // Overriding createInput is how this backend accepts a custom Lwjgl3Input for the window.
        new Lwjgl3Application(new AmigoFight(new NoAds()), config) {
            @Override
            public Lwjgl3Input createInput(Lwjgl3Window window) {
                return new TiltInput(window);
            }
        };
    }
}

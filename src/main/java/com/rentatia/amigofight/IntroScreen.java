package com.rentatia.amigofight;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Updatable;

/**
 * The intro: hands update, draw and reset on to its menu, and starts the music when it is on.
 */
public class IntroScreen implements Updatable, Drawable {
    public IntroMenuManager menu;

    public IntroScreen() {
        menu = new IntroMenuManager(AmigoFight.resource.intro);
        // The intro screens' exits stop the music; each return to the intro starts it again.
        if (AmigoFight.settings.musicOn)
            AmigoFight.audio.music.play();
    }

    @Override
    public void update() {
        menu.update();
    }

    @Override
    public void draw(SpriteBatch batch) {
        menu.draw(batch);
    }

    /**
     * Only the menu starts over. The music is started only in the constructor, so a reset alone
     * does not restart it.
     */
    public void reset() {
        menu.reset();
    }
}

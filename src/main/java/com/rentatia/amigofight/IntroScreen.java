package com.rentatia.amigofight;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Updatable;

// SKELETON: to be written
public class IntroScreen implements Updatable, Drawable {
    public IntroMenuManager menu;

    public IntroScreen() {
        menu = new IntroMenuManager(AmigoFight.resource.intro);
    }

    @Override
    public void update() {
        menu.update();
    }

    @Override
    public void draw(SpriteBatch batch) {
        menu.draw(batch);
    }

    public void reset() {
        menu.reset();
    }
}

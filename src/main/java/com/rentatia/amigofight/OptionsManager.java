package com.rentatia.amigofight;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Touchable;
import com.rentatia.amigofight.interf.Updatable;

// SKELETON: to be written (options overlay)
public class OptionsManager implements Updatable, Drawable, Touchable {
    @Override
    public void update() {
    }

    @Override
    public void draw(SpriteBatch batch) {
    }

    @Override
    public boolean onTouchDown(float x, float y) {
        return false;
    }
}

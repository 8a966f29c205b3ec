/*
 * Contract for anything that draws itself into a shared SpriteBatch.
 */
package com.rentatia.amigofight.interf;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface Drawable {
    public void draw(SpriteBatch batch);
}

/*
 * HUD contract: updatable, drawable and touchable, with alpha setting and on-screen rectangles.
 */
package com.rentatia.amigofight.interf;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public interface HUDUI extends Updatable, Drawable, Touchable{
    public float setAlpha(float alpha);
    public Array<Rectangle> getScreenRects();
}

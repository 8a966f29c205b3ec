/*
 * Groups a map area's bounds with the pieces inside it so they move and draw as one: translate
 * adds the same offset to the bounds and to each piece, and draw passes the batch to each piece in
 * list order.
 */
package com.rentatia.amigofight.maps.components;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.interf.Drawable;

/**
 * A part of a map holding its pieces; translating it moves every piece with it.
 */
public class MapSection implements Drawable {
    public Rectangle rect;
    public Array<MapPiece> pieces = new Array<MapPiece>();

    public MapSection(float x, float y, float width, float height) {
        rect = new Rectangle(x, y, width, height);
    }

    public void translate(float dx, float dy) {
        rect.x += dx;
        rect.y += dy;
        for (int i = 0; i < pieces.size; i++)
            pieces.get(i).translate(dx, dy);
    }

    @Override
    public void draw(SpriteBatch batch) {
        for (int i = 0; i < pieces.size; i++)
            pieces.get(i).draw(batch);
    }
}

package com.rentatia.amigofight.maps.components;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rentatia.amigofight.interf.Drawable;

/**
 * One piece of a map section: its regions drawn in their rects, and for ground pieces the walkable
 * top {left x, top y, right x}.
 */
public class MapPiece implements Drawable {
    public Rectangle rect;
    /**
     * Empty by default, so draw and translate work before any regions are set.
     */
    public AtlasRegion[] regions = new AtlasRegion[0];
    public Rectangle[] regionRects = new Rectangle[0];
    /**
     * Null for pieces with no walkable top; translate skips it.
     */
    public float[] horizontal;

    public MapPiece(float width, float height) {
        rect = new Rectangle(0, 0, width, height);
    }

    public void translate(float dx, float dy) {
        rect.x += dx;
        rect.y += dy;
        for (int i = 0; i < regionRects.length; i++) {
            regionRects[i].x += dx;
            regionRects[i].y += dy;
        }
        if (horizontal != null) {
            horizontal[0] += dx;
            // Index 1 is the y of the top, so it moves by dy; indexes 0 and 2 are x values.
            horizontal[1] += dy;
            horizontal[2] += dx;
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        // regions and regionRects are paired by index and must be the same length.
        for (int i = 0; i < regions.length; i++)
            batch.draw(regions[i], regionRects[i].x, regionRects[i].y, regionRects[i].width, regionRects[i].height);
    }
}

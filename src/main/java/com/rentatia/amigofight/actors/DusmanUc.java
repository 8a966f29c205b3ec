/*
 * Builds a Dusman enemy with its own sprite. It uses Monster's plain in-reach attack and never a
 * special one.
 */
package com.rentatia.amigofight.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.actors.components.DusmanUcSprite;
import com.rentatia.amigofight.actors.components.Location;

/**
 * An enemy that walks to its target and hits it in reach.
 */
public class DusmanUc extends Dusman {
    public DusmanUc(TextureAtlas textureAtlas, Location location, Array<Actor> dusmanlar, float aggroRange, float motionRange, Color color, int level, boolean attackAOE, String tag) {
        super(dusmanlar, location, aggroRange, motionRange, tag);
        this.sprite = new DusmanUcSprite(this, textureAtlas, color, attackAOE);
        location.setActor(this);
        // Fills in the level-scaled stats. Level 1 gives 6 health, damage 2, knock-back 11 and a
        // 40 s attack delay.
        reset(level);
    }
}

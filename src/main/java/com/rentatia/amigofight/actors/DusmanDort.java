/*
 * Builds a Dusman enemy with its own sprite. It keeps Monster's default choice: a plain attack,
 * only when the target is in reach.
 */
package com.rentatia.amigofight.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.actors.components.DusmanDortSprite;
import com.rentatia.amigofight.actors.components.Location;

/**
 * An enemy that walks to its target and hits it in reach.
 */
public class DusmanDort extends Dusman {
    public DusmanDort(TextureAtlas textureAtlas, Location location, Array<Actor> dusmanlar, float aggroRange, float motionRange, Color color, int level, boolean attackAOE, String tag) {
        super(dusmanlar, location, aggroRange, motionRange, tag);
        this.sprite = new DusmanDortSprite(this, textureAtlas, color, attackAOE);
        location.setActor(this);
        // Sets the level's stats. For example, level 3 gives 8 health, damage 2 and an attack
        // delay of 80 s / 6, about 13.3 s.
        reset(level);
    }
}

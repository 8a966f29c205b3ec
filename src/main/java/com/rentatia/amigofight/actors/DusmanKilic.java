package com.rentatia.amigofight.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.actors.components.DusmanKilicSprite;
import com.rentatia.amigofight.actors.components.Location;

/**
 * An enemy that walks to its target and hits it in reach.
 */
public class DusmanKilic extends Monster {
    public int damage;
    public float knockBackDistance;

    public DusmanKilic(TextureAtlas textureAtlas, Location location, Array<Actor> dusmanlar, float aggroRange, float motionRange, Color color, int level, boolean attackAOE, String tag) {
        super(dusmanlar, location, 0, aggroRange, motionRange, tag);
        this.sprite = new DusmanKilicSprite(this, textureAtlas, color, attackAOE);
        location.setActor(this);
        reset(level);
    }

    @Override
    public void reset(int level) {
        this.level = level;
        this.knockBackDistance = ((float) level) + 10.0f;
        this.damage = (level / 5) + 2;
        this.maxHealth = level + 5;
        this.health = this.maxHealth;
        this.attackDelay = 80000000000L / Math.max(1, level * 2);
    }
}

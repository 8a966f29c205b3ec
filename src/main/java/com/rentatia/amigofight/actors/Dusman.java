package com.rentatia.amigofight.actors;

import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.actors.components.Location;

/**
 * The enemy kinds that scale their stats with the level as DusmanEasyIki does. Level 0, which
 * MediumMode's first wave passes, attacks as slowly as level 1.
 */
public abstract class Dusman extends Monster {
    public int damage;
    public float knockBackDistance;

    public Dusman(Array<Actor> dusmanlar, Location location, float aggroRange, float motionRange, String tag) {
        // Health starts at 0 here; reset sets the real values.
        super(dusmanlar, location, 0, aggroRange, motionRange, tag);
    }

    @Override
    public void reset(int level) {
        this.level = level;
        this.knockBackDistance = level + 10.0f;
        this.damage = (level / 5) + 2;
        this.maxHealth = level + 5;
        this.health = this.maxHealth;
        // For example, level 10 gives knock-back 20, damage 4, health 15 and a 4 s delay; level 0
        // gives an 80 s delay.
        this.attackDelay = 80000000000L / Math.max(1, level * 2);
    }
}

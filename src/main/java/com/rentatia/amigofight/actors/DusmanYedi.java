package com.rentatia.amigofight.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.actors.components.DusmanYediSprite;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;

/**
 * An enemy whose every third attack is its special one.
 */
public class DusmanYedi extends Monster {
    public int damage;
    public float knockBackDistance;

    public DusmanYedi(TextureAtlas textureAtlas, Location location, Array<Actor> dusmanlar, float aggroRange, float motionRange, Color color, int level, boolean attackAOE, String tag) {
        super(dusmanlar, location, 0, aggroRange, motionRange, tag);
        this.sprite = new DusmanYediSprite(this, textureAtlas, color, attackAOE);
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

    @Override
    protected CombatState chooseAttack(boolean targetInReach) {
        return chooseSpecialEveryThird(targetInReach, false);
    }
}

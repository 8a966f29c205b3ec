/*
 * Builds a Dusman enemy with its own sprite and level-scaled stats. Its attack choice never acts
 * on a target out of reach.
 */
package com.rentatia.amigofight.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.actors.components.DusmanBesSprite;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;

/**
 * An enemy whose every third attack is its special one.
 */
public class DusmanBes extends Dusman {
    public DusmanBes(TextureAtlas textureAtlas, Location location, Array<Actor> dusmanlar, float aggroRange, float motionRange, Color color, int level, boolean attackAOE, String tag) {
        super(dusmanlar, location, aggroRange, motionRange, tag);
        this.sprite = new DusmanBesSprite(this, textureAtlas, color, attackAOE);
        location.setActor(this);
        reset(level);
    }

    @Override
    protected CombatState chooseAttack(boolean targetInReach) {
        // Passing false means an out-of-reach target gets no attack. The count advances only on
        // in-reach tries, so tries 1 and 2 give ATTACK and try 3 gives SPECIAL.
        return chooseSpecialEveryThird(targetInReach, false);
    }
}

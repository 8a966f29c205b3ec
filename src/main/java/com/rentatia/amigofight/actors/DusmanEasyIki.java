/*
 * A levelled monster whose stats are derived from its level, which makes it jump while idle and
 * records a growl time on attacks. The constructor builds its sprite, binds the location back to
 * this actor, then calls reset to fill in the stats.
 */
package com.rentatia.amigofight.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.actors.components.DusmanEasyIkiSprite;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.Visibility;

public class DusmanEasyIki extends Monster {
    /**
     * Static, so one growl timestamp is shared by every instance.
     */
    private static long lastGrowlTime;
    public static String TAG = "dusmaniki";
    private DusmanEasyIkiSprite cuteSprite;
    public int damage;
    public float knockBackDistance;
    private long lastJumpTime;

    public DusmanEasyIki(TextureAtlas textureAtlas, Location location, Array<Actor> dusmanlar, float aggroRange, float motionRange, Color color, int level, boolean attackAOE, String tag) {
        super(dusmanlar, location, 0, aggroRange, motionRange, tag);
        this.cuteSprite = new DusmanEasyIkiSprite(this, textureAtlas, color, attackAOE);
        this.sprite = this.cuteSprite;
        location.setActor(this);
        reset(level);
    }

    @Override
    public void reset(int level) {
        this.level = level;
        this.knockBackDistance = level + 10.0f;
        this.damage = (level / 5) + 2;
        this.maxHealth = level + 5;
        this.health = this.maxHealth;
        this.attackDelay = 80000000000L / (level * 2);
    }

    @Override
    protected void updateMotionState() {
        super.updateMotionState();
        // Idle monsters jump every few seconds when no target is set
        if (this.target == null && TimeUtils.nanoTime() - this.lastJumpTime > 5000000000L) {
            this.lastJumpTime = TimeUtils.nanoTime();
            jump();
        }
    }

    @Override
    public void attack(int damage, boolean attackAOE, float knockBackDistance) {
        super.attack(damage, attackAOE, knockBackDistance);
        // Records the time only when visible and more than half a second after any instance last
        // did.
        if (this.visibility == Visibility.VISIBLE && TimeUtils.nanoTime() - lastGrowlTime > 500000000) {
            lastGrowlTime = TimeUtils.nanoTime();
        }
    }
}

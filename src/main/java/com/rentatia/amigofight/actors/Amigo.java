package com.rentatia.amigofight.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.components.AmigoSprite;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.actors.states.Visibility;
import com.rentatia.amigofight.ui.components.AttackManager;
import com.rentatia.amigofight.ui.components.HUDSimple;

/**
 * The player: walks while the HUD steers it, fights with the moves its sprite plays, and holds the
 * power-up and the magic's slow motion.
 */
public class Amigo extends Actor {
    /**
     * Slow motion lasts three seconds.
     */
    public static final long SLOW_MOTION_TIME = 3000000000L;
    /**
     * -1 means no power-up.
     */
    public int powerUp = -1;
    protected Array<Actor> targets;
    private AmigoSprite amigoSprite;
    private long powerUpEnd, slowMotionStart;

    public Amigo(TextureAtlas atlas, Location location, Array<Actor> targets, int maxHealth, Color color, int stamina, String tag) {
        super(location, maxHealth, tag);
        this.targets = targets;
        // The sprite must exist before reset, which resets it.
        this.sprite = amigoSprite = new AmigoSprite(this, atlas, color);
        reset(location.x, location.y);
    }

    /**
     * Back to a fresh start at (x, y); a slow motion still running ends too.
     */
    public void reset(float x, float y) {
        health = maxHealth;
        SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        location.x = x;
        location.y = y;
        powerUp = -1;
        amigoSprite.reset();
        // This also puts UPDATE_TIME back to its normal step.
        endSlowMotion();
    }

    /**
     * Takes power-up type for durationNs; it ends on its own.
     */
    public void takePowerUp(int type, long durationNs) {
        powerUp = type;
        // Measured in nanoTime; update clears the power-up on the first tick after this.
        powerUpEnd = TimeUtils.nanoTime() + durationNs;
    }

    /**
     * Hits every target in reach in front of the player (aoe: on both sides).
     */
    public void attack(int damage, float knockBack, boolean aoe) {
        for (int i = 0; i < targets.size; i++) {
            Actor a = targets.get(i);
            // Each living target in reach counts, so an area hit on three enemies calls landedHit
            // three times.
            if (a.statusState == StatusState.ALIVE && (aoe || inFront(a)) && inReach(a)) {
                a.hit(damage, knockBack, location.x);
                landedHit();
            }
        }
    }

    /**
     * Hits every visible target and starts slow motion.
     */
    public void magic(int damage, float knockBack) {
        for (int i = 0; i < targets.size; i++) {
            Actor a = targets.get(i);
            // Visibility is the only test: reach and facing do not matter.
            if (a.statusState == StatusState.ALIVE && a.visibility == Visibility.VISIBLE) {
                a.hit(damage, knockBack, location.x);
                landedHit();
            }
        }
        AmigoFight.slowmotion = true;
        // The update step doubles. For example, at 60 UPS it goes from 16666666 ns to 33333332 ns.
        AmigoFight.UPDATE_TIME = 2 * (1000000000L / AmigoFight.UPS);
        // Magic cast during slow motion restarts the three-second window.
        slowMotionStart = TimeUtils.nanoTime();
        AmigoFight.audio.slowmotion();
    }

    /**
     * A hit that landed raises the combo and, with Magic 1 bought, charges the magic button.
     */
    public void landedHit() {
        HUDSimple.comboYazdir++;
        if (AttackManager.owns(7))
            HUDSimple.alphaKod = Math.min(1f, HUDSimple.alphaKod + .1f);
    }

    @Override
    public void hit(int damage, float knockBack, float fromX) {
        // The pain sound plays only for a hit that can still land.
        if (statusState == StatusState.ALIVE)
            AmigoFight.audio.pain(location.x);
        super.hit(damage, knockBack, fromX);
    }

    @Override
    protected void onDying() {
        AmigoFight.audio.painSon();
    }

    private void endSlowMotion() {
        AmigoFight.slowmotion = false;
        AmigoFight.UPDATE_TIME = 1000000000L / AmigoFight.UPS;
    }

    @Override
    public void update() {
        // A dying or dead player does not walk, unless a knock-back is still running.
        if (statusState != StatusState.ALIVE)
            setHorizontalMotionState(HorizontalMotionState.IDLE);
        super.update();
        // The HUD sets MOVING after this update on every tick the tilt holds, so one step is
        // taken per such tick and the player stops once the tilt is released.
        setHorizontalMotionState(HorizontalMotionState.IDLE);
        if (powerUp != -1 && TimeUtils.nanoTime() > powerUpEnd)
            powerUp = -1;
        // Slow motion ends only from this update.
        if (AmigoFight.slowmotion && TimeUtils.nanoTime() - slowMotionStart > SLOW_MOTION_TIME)
            endSlowMotion();
    }
}

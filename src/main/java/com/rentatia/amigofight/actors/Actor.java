package com.rentatia.amigofight.actors;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.components.Sprite;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.actors.states.Visibility;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Updatable;

/**
 * Anything that stands in the world and fights: its states, health, location and sprite.
 */
public abstract class Actor implements Updatable, Drawable {
    public Sprite sprite;
    public Location location;
    public FaceState faceState = FaceState.RIGHT;
    public StatusState statusState = StatusState.ALIVE;
    public CombatState combatState = CombatState.IDLE;
    public HorizontalMotionState horizontalMotionState = HorizontalMotionState.IDLE;
    public VerticalMotionState verticalMotionState = VerticalMotionState.FALLING;
    public Visibility visibility = Visibility.NOT_VISIBLE;
    /**
     * maxHealth is the reset value; health is clamped at 0 by hit.
     */
    public int health, maxHealth;
    public String tag;

    public Actor(Location location, int maxHealth, String tag) {
        this.location = location;
        this.maxHealth = maxHealth;
        this.health = maxHealth;
        this.tag = tag;
    }

    /**
     * Sets every state, as a spawn does; a combat state set here plays from its first frame.
     */
    public void SetState(FaceState face, StatusState status, CombatState combat,
                         HorizontalMotionState horizontal, VerticalMotionState vertical) {
        // A subclass may call this before its sprite exists.
        if (sprite != null)
            sprite.restartCombat();
        faceState = face;
        statusState = status;
        combatState = combat;
        horizontalMotionState = horizontal;
        verticalMotionState = vertical;
    }

    public void setCombatState(CombatState combatState) {
        this.combatState = combatState;
    }

    /**
     * A knock-back runs to its end: no other motion state replaces it.
     */
    public void setHorizontalMotionState(HorizontalMotionState state) {
        // This setter never clears KNOCKED_BACK; only a direct write to the field ends it.
        if (horizontalMotionState != HorizontalMotionState.KNOCKED_BACK)
            horizontalMotionState = state;
    }

    public void jump() {
        // A jump starts only from a platform and only while alive.
        if (location.onPlatform && statusState == StatusState.ALIVE) {
            location.startJump();
            verticalMotionState = VerticalMotionState.JUMPING;
        }
    }

    public void onDeactivateCombat() {
        combatState = CombatState.IDLE;
    }

    /**
     * Takes a hit from an attacker standing at fromX: health drops, the actor is knocked away from
     * it, and at no health it starts dying.
     */
    public void hit(int damage, float knockBack, float fromX) {
        // A dying or dead actor takes no more hits, so onDying runs only once.
        if (statusState != StatusState.ALIVE)
            return;
        health -= damage;
        // The push is away from the attacker: an attacker to the right pushes by -1. At equal x,
        // the push is +1.
        location.knockBack(knockBack, location.x < fromX ? -1 : 1);
        horizontalMotionState = HorizontalMotionState.KNOCKED_BACK;
        if (health <= 0) {
            health = 0;
            statusState = StatusState.DYING;
            combatState = CombatState.IDLE;
            onDying();
        }
    }

    /**
     * Whether a is close enough to be hit: the two boxes meet or touch, side by side.
     */
    protected boolean inReach(Actor a) {
        // For example, widths 40 and 60 reach up to 50 apart in x. In y, it is strictly less than
        // this actor's own height.
        return Math.abs(a.location.x - location.x) <= (location.rect.width + a.location.rect.width) / 2
                && Math.abs(a.location.y - location.y) < location.rect.height;
    }

    protected boolean inFront(Actor a) {
        // A target at the same x counts as in front whichever way this actor faces.
        return faceState == FaceState.LEFT ? a.location.x <= location.x : a.location.x >= location.x;
    }

    protected void onDying() {
    }

    @Override
    public void update() {
        // Location first, so the sprite reads this tick's position.
        location.update();
        sprite.update();
    }

    @Override
    public void draw(SpriteBatch batch) {
        sprite.draw(batch);
    }
}

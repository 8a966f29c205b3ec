/*
 * Runs one projectile from launch until it has played its hit frames or its time runs out. launch
 * is ignored while inFlight is true, so an owner can reuse a single instance once inFlight turns
 * false. Each update advances the animation every frameDelay, moves the rect while nothing has
 * been hit, and tests the rect against each living target; a hit stops the movement and switches
 * to the hit frames.
 */
package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.actors.Actor;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Updatable;

/**
 * A thrown or shot object: it flies cycling frames 0 to hitIndex - 1, hits the first target it
 * touches (every one with aoe), shows its frames from hitIndex on, and ends there or when its time
 * is up.
 */
public class Projectile implements Updatable, Drawable {
    public boolean inFlight;
    private Array<Actor> targets;
    private TextureAtlas.AtlasRegion[] regions;
    private Rectangle rect = new Rectangle();
    private int hitIndex, frame, damage;
    private float xSpeed, ySpeed, knockBack;
    private long launchTime, duration, frameDelay, lastFrameTime;
    private boolean aoe, hit;

    public Projectile(Array<Actor> targets) {
        this.targets = targets;
    }

    public void launch(TextureAtlas.AtlasRegion[] regions, int hitIndex, float x, float y, float xSpeed, float ySpeed,
                       long duration, long frameDelay, int damage, float knockBack, boolean aoe) {
        if (inFlight)
            return;
        this.regions = regions;
        // Clamped so the hit frames start inside the array.
        this.hitIndex = Math.min(hitIndex, regions.length - 1);
        this.xSpeed = xSpeed;
        this.ySpeed = ySpeed;
        this.duration = duration;
        this.frameDelay = frameDelay;
        this.damage = damage;
        this.knockBack = knockBack;
        this.aoe = aoe;
        rect.set(x, y, regions[0].originalWidth, regions[0].originalHeight);
        frame = 0;
        hit = false;
        inFlight = true;
        launchTime = lastFrameTime = TimeUtils.nanoTime();
    }

    @Override
    public void update() {
        if (!inFlight)
            return;
        if (TimeUtils.nanoTime() - lastFrameTime >= frameDelay) {
            lastFrameTime = TimeUtils.nanoTime();
            frame++;
            // With six regions and hitIndex 4, flight cycles frames 0 to 3; a hit jumps to 4, then
            // 5, and reaching 6 ends the flight, so draw never indexes past the array.
            if (hit && frame >= regions.length)
                inFlight = false;
            else if (!hit && frame >= hitIndex)
                frame = 0;
        }
        if (!hit) {
            rect.x += xSpeed;
            rect.y += ySpeed;
            for (int i = 0; i < targets.size; i++) {
                Actor a = targets.get(i);
                if (a.statusState == StatusState.ALIVE && a.location.rect.overlaps(rect)) {
                    // The source point lies one unit on the side the projectile came from: moving
                    // left, it is to the target's right.
                    a.hit(damage, knockBack, xSpeed < 0 ? a.location.x + 1 : a.location.x - 1);
                    onHit(a);
                    hit = true;
                    frame = hitIndex;
                    if (!aoe)
                        break;
                }
            }
        }
        // Checked on every tick, so a projectile that misses, or whose hit frames are slower than
        // duration, still ends.
        if (TimeUtils.nanoTime() - launchTime > duration)
            inFlight = false;
    }

    /**
     * Called for each target this projectile hits; the shooter may override it.
     */
    protected void onHit(Actor target) {
    }

    @Override
    public void draw(SpriteBatch batch) {
        if (inFlight)
            batch.draw(regions[frame], rect.x, rect.y, rect.width, rect.height);
    }
}

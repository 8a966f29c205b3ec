/*
 * Moves an actor one tick at a time and keeps its rect and visibility in step with it. Each update
 * sets the horizontal step from the actor's horizontal state, clamps x, then either rises through
 * a jump or falls and lands on the map platform, and finally rebuilds rect and tests it against
 * the camera. setActor must come before update, which reads the actor's states and sprite;
 * knockBack and startJump only store values that update spends later.
 */
package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.math.Rectangle;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.Actor;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.actors.states.Visibility;
import com.rentatia.amigofight.interf.Updatable;

/**
 * Where an actor stands (x, y is its bottom centre) and how it moves: walking, knock-back, jumping,
 * falling and landing on the map's platform.
 */
public class Location implements Updatable {
    public float x, y, spawnX, spawnY;
    public float maxYSpeed, jumpHeight, jumpSpeed;
    public Rectangle rect = new Rectangle();
    public boolean onPlatform, onSlope;
    public Speed speed;
    private Actor actor;
    /**
     * jumpStartY is where the current jump began, so its apex is jumpStartY + jumpHeight;
     * knockBackLeft is the knock-back distance still to travel.
     */
    private float jumpStartY, knockBackLeft;
    private int knockBackDirection;

    /**
     * xSpeed and xDirection are the step taken this tick; maxXSpeed is the walking speed, whose
     * sign does not matter: the actor walks toward its facing.
     */
    public static class Speed {
        public float maxXSpeed, xSpeed;
        public int xDirection;
    }

    public Location(float x, float y, float maxXSpeed, float maxYSpeed, float jumpHeight, float jumpSpeed) {
        this.x = spawnX = x;
        this.y = spawnY = y;
        this.maxYSpeed = maxYSpeed;
        this.jumpHeight = jumpHeight;
        this.jumpSpeed = jumpSpeed;
        speed = new Speed();
        speed.maxXSpeed = maxXSpeed;
    }

    public void setActor(Actor actor) {
        this.actor = actor;
        updateRect();
    }

    /**
     * Nothing moves until the actor's horizontal state is KNOCKED_BACK; direction multiplies each
     * step, so -1 or 1 keeps the step at its computed length.
     */
    public void knockBack(float distance, int direction) {
        knockBackLeft = distance;
        knockBackDirection = direction;
    }

    public void startJump() {
        jumpStartY = y;
        onPlatform = false;
    }

    @Override
    public void update() {
        switch (actor.horizontalMotionState) {
            case MOVING:
                speed.xDirection = actor.faceState == FaceState.LEFT ? -1 : 1;
                speed.xSpeed = Math.abs(speed.maxXSpeed);
                break;
            case KNOCKED_BACK:
                speed.xDirection = knockBackDirection;
                // The step is a quarter of what is left, but at least the walking speed and never
                // more than what is left, so the distance runs out exactly. With 40 left and
                // maxXSpeed 3: steps of 10, 7.5, 5.625, then 3 each, and a final partial step.
                speed.xSpeed = Math.min(knockBackLeft, Math.max(Math.abs(speed.maxXSpeed), knockBackLeft / 4f));
                knockBackLeft -= speed.xSpeed;
                if (knockBackLeft <= 0)
                    actor.horizontalMotionState = HorizontalMotionState.IDLE;
                break;
            default:
                speed.xSpeed = 0;
                break;
        }
        x += speed.xSpeed * speed.xDirection;
        // Monsters are kept within [0, motionRange], every other actor within the map width.
        float maxX = actor instanceof Monster ? ((Monster) actor).motionRange : AmigoFight.map.width;
        if (x < 0)
            x = 0;
        else if (x > maxX)
            x = maxX;

        float fromY = y;
        if (actor.verticalMotionState == VerticalMotionState.JUMPING) {
            y += jumpSpeed;
            if (y >= jumpStartY + jumpHeight)
                actor.verticalMotionState = VerticalMotionState.FALLING;
        } else {
            // Anything not jumping falls every tick, even while standing; update takes NaN from
            // landingTop as no landing, otherwise puts y on the returned top, so a standing actor
            // drops and is put back within the same tick.
            y -= maxYSpeed;
            float top = AmigoFight.map.platform == null ? Float.NaN : AmigoFight.map.platform.landingTop(x, fromY, y);
            onPlatform = !Float.isNaN(top);
            if (onPlatform)
                y = top;
        }
        updateRect();
        actor.visibility = rect.overlaps(AmigoFight.camera.rect) ? Visibility.VISIBLE : Visibility.NOT_VISIBLE;
    }

    private void updateRect() {
        // Without a current texture the rect keeps its previous size and only its position follows
        // x, y.
        if (actor.sprite != null && actor.sprite.currentTexture != null)
            rect.setSize(actor.sprite.currentTexture.originalWidth, actor.sprite.currentTexture.originalHeight);
        rect.setPosition(x - rect.width / 2, y);
    }
}

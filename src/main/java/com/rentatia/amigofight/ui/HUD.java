/*
 * Turns device tilt and touches into player control and paints the in-game HUD over the camera
 * view. While the game view is active, update reads the accelerometer's Y axis and converts tilt
 * into facing, a motion state and a capped horizontal speed for the player, after letting the
 * HUDUI refresh itself. draw paints a health bar that narrows as health is lost and a coin icon at
 * camera-relative positions, then hands the batch to the HUDUI. Touches go unchanged to the HUDUI,
 * and the constructor installs the given input processor globally through Gdx.input.
 */
package com.rentatia.amigofight.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Disposable;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.Amigo;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.HUDUI;
import com.rentatia.amigofight.interf.Touchable;
import com.rentatia.amigofight.interf.Updatable;
import com.rentatia.amigofight.ui.components.HUDInputProcessor;
import com.rentatia.amigofight.ui.components.HUDSimple;

public class HUD
        implements Updatable, Drawable, Disposable, Touchable {
    public ShapeRenderer shape;
    public HUDUI ui;
    public HUDInputProcessor processor;
    private TextureAtlas.AtlasRegion topLeftRegion;
    private TextureAtlas.AtlasRegion coin;
    private Amigo player;
    private float accelMult;
    private float maxSpeed;

    public HUD(Amigo player, HUDInputProcessor processor) {
        this.player = player;
        shape = new ShapeRenderer();
        ui = new HUDSimple(player, processor);


        this.processor = processor;
        // Replaces whatever input processor was installed before, so touches reach this processor
        // from now on.
        Gdx.input.setInputProcessor(processor);
        topLeftRegion = AmigoFight.resource.atlas.findRegion("healthBar");
        coin = AmigoFight.resource.atlas.findRegion("coin");

    }

    @Override
    public void update() {
        ui.update();

        // powerUp 2 raises both the tilt multiplier and the speed cap; any other value uses the
        // normal pair.
        if (player.powerUp == 2) {
            accelMult = 9f;
            maxSpeed = 13f;

        } else {
            accelMult = 6f;
            maxSpeed = 9f;
        }
        if (AmigoFight.view == AmigoFight.VIEW_GAME) {
            float accel = Gdx.input.getAccelerometerY();

            // Tilt inside the ±1 dead zone changes nothing here. With the normal pair, accel -1.2
            // gives maxXSpeed -7.2, and accel -3 is clamped to -1.5, giving exactly -9. With
            // powerUp 2, -1.5 × 9 = -13.5 is cut to -13.
            if (accel < -1.f) {
                player.faceState = FaceState.LEFT;
                player.setHorizontalMotionState(HorizontalMotionState.MOVING);
                if (accel < -1.5f)
                    accel = -1.5f;
                // Speed is left alone while the player still reports KNOCKED_BACK after the
                // motion-state call above.
                if (player.horizontalMotionState != HorizontalMotionState.KNOCKED_BACK) {
                    player.location.speed.maxXSpeed = accel * accelMult;
                    if (player.location.speed.maxXSpeed < -maxSpeed)
                        player.location.speed.maxXSpeed = -maxSpeed;
                }
            } else if (accel > 1.f) {
                player.faceState = FaceState.RIGHT;

                player.setHorizontalMotionState(HorizontalMotionState.MOVING);

                if (accel > 1.5f)
                    accel = 1.5f;
                if (player.horizontalMotionState != HorizontalMotionState.KNOCKED_BACK) {
                    player.location.speed.maxXSpeed = accel * accelMult;
                    if (player.location.speed.maxXSpeed > maxSpeed)
                        player.location.speed.maxXSpeed = maxSpeed;
                }
            } else {
                if (player.horizontalMotionState == HorizontalMotionState.FORCED_MOVING) {
                }
            }
        }

    }

    @Override
    public void draw(SpriteBatch batch) {
        shape.setProjectionMatrix(AmigoFight.camera.camera.combined);
        shape.setColor(Color.BLACK);
        shape.begin(ShapeRenderer.ShapeType.Filled);

        //draw health bar
        shape.setColor(Color.RED);
        // c is the fraction of health lost: 70 of 100 gives c = 0.3, so the bar loses 60 units of
        // width.
        float c = 1.f - ((float) player.health / (float) player.maxHealth);

        batch.begin();
        // The bar is skipped entirely when its width would be negative, as on a narrow camera with
        // much health lost.
        if (((AmigoFight.camera.rect.width - 314) - c * 200.f) >= 0) {
            batch.draw(topLeftRegion, AmigoFight.camera.rect.x + 10, AmigoFight.camera.rect.y + 293.0f + AmigoFight.camera.rect.height * 0.01f, AmigoFight.camera.rect.width - 314 - c * 200.f, 0.03f * AmigoFight.camera.rect.height);
        }
        //draw coin
        batch.draw(coin, AmigoFight.camera.rect.x + 220.f, AmigoFight.camera.rect.y + 282.f + AmigoFight.camera.rect.height * 0.01f, coin.originalWidth / 2, coin.originalHeight / 2);

        batch.end();
        shape.end();
        // The batch is opened again for the HUDUI, which draws without beginning it and relies on
        // its own update having placed its rectangles.
        batch.begin();

        ui.draw(batch);
        batch.end();

    }

    @Override
    public void dispose() {
        shape.dispose();
    }

    @Override
    public boolean onTouchDown(float x, float y) {
        return ui.onTouchDown(x, y);
    }

}

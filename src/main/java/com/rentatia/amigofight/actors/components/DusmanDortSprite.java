/*
 * Animates one enemy actor by choosing its current frame from atlas region arrays according to the
 * actor's state, advancing at most one frame per elapsed delay. The constructor loads the frame
 * arrays and the bar nine-patches, and update is meant to be called every tick. Each update checks
 * status, then combat, then vertical motion, then horizontal motion. Each branch advances its own
 * index, sets currentTexture, and sets the nanosecond delay before the next frame. The attack and
 * dying branches also change the actor itself, by landing a hit or by marking it dead.
 */
package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanDort;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.actors.states.Visibility;


public class DusmanDortSprite extends Sprite {

    private DusmanDort monster;
    /**
     * Frame sequences per animation, filled once by initTextures; their lengths bound the matching
     * indices.
     */
    private TextureAtlas.AtlasRegion[] hurt, idle, walk, attack, dying;
    public int idleIndex = 0, walkIndex = 0, hurtIndex = 0, dyingIndex = 0;


    public DusmanDortSprite(DusmanDort monster, TextureAtlas textureAtlas, Color color, boolean attackAOE) {
        super(monster, color);
        this.monster = monster;
        // Passed unchanged to monster.attack when the attack animation reaches its hit frame.
        this.attackAOE = attackAOE;
        initTextures(textureAtlas);
        this.skinAtlas = AmigoFight.resource.skinAtlas;

        // One-pixel borders on every side, so the rounded bar regions stretch only in their
        // middle.
        this.loadingBarBackgroundPatch = new NinePatch(skinAtlas.findRegion("bos-round"), 1, 1, 1, 1);
        this.loadingBarPatch = new NinePatch(skinAtlas.findRegion("yeni-round"), 1, 1, 1, 1);
        loadingBar = new NinePatchDrawable(loadingBarPatch);
        loadingBarBackground = new NinePatchDrawable(loadingBarBackgroundPatch);

    }

    /**
     * Region names are a prefix plus the frame index, for example "dortidle0" through "dortidle35"
     * for the 36 idle frames.
     */
    private void initTextures(TextureAtlas textureAtlas) {
        hurt = new TextureAtlas.AtlasRegion[4];
        idle = new TextureAtlas.AtlasRegion[36];
        walk = new TextureAtlas.AtlasRegion[27];
        attack = new TextureAtlas.AtlasRegion[21];
        dying = new TextureAtlas.AtlasRegion[21];

        for (int i = 0; i < idle.length; i++) idle[i] = textureAtlas.findRegion("dortidle" + String.valueOf(i));
        for (int i = 0; i < walk.length; i++) walk[i] = textureAtlas.findRegion("dortwalk" + String.valueOf(i));
        for (int i = 0; i < attack.length; i++) attack[i] = textureAtlas.findRegion("dortattack" + String.valueOf(i));
        for (int i = 0; i < dying.length; i++) dying[i] = textureAtlas.findRegion("dortdead" + String.valueOf(i));
        for (int i = 0; i < hurt.length; i++) hurt[i] = textureAtlas.findRegion("dorthurt" + String.valueOf(i));
        // The sprite starts on the first idle frame before any update runs.
        currentTexture = idle[0];
    }


    @Override
    public void update() {
        // Both times are in nanoseconds, so an animationDelay of 30000000 waits 30 ms.
        if (TimeUtils.nanoTime() - lastAnimationTime >= animationDelay) {
            lastAnimationTime = TimeUtils.nanoTime();
            // The sprite is mirrored horizontally while the actor faces left.
            xScale = monster.faceState == FaceState.LEFT ? -1 : 1;

            // Status takes priority; combat and vertical motion are skipped while knocked back
            if (!switchStatusState())
                if (monster.horizontalMotionState == HorizontalMotionState.KNOCKED_BACK || !switchCombatState())
                    if (monster.horizontalMotionState == HorizontalMotionState.KNOCKED_BACK || !switchVerticalMotionState())
                        switchHorizontalMotionState();

        }
    }

    /**
     * Returns true only for DYING, which blocks every lower-priority animation.
     */
    private boolean switchStatusState() {
        boolean handled = false;
        switch (monster.statusState) {
            case DYING:

                dyingIndex++;
                // The index runs from 1 to 20; on reaching 21 it wraps to 0 and the actor becomes
                // DEAD.
                if (dyingIndex == dying.length) {
                    dyingIndex = 0;
                    monster.statusState = StatusState.DEAD;
                }
                currentTexture = dying[dyingIndex];
                animationDelay = 30000000L;
                handled = true;
                break;

            default:
                break;
        }
        return handled;
    }

    private boolean switchCombatState() {

        boolean handled = false;
        switch (monster.combatState) {
            case ATTACK:
                // combatIndex is inherited, so it persists across attack cycles.
                combatIndex++;
                if (combatIndex == attack.length) {
                    combatIndex = 0;
                    // Wrapping past the last attack frame ends the actor's combat state.
                    monster.onDeactivateCombat();
                }
                // The hit lands once per cycle, on the tick that reaches frame 5.
                if (combatIndex == 5)
                    monster.attack(monster.damage, attackAOE, monster.knockBackDistance);
                currentTexture = attack[combatIndex];
                animationDelay = 500000L;
                handled = true;
                break;

            default:
                break;
        }
        return handled;
    }

    /**
     * JUMPING is reported as handled without changing the texture, so the current frame is held.
     */
    private boolean switchVerticalMotionState() {
        boolean handled;
        switch (monster.verticalMotionState) {
            case JUMPING:
                handled = true;
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }


    private boolean switchHorizontalMotionState() {
        boolean handled = false;
        // Off a platform or slope nothing is animated and false is returned, so the last frame
        // stays.
        if (monster.location.onPlatform || monster.location.onSlope) switch (monster.horizontalMotionState) {
            case IDLE:

                idleIndex++;
                if (idleIndex == idle.length) idleIndex = 0;
                currentTexture = idle[idleIndex];
                animationDelay = 1000000L;
                handled = true;
                break;

            case MOVING:
                walkIndex++;
                if (walkIndex == walk.length) walkIndex = 0;
                // lastStepTime is refreshed on walk frame 1 only while visible, and at most once
                // every 300 ms.
                if (walkIndex == 1 && monster.visibility == Visibility.VISIBLE)
                    if (TimeUtils.nanoTime() - lastStepTime > 300000000L)
                        lastStepTime = TimeUtils.nanoTime();
                currentTexture = walk[walkIndex];
                animationDelay = 50000L;
                handled = true;
                break;

            case KNOCKED_BACK:

                hurtIndex++;
                if (hurtIndex == hurt.length) hurtIndex = 0;
                currentTexture = hurt[hurtIndex];
                // Hurt frames advance every 100 ms, far slower than the walk or idle frames.
                animationDelay = 100000000L;
                handled = true;
                break;

            default:
                break;
        }
        return handled;
    }

}

/*
 * Animates an enemy actor by choosing which atlas frame to draw from the actor's current states.
 * The constructor loads six frame sequences from the atlas and builds nine-patch drawables for a
 * bar from the shared skin atlas. Each call to update advances at most one frame, and only after
 * the current animation's delay has passed. It tries the status, combat, vertical and horizontal
 * handlers in that order and stops at the first that claims the frame. The combat handlers also
 * trigger the monster's hits at fixed frame indices, and the dying handler sets the monster to
 * DEAD.
 */
package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanAlti;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.actors.states.Visibility;

public class DusmanAltiSprite extends Sprite {

    /**
     * Frame sequences, filled once in initTextures; each array's length is its frame count and the
     * point where its index wraps.
     */
    private TextureAtlas.AtlasRegion[] hurt, idle, walk, attack, dying, specialAttack;
    /**
     * Per-animation frame counters; each advances only while its animation is drawn, so an
     * interrupted animation resumes where it left off.
     */
    public int idleIndex = 0, walkIndex = 0, hurtIndex = 0, dyingIndex = 0, specialAttackIndex = 0;


    private DusmanAlti monster;


    public DusmanAltiSprite(DusmanAlti monster, TextureAtlas textureAtlas, Color color, boolean attackAOE) {
        super(monster, color);

        this.monster = monster;
        this.attackAOE = attackAOE;

        // Must run before the first update, because it sets the starting frame to the first idle
        // frame.
        initTextures(textureAtlas);


        skinAtlas = AmigoFight.resource.skinAtlas;

        // Both patches use one-pixel borders on every side, so only the middle stretches.
        loadingBarBackgroundPatch = new NinePatch(skinAtlas.findRegion("bos-round"), 1, 1, 1, 1);
        loadingBarPatch = new NinePatch(skinAtlas.findRegion("yeni-round"), 1, 1, 1, 1);

        loadingBar = new NinePatchDrawable(loadingBarPatch);
        loadingBarBackground = new NinePatchDrawable(loadingBarBackgroundPatch);

    }

    /**
     * Regions are looked up by prefix plus a zero-based index, e.g. walk reads "altiwalk0" through
     * "altiwalk40" for its 41 slots, so each array size must match the frame count in the atlas.
     */
    private void initTextures(TextureAtlas textureAtlas) {
        hurt = new TextureAtlas.AtlasRegion[5];
        idle = new TextureAtlas.AtlasRegion[36];
        walk = new TextureAtlas.AtlasRegion[41];
        attack = new TextureAtlas.AtlasRegion[26];
        dying = new TextureAtlas.AtlasRegion[16];
        specialAttack = new TextureAtlas.AtlasRegion[26];

        for (int i = 0; i < idle.length; i++) {
            idle[i] = textureAtlas.findRegion("altiidle" + String.valueOf(i));
        }

        for (int i = 0; i < walk.length; i++) {
            walk[i] = textureAtlas.findRegion("altiwalk" + String.valueOf(i));
        }

        for (int i = 0; i < attack.length; i++) {
            attack[i] = textureAtlas.findRegion("altiattack" + String.valueOf(i));
        }

        for (int i = 0; i < dying.length; i++) {
            dying[i] = textureAtlas.findRegion("altidead" + String.valueOf(i));
        }

        for (int i = 0; i < hurt.length; i++) {
            hurt[i] = textureAtlas.findRegion("altihurt" + String.valueOf(i));
        }

        for (int i = 0; i < specialAttack.length; i++) {
            specialAttack[i] = textureAtlas.findRegion("altispecial" + String.valueOf(i));
        }

        currentTexture = idle[0];
    }


    @Override
    public void update() {
        // The delay is whatever the last handled branch set, so the pace depends on which
        // animation was shown last.
        if (TimeUtils.nanoTime() - lastAnimationTime >= animationDelay) {
            lastAnimationTime = TimeUtils.nanoTime();
            // A negative x scale mirrors the frame when the monster faces left.
            xScale = monster.faceState == FaceState.LEFT ? -1 : 1;

            // While knocked back, the combat and vertical checks are skipped, so the hurt frames
            // in the horizontal branch take over; the empty branches only end the chain.
            if (switchStatusState()){

            }
            else if (monster.horizontalMotionState != HorizontalMotionState.KNOCKED_BACK && switchCombatState()){

            }
            else if (monster.horizontalMotionState != HorizontalMotionState.KNOCKED_BACK && switchVerticalMotionState()) {

            } else {
                switchHorizontalMotionState();
            }
        }
    }

    private boolean switchStatusState() {
        boolean changed = false;
        switch (monster.statusState) {
            case DYING:
                // After the 16th frame the index wraps to 0 and the monster becomes DEAD; frame 0
                // is drawn once more, and later updates fall through because DEAD is not handled
                // here.
                if (++dyingIndex == dying.length) {
                    dyingIndex = 0;
                    monster.statusState = StatusState.DEAD;
                }
                currentTexture = dying[dyingIndex];
                animationDelay = 30000000L;
                changed = true;
                break;
        }

        return changed;
    }

    private boolean switchCombatState() {
        // Starts true so both attack cases count as handled; only the default case clears it.
        boolean changed = true;
        switch (monster.combatState) {
            case ATTACK:
                // On reaching 26 the counter resets to 0, combat is ended on the monster, and
                // frame 0 is shown.
                if (++combatIndex == attack.length) {
                    combatIndex = 0;
                    monster.onDeactivateCombat();
                }
                // The hit lands once per pass, on frame 5.
                if(combatIndex == 5){
                    monster.attack(monster.damage, attackAOE, monster.knockBackDistance);
                }

                currentTexture = attack[combatIndex];
                animationDelay = 500000L;
                break;
            case SPECIAL:
                try
                {
                    // Within 0.5 s of lastSpecialAttTime, reaching frame 11 jumps back to 5, so
                    // frames 5–10 loop. Each loop passes frame 7 again, so the boosted hit
                    // repeats. After the window the sequence runs on to 25 and wraps.
                    if (++combatIndex == 11 && TimeUtils.nanoTime() - monster.lastSpecialAttTime < 500000000L) {
                        combatIndex = 5;
                    }
                    else if (combatIndex == specialAttack.length) {
                        combatIndex = 0;
                        monster.onDeactivateCombat();
                    }
                    if(combatIndex == 7){
                        // Damage is scaled by 1.5 and truncated, e.g. 10 gives 15 and 5 gives 7.
                        monster.attack((int) (monster.damage * 1.5f), attackAOE, monster.knockBackDistance);
                        AmigoFight.audio.attackRuzgar();
                    }

                    currentTexture = specialAttack[combatIndex];
                    animationDelay = 10000000L;
                    break;
                }
                catch (Exception e)
                {
                    // Any exception leaves changed true, so the frame stays as it was but the
                    // combat branch still claims this update.
                    break;
                }
            default:
                changed = false;
                break;
        }
        return changed;
    }

    private boolean switchVerticalMotionState() {
        boolean changed;
        switch (monster.verticalMotionState) {
            // Jumping claims the frame without changing the texture, so the current frame is held
            // in the air.
            case JUMPING:
                changed = true;
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    private boolean switchHorizontalMotionState() {
        boolean changed = false;

        // Frames change here only while the monster stands on a platform or slope.
        if (monster.location.onPlatform || monster.location.onSlope) {
            switch (monster.horizontalMotionState) {
                case IDLE:
                    if (++idleIndex == idle.length) {
                        idleIndex = 0;
                    }
                    currentTexture = idle[idleIndex];
                    // Delays are in nanoseconds: 1 ms for idle, 0.05 ms for walk and 100 ms for
                    // hurt.
                    animationDelay = 1000000L;
                    changed = true;
                    break;
                case MOVING:
                    if (++walkIndex == walk.length) {
                        walkIndex = 0;
                    }
                    // The step time is recorded only on walk frame 1, while the monster is
                    // visible, and at most once every 300 ms.
                    if (walkIndex == 1 && monster.visibility == Visibility.VISIBLE && TimeUtils.nanoTime() - lastStepTime > 300000000L) {
                        // only the step time is tracked; no step sound is played
                        lastStepTime = TimeUtils.nanoTime();
                    }

                    currentTexture = walk[walkIndex];
                    animationDelay = 50000L;
                    changed = true;
                    break;
                case KNOCKED_BACK:
                    if (++hurtIndex == hurt.length) {
                        hurtIndex = 0;
                    }
                    currentTexture = hurt[hurtIndex];
                    animationDelay = 100000000L;
                    changed = true;
                    break;
            }
        }

        return changed;
    }
}

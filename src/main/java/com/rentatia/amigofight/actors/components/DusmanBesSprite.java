/*
 * Drives the frame-by-frame animation of a DusmanBes monster from its current state flags. The
 * constructor loads named frame sequences from a texture atlas and builds nine-patch drawables
 * from the shared skin atlas. Each time the delay has passed, update() picks one handler in
 * priority order: dying, then combat, then jumping, then ground movement. The chosen handler
 * advances its index, sets the texture and sets the next delay. Some frames also call back into
 * the monster to deal damage or end the attack.
 */
package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanBes;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.actors.states.Visibility;

/**
 * Frame counts are fixed by the array sizes in initTextures, so each atlas must hold regions with
 * a numeric suffix from 0 up to length minus one.
 */
public class DusmanBesSprite extends Sprite {
    private TextureAtlas.AtlasRegion[] attack;
    private TextureAtlas.AtlasRegion[] dying;
    private TextureAtlas.AtlasRegion[] hurt;
    private TextureAtlas.AtlasRegion[] idle;
    private TextureAtlas.AtlasRegion[] walk;
    private TextureAtlas.AtlasRegion[] specialAttack;

    /**
     * Per-animation frame counters, each wrapping to 0 when it reaches its array length; attacks
     * share the inherited combatIndex instead.
     */
    public int idleIndex = 0;
    public int walkIndex = 0;
    public int hurtIndex = 0;
    public int dyingIndex = 0;
    public int specialAttackIndex = 0;

    private DusmanBes monster;

    public DusmanBesSprite(DusmanBes monster, TextureAtlas textureAtlas,
                           Color color, boolean attackAOE) {
        super(monster, color);
        this.monster = monster;
        // Stored so every damage call from attack frames passes the same area flag to
        // monster.attack.
        this.attackAOE = attackAOE;

        initTextures(textureAtlas);

        skinAtlas = AmigoFight.resource.skinAtlas;

        // Both patches use a one-pixel border on every side, so only the centre stretches when the
        // bar is resized.
        loadingBarBackgroundPatch = new NinePatch(skinAtlas.findRegion("bos-round"),1,1,1,1);
        loadingBarPatch = new NinePatch(skinAtlas.findRegion("yeni-round"),1,1,1,1);

        loadingBar = new NinePatchDrawable(loadingBarPatch);
        loadingBarBackground = new NinePatchDrawable(loadingBarBackgroundPatch);
    }

    private void initTextures(TextureAtlas textureAtlas) {

        hurt = new TextureAtlas.AtlasRegion[4];

        idle = new TextureAtlas.AtlasRegion[36];
        walk = new TextureAtlas.AtlasRegion[27];
        attack = new TextureAtlas.AtlasRegion[26];
        dying = new TextureAtlas.AtlasRegion[21];
        specialAttack = new TextureAtlas.AtlasRegion[26];

        for (int i = 0; i < idle.length; i++) {
            // For example, i = 0 looks up "besIdle0" and the last pass looks up "besIdle35".
            idle[i] = textureAtlas.findRegion("besIdle" + String.valueOf(i));
        }

        for (int i = 0; i < walk.length; i++) {
            walk[i] = textureAtlas.findRegion("besWalk" + String.valueOf(i));
        }
        for (int i = 0; i < attack.length; i++) {
            attack[i] = textureAtlas.findRegion("besAttack" + String.valueOf(i));
        }
        for (int i = 0; i < dying.length; i++) {
            dying[i] = textureAtlas.findRegion("besDead" + String.valueOf(i));
        }

        for (int i = 0; i < hurt.length; i++) {
            hurt[i] = textureAtlas.findRegion("besHurt" + String.valueOf(i));
        }
        for (int i = 0; i < specialAttack.length; i++) {
            specialAttack[i] = textureAtlas.findRegion("besSpecial" + String.valueOf(i));
        }

        // Ensures a frame exists to draw before the first update() runs.
        currentTexture = idle[0];
    }

    @Override
    public void update() {
        // Delays and timestamps are in nanoseconds, so a delay of 30000000 means 30 ms between
        // frames.
        if (TimeUtils.nanoTime() - lastAnimationTime >= animationDelay) {
            lastAnimationTime = TimeUtils.nanoTime();
            // A scale of -1 mirrors the sprite horizontally when the monster faces left.
            xScale = (monster.faceState == FaceState.LEFT) ? -1.0f : 1.0f;
            // Short-circuiting sets the priority: a DYING monster skips everything else.
            // KNOCKED_BACK skips the combat and jump handlers entirely and falls through to the
            // hurt frames. Otherwise a handled combat or JUMPING state stops the chain before the
            // ground animation.
            if (!switchStatusState() && (monster.horizontalMotionState == HorizontalMotionState.KNOCKED_BACK
                    || !switchCombatState())
                    && (monster.horizontalMotionState == HorizontalMotionState.KNOCKED_BACK
                    || !switchVerticalMotionState())) {
                switchHorizontalMotionState();
            }
        }
    }

    private boolean switchStatusState() {
        boolean switched = true;
        switch (monster.statusState) {
            case DYING:
                // With 21 frames, the step that reaches index 21 wraps to 0 and marks the monster
                // DEAD, so dying[0] is shown on that tick.
                if (++dyingIndex == dying.length) {
                    dyingIndex = 0;
                    monster.statusState = StatusState.DEAD;
                }
                currentTexture = dying[dyingIndex];
                animationDelay = 30000000;
                break;
            default:
                switched = false;
        }
        return switched;
    }

    private boolean switchCombatState() {
        boolean switched = true;
        switch (monster.combatState) {
            case ATTACK:
                // Reaching 26 wraps to frame 0 and ends the attack through the monster, and frame
                // 0 is still drawn on that tick.
                if (++combatIndex == attack.length) {
                    combatIndex = 0;
                    monster.onDeactivateCombat();
                }

                // Damage lands once per pass, when the animation reaches frame 5.
                if (combatIndex == 5) {
                    monster.attack(monster.damage, attackAOE, monster.knockBackDistance);
                }

                currentTexture = attack[combatIndex];
                animationDelay = 500000;
                break;
            case SPECIAL:
                try {
                    // loop back over frames 5..10 while the special attack was triggered recently
                    if (++combatIndex == 11 && TimeUtils.nanoTime() - monster.lastSpecialAttTime < 500000000) {
                        combatIndex = 5;
                    } else if (combatIndex == specialAttack.length) {
                        combatIndex = 0;
                        monster.onDeactivateCombat();
                    }

                    // Deals one and a half times the base damage, truncated by the int cast, so 15
                    // becomes 22, and plays the attack sound.
                    if (combatIndex == 7) {
                        monster.attack((int) (monster.damage * 1.5f), attackAOE, monster.knockBackDistance);
                        AmigoFight.audio.attackRuzgar();
                    }

                    currentTexture = specialAttack[combatIndex];
                    animationDelay = 100000000;
                } catch (Exception ignored) {}
                break;
            default:
                switched = false;
        }
        return switched;
    }

    private boolean switchVerticalMotionState() {
        boolean switched = true;
        switch (monster.verticalMotionState) {
            case JUMPING:
                // Returns true without changing the texture, so the current frame holds while
                // airborne.
                break;
            default:
                switched = false;
        }
        return switched;
    }

    private boolean switchHorizontalMotionState() {
        boolean switched = false;
        // Off both platform and slope, no ground animation runs and false is returned, leaving the
        // last frame in place.
        if (monster.location.onPlatform || monster.location.onSlope) {
            switched = true;
            switch (monster.horizontalMotionState) {
                case IDLE:
                    if (++idleIndex == idle.length) {
                        idleIndex = 0;
                    }
                    currentTexture = idle[idleIndex];
                    animationDelay = 1000000;
                    break;
                case MOVING:
                    if (++walkIndex == walk.length) {
                        walkIndex = 0;
                    }
                    if (walkIndex == 1 && monster.visibility == Visibility.VISIBLE) {
                        // The step time is refreshed only at walk frame 1 while visible, and at
                        // most once every 300 ms.
                        if (TimeUtils.nanoTime() - lastStepTime > 300000000) {
                            lastStepTime = TimeUtils.nanoTime();
                        }
                    }
                    currentTexture = walk[walkIndex];
                    animationDelay = 50000;
                    break;
                case KNOCKED_BACK:
                    // The four hurt frames repeat for as long as the knock-back lasts.
                    if (++hurtIndex == hurt.length) {
                        hurtIndex = 0;
                    }
                    currentTexture = hurt[hurtIndex];
                    animationDelay = 100000000;
                    break;
                default:
                    switched = false;
            }
        }
        return switched;
    }
}

/*
 * Animates a DusmanUc enemy by choosing its current atlas frame from the monster's state. The
 * constructor loads six frame sequences from the atlas. It also builds nine-patch loading-bar
 * drawables from the shared skin atlas. update acts only after animationDelay nanoseconds have
 * passed since the last frame. It then tries status, combat, jump and ground movement in that
 * order, and the first handler that returns true sets the frame and the next delay. The attack
 * sequence also triggers the monster's attack partway through and ends combat when it wraps.
 */
package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanUc;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.actors.states.Visibility;

public class DusmanUcSprite extends Sprite {
    private DusmanUc monster;

    /**
     * Frame sequences for each animation. Each array length must match the number of numbered
     * regions in the atlas, since findRegion returns null for a missing name.
     */
    private AtlasRegion[]
            hurt,
            idle,
            walk,
            attack,
            dying,
            jump;

    /**
     * Frame counters for each animation. Each is incremented before it is read, so a sequence
     * starting from 0 first shows frame 1.
     */
    public int idleIndex = 0, walkIndex = 0, jumpIndex = 0, hurtIndex = 0, dyingIndex = 0;

    public DusmanUcSprite(DusmanUc monster, TextureAtlas atlas, Color color, boolean attackAOE) {
        super(monster, color);

        this.monster = monster;
        this.attackAOE = attackAOE;
        initTextures(atlas);

        skinAtlas = AmigoFight.resource.skinAtlas;

        // Both patches use 1-pixel borders on every side, so only the centre stretches.
        loadingBarBackgroundPatch = new NinePatch(skinAtlas.findRegion("bos-round"), 1, 1, 1, 1);
        loadingBarPatch = new NinePatch(skinAtlas.findRegion("yeni-round"), 1, 1, 1, 1);
        loadingBar = new NinePatchDrawable(loadingBarPatch);
        loadingBarBackground = new NinePatchDrawable(loadingBarBackgroundPatch);

    }

    private void initTextures(TextureAtlas atlas) {
        hurt = new AtlasRegion[4];
        idle = new AtlasRegion[11];
        walk = new AtlasRegion[41];
        attack = new AtlasRegion[13];
        dying = new AtlasRegion[16];
        jump = new AtlasRegion[11];

        // Region names are the prefix plus the index, for example dusmanUcIdle0 through
        // dusmanUcIdle10 for the 11 idle frames.
        for (int i = 0; i < idle.length; i++) idle[i] = atlas.findRegion("dusmanUcIdle" + String.valueOf(i));
        for (int i = 0; i < walk.length; i++) walk[i] = atlas.findRegion("dusmanUcWalk" + String.valueOf(i));
        for (int i = 0; i < attack.length; i++) attack[i] = atlas.findRegion("dusmanUcAttack" + String.valueOf(i));
        for (int i = 0; i < dying.length; i++) dying[i] = atlas.findRegion("dusmanUcDead" + String.valueOf(i));
        for (int i = 0; i < jump.length; i++) jump[i] = atlas.findRegion("dusmanUcJump" + String.valueOf(i));
        for (int i = 0; i < hurt.length; i++) hurt[i] = atlas.findRegion("dusmanUcHurt" + String.valueOf(i));

        currentTexture = idle[0];
    }

    @Override
    public void update() {
        // animationDelay is in nanoseconds; with 4e7, idle frames advance about every 40 ms.
        if (TimeUtils.nanoTime() - lastAnimationTime >= animationDelay) {
            lastAnimationTime = TimeUtils.nanoTime();
            xScale = monster.faceState == FaceState.LEFT ? -1 : 1;

            // Status first, then combat and jumping unless knocked back, then ground movement
            if (switchStatusState())
                return;
            if (monster.horizontalMotionState != HorizontalMotionState.KNOCKED_BACK && switchCombatState())
                return;
            if (monster.horizontalMotionState != HorizontalMotionState.KNOCKED_BACK && switchVerticalMotionState())
                return;
            if (switchHorizontalMotionState())
                return;
        }
    }

    private boolean switchStatusState() {
        switch (monster.statusState) {
            case DYING:
                dyingIndex++;
                // After the 16th frame the index wraps to 0 and the monster becomes DEAD. From
                // then on this method returns false, and the later handlers choose the frame.
                if (dyingIndex == dying.length) {
                    dyingIndex = 0;
                    monster.statusState = StatusState.DEAD;
                }
                currentTexture = dying[dyingIndex];
                animationDelay = (long) 6e7;

                return true;

            default:
                return false;
        }
    }

    private boolean switchCombatState() {
        switch (monster.combatState) {
            case ATTACK:
                combatIndex++;
                // On wrap, combat ends through onDeactivateCombat, yet frame 0 is still shown on
                // that tick.
                if (combatIndex == attack.length) {
                    combatIndex = 0;
                    monster.onDeactivateCombat();
                }
                // Damage is dealt once per swing, when the frame at index 5 of 13 is reached.
                if (combatIndex == 5)
                    monster.attack(monster.damage, attackAOE, monster.knockBackDistance);
                currentTexture = attack[combatIndex];
                animationDelay = (long) 1e6;

                return true;

            default:
                return false;
        }
    }

    private boolean switchVerticalMotionState() {
        switch (monster.verticalMotionState) {
            case JUMPING:
                jumpIndex++;
                // Once jumpIndex reaches 11, control falls through to default and returns false.
                // Ground movement then picks the frame instead.
                if (jumpIndex < jump.length) {
                    currentTexture = jump[jumpIndex];
                    animationDelay = (long) 1e5;
                    return true;
                }

            default:
                return false;
        }
    }

    private boolean switchHorizontalMotionState() {
        // In mid-air with no status, combat or jump frame, nothing matches and the previous frame
        // stays on screen.
        if (!monster.location.onPlatform && !monster.location.onSlope)
            return false;

        switch (monster.horizontalMotionState) {
            case IDLE:
                idleIndex++;
                if (idleIndex == idle.length)
                    idleIndex = 0;
                currentTexture = idle[idleIndex];
                animationDelay = (long) 4e7;
                return true;

            case MOVING:
                walkIndex++;
                if (walkIndex == walk.length)
                    walkIndex = 0;
                // lastStepTime is refreshed at most once per 300 ms (3e8 ns), and only on walk
                // frame 1 while the monster is visible.
                if (walkIndex == 1 && monster.visibility == Visibility.VISIBLE)
                    if (TimeUtils.nanoTime() - lastStepTime > 3e8)
                        lastStepTime = TimeUtils.nanoTime();
                currentTexture = walk[walkIndex];
                animationDelay = (long) 1e5;
                return true;

            case KNOCKED_BACK:
                hurtIndex++;
                if (hurtIndex == hurt.length)
                    hurtIndex = 0;
                currentTexture = hurt[hurtIndex];
                // Hurt is the slowest loop: 4 frames at 100 ms each gives 400 ms per cycle.
                animationDelay = (long) 1e8;
                return true;

            default:
                return false;
        }
    }
}

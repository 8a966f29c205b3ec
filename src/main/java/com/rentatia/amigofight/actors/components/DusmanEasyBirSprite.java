/*
 * Animates one enemy and owns its pool of thrown projectiles. Frames are loaded from the enemy's
 * atlas at construction. On each update() the sprite picks a state whose animation wins, in the
 * order dying, then combat, then jumping, then ground movement; that state advances its own frame
 * index and sets the next frame delay. draw() renders the projectiles, the current frame mirrored
 * by facing, and a health bar while the enemy is alive. Some state changes happen here, such as
 * marking the enemy dead, ending combat, dealing damage and launching knives.
 */
package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.Methods;
import com.rentatia.amigofight.actors.DusmanEasyBir;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.actors.states.Visibility;

public class DusmanEasyBirSprite extends Sprite {

    /**
     * Frame sequences for each animation; each index field below points into one of these arrays.
     */
    private TextureAtlas.AtlasRegion[] walk, idle, attack, dying, jump, hurt, specialAttack;
    /**
     * Per-animation frame positions, advanced with a pre-increment, so frame 0 of a sequence is
     * shown only on a wrap or when the index is reset elsewhere.
     */
    public int idleIndex = 0, walkIndex = 0, jumpIndex = 0, hurtIndex = 0, dyingIndex = 0, specialAttackIndex = 0;
    /**
     * Next slot in the projectile pool to use for a launch.
     */
    private int projectileIndex = 0;
    protected TextureAtlas.AtlasRegion[] fastShotRegions;
    /**
     * Fixed pool of 40 projectiles reused in rotation instead of allocating one per shot.
     */
    private Projectile[] projectiles;
    private DusmanEasyBir monster;

    /**
     * Builds textures and projectiles before the health bar drawables; the bar's nine-patches use
     * 1-pixel borders on every side, so only the centre stretches.
     */
    public DusmanEasyBirSprite(DusmanEasyBir monster, TextureAtlas dusmanAtlas, Color color, boolean attackAOE) {
        super(monster, color);
        this.monster = monster;
        this.attackAOE = attackAOE;
        initTextures(dusmanAtlas);
        initProjectiles(dusmanAtlas);
        skinAtlas = AmigoFight.resource.skinAtlas;
        loadingBarBackgroundPatch = new NinePatch(skinAtlas.findRegion("bos-round"), 1, 1, 1, 1);
        loadingBarPatch = new NinePatch(skinAtlas.findRegion("yeni-round"), 1, 1, 1, 1);
        loadingBar = new NinePatchDrawable(loadingBarPatch);
        loadingBarBackground = new NinePatchDrawable(loadingBarBackgroundPatch);
    }

    private void initProjectiles(TextureAtlas dusmanAtlas) {
        // Every projectile is built up front against AmigoFight.allies, and all are updated and
        // drawn each frame whether launched or not.
        projectiles = new Projectile[40];
        for (int i = 0; i < projectiles.length; i++) {
            projectiles[i] = new Projectile(AmigoFight.allies);
        }
        fastShotRegions = new TextureAtlas.AtlasRegion[7];
        for (int i = 0; i < 7; i++) {
            // Regions are looked up as knife0 to knife6; libGDX findRegion returns null for a
            // missing name.
            fastShotRegions[i] = dusmanAtlas.findRegion("knife" + String.valueOf(i));
        }
    }

    private void initTextures(TextureAtlas dusmanAtlas) {
        hurt = new TextureAtlas.AtlasRegion[4];
        idle = new TextureAtlas.AtlasRegion[11];
        walk = new TextureAtlas.AtlasRegion[47];
        attack = new TextureAtlas.AtlasRegion[20];
        dying = new TextureAtlas.AtlasRegion[16];
        jump = new TextureAtlas.AtlasRegion[11];
        specialAttack = new TextureAtlas.AtlasRegion[24];
        for (int i = 0; i < idle.length; i++) {
            idle[i] = dusmanAtlas.findRegion("IdleDusBir" + String.valueOf(i));
        }
        for (int i = 0; i < walk.length; i++) {
            walk[i] = dusmanAtlas.findRegion("WalkDusBir" + String.valueOf(i));
        }
        for (int i = 0; i < attack.length; i++) {
            attack[i] = dusmanAtlas.findRegion("AttackSecondaryDusBir" + String.valueOf(i));
        }
        for (int i = 0; i < dying.length; i++) {
            dying[i] = dusmanAtlas.findRegion("DeadDusBir" + String.valueOf(i));
        }
        for (int i = 0; i < jump.length; i++) {
            jump[i] = dusmanAtlas.findRegion("JumpDusBir" + String.valueOf(i));
        }
        for (int i = 0; i < hurt.length; i++) {
            hurt[i] = dusmanAtlas.findRegion("HurtDusBir" + String.valueOf(i));
        }
        for (int i = 0; i < specialAttack.length; i++) {
            specialAttack[i] = dusmanAtlas.findRegion("EasyBirSpecial" + String.valueOf(i));
        }
        // Gives draw() a frame to render before the first update has run.
        currentTexture = idle[0];
    }

    @Override
    public void update() {
        for (int i = 0; i < projectiles.length; i++) {
            projectiles[i].update();
        }
        // Frames advance only once animationDelay nanoseconds have passed; each state handler sets
        // the delay for the following frame.
        if (TimeUtils.nanoTime() - lastAnimationTime >= animationDelay) {
            lastAnimationTime = TimeUtils.nanoTime();
            // A negative x scale mirrors the frame about its centre origin for left-facing
            // enemies.
            xScale = monster.faceState == FaceState.LEFT ? -1 : 1;
            if (!switchStatusState()) {
                // While knocked back, the combat and jump animations are skipped so the hurt
                // frames always show.
                if (monster.horizontalMotionState == HorizontalMotionState.KNOCKED_BACK || !switchCombatState()) {
                    if (monster.horizontalMotionState == HorizontalMotionState.KNOCKED_BACK || !switchVerticalMotionState()) {
                        switchHorizontalMotionState();
                    }
                }
            }
        }
    }

    private boolean switchStatusState() {
        boolean switched = true;
        switch (monster.statusState) {
            case DYING:
                try {
                    // After the last dying frame the index wraps to 0 and the enemy is switched to
                    // DEAD, which ends this branch on later updates.
                    if (++dyingIndex == dying.length) {
                        dyingIndex = 0;
                        monster.statusState = StatusState.DEAD;
                    }
                    currentTexture = dying[dyingIndex];
                    // 60 ms per dying frame.
                    animationDelay = 60000000L;
                } catch (Exception e) {
                }
                break;
            default:
                switched = false;
                break;
        }
        return switched;
    }

    private boolean switchCombatState() {
        boolean switched = true;
        switch (monster.combatState) {
            case ATTACK:
                try {
                    // When the attack sequence ends, combat is deactivated and the index goes back
                    // to 0.
                    if (++combatIndex == attack.length) {
                        combatIndex = 0;
                        monster.onDeactivateCombat();
                    }
                    // Damage is dealt once per attack, when the animation reaches frame 3.
                    if (combatIndex == 3) {
                        monster.attack(monster.damage, attackAOE, monster.knockBackDistance);
                        combatIndex = 3;
                    }
                    currentTexture = attack[combatIndex];
                    // 0.1 ms per attack frame.
                    animationDelay = 100000L;
                } catch (Exception e) {
                    // A failure here reports no switch, so the lower-priority animations run
                    // instead.
                    switched = false;
                }
                break;
            case SPECIAL:
                try {
                    // Loop back to frame 5 while the special attack was triggered recently
                    if (++combatIndex == 11 && TimeUtils.nanoTime() - monster.lastSpecialAttTime < 500000000L) {
                        combatIndex = 5;
                    } else if (combatIndex == specialAttack.length) {
                        combatIndex = 0;
                        monster.onDeactivateCombat();
                    }
                    // The knife is launched on frame 7, 80 px left of the enemy's x when facing
                    // left or 10 px left when facing right, 30 px above its y, with a horizontal
                    // value of -20 or 20 by facing.
                    if (combatIndex == 7) {
                        projectiles[projectileIndex].launch(fastShotRegions,
                                4,
                                monster.faceState == FaceState.LEFT ? monster.location.x - 80 : monster.location.x - 10,
                                monster.location.y + 30,
                                monster.faceState == FaceState.LEFT ? -20 : 20,
                                0,
                                10000000000L,
                                30000000L,
                                2,
                                100,
                                attackAOE);
                        AmigoFight.audio.bicak();
                        // The slot index moves on through Methods.incrementIndex with the pool
                        // length, so the next launch uses another projectile.
                        projectileIndex = Methods.incrementIndex(projectileIndex, projectiles.length);
                    }
                    currentTexture = specialAttack[combatIndex];
                    // 7 ms per special-attack frame.
                    animationDelay = 7000000L;
                } catch (Exception e) {
                }
                break;
            default:
                switched = false;
                break;
        }
        return switched;
    }

    private boolean switchVerticalMotionState() {
        boolean switched = false;
        switch (monster.verticalMotionState) {
            case JUMPING:
                // This method never resets jumpIndex; once it passes the last jump frame the
                // method returns false and the ground animation takes over.
                if (++jumpIndex < jump.length) {
                    currentTexture = jump[jumpIndex];
                    animationDelay = 100000L;
                    switched = true;
                }
                break;
        }
        return switched;
    }

    private boolean switchHorizontalMotionState() {
        boolean switched = false;
        // Off platforms and slopes nothing is chosen here and the current frame stays on screen.
        if (monster.location.onPlatform || monster.location.onSlope) {
            switch (monster.horizontalMotionState) {
                case IDLE:
                    if (++idleIndex == idle.length) {
                        idleIndex = 0;
                    }
                    currentTexture = idle[idleIndex];
                    animationDelay = 1000000L;
                    switched = true;
                    break;
                case MOVING:
                    if (++walkIndex == walk.length) {
                        walkIndex = 0;
                    }
                    // At walk frame 1, lastStepTime is stamped if more than 300 ms have passed
                    // since the last stamp.
                    if (walkIndex == 1 && monster.visibility == Visibility.VISIBLE && TimeUtils.nanoTime() - lastStepTime > 300000000L) {
                        lastStepTime = TimeUtils.nanoTime();
                    }
                    // At walk frame 42, if more than 300 ms have passed since lastStepTime, speed
                    // and direction are both multiplied by -5, turning the enemy round and scaling
                    // them up; frames run 30 ms apart, so a cycle from frame 1 to 42 takes about
                    // 1.23 s.
                    if (walkIndex == 42 && monster.visibility == Visibility.VISIBLE && TimeUtils.nanoTime() - lastStepTime > 300000000L) {
                        monster.location.speed.xSpeed *= -5f;
                        monster.location.speed.xDirection *= -5;
                    }
                    currentTexture = walk[walkIndex];
                    animationDelay = 30000000L;
                    switched = true;
                    break;
                case KNOCKED_BACK:
                    if (++hurtIndex == hurt.length) {
                        hurtIndex = 0;
                    }
                    currentTexture = hurt[hurtIndex];
                    // 100 ms per hurt frame, the slowest of the loops.
                    animationDelay = 100000000L;
                    switched = true;
                    break;
            }
        }
        return switched;
    }

    @Override
    public void draw(SpriteBatch sb) {
        // Projectiles are drawn first, so the enemy frame is painted over them and they still show
        // while the enemy is not visible.
        for (int i = 0; i < projectiles.length; i++) {
            projectiles[i].draw(sb);
        }
        if (monster.visibility == Visibility.VISIBLE) {
            sb.setColor(color);
            // Origin is half the rect size, so xScale mirrors the frame in place instead of
            // shifting it.
            sb.draw(currentTexture,
                    monster.location.rect.x,
                    monster.location.rect.y,
                    .5f * monster.location.rect.width,
                    .5f * monster.location.rect.height,
                    monster.location.rect.width,
                    monster.location.rect.height,
                    xScale,
                    1f,
                    rotation);
            // Health is cast to float before dividing so the ratio is not truncated; for example
            // health 30 of 100 gives missingRatio 0.7.
            float missingRatio = 1 - (float) monster.health / monster.maxHealth;
            if (monster.statusState == StatusState.ALIVE) {
                // The background bar is a fixed 50 wide and 2% of the camera height tall, offset
                // from the enemy's x by its frame's original width.
                loadingBarBackground
                        .draw(sb,
                                monster.location.x - currentTexture.originalWidth + 150 - 2 * missingRatio,
                                monster.location.y,
                                50f,
                                .02f * AmigoFight.camera.rect.height);
                // The filled part shrinks with lost health: with missingRatio 0.7 the width is 50
                // - 35 = 15, and both bars shift left by 1.4.
                loadingBar.draw(sb,
                        monster.location.x - currentTexture.originalWidth + 150 - 2 * missingRatio,
                        monster.location.y,
                        50f - 50f * missingRatio,
                        .02f * AmigoFight.camera.rect.height);
            }
        }
    }
}

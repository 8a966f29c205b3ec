/*
 * Animates and draws one monster of type DusmanSekiz and owns the projectiles it fires. Each
 * update call advances every projectile, then, at most once per animationDelay nanoseconds, picks
 * one frame by priority: dying first, then attack or special attack, then walking, idling or being
 * knocked back. Combat frames trigger game effects at fixed frame numbers: a melee hit in ATTACK
 * and a projectile launch in SPECIAL. draw renders the projectiles, then the monster flipped to
 * its facing, then a health bar while it is alive.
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
import com.rentatia.amigofight.actors.DusmanSekiz;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.Visibility;

public class DusmanSekizSprite extends Sprite {

    private DusmanSekiz monster;
    /**
     * Each frame counter points into its own region array and wraps or resets when it reaches that
     * array's length; combatIndex comes from the superclass and is shared by both combat
     * animations.
     */
    public int idleIndex = 0;
    public int walkIndex = 0;
    public int jumpIndex = 0;
    public int hurtIndex = 0;
    public int dyingIndex = 0;
    public int specialAttackIndex = 0;
    protected TextureAtlas.AtlasRegion[] fastShotRegions;
    private TextureAtlas.AtlasRegion[] idle, walk, attack, hurt, dying, specialAttack;
    /**
     * A fixed pool of 40 projectiles, reused in turn through projectileIndex rather than allocated
     * per shot.
     */
    private Projectile[] projectiles;
    private int projectileIndex = 0;

    public DusmanSekizSprite(DusmanSekiz monster, TextureAtlas atlas, Color color, boolean attackAOE) {
        super(monster, color);
        this.monster = monster;
        this.attackAOE = attackAOE;
        initTextures(atlas);
        initProjectiles(atlas);
        // The health bar patches come from the shared skin atlas with a one-pixel border on each
        // side, so they stretch to any width without distorting the corners.
        skinAtlas = AmigoFight.resource.skinAtlas;
        loadingBarBackgroundPatch = new NinePatch(skinAtlas.findRegion("bos-round"), 1, 1, 1, 1);
        loadingBarPatch = new NinePatch(skinAtlas.findRegion("yeni-round"), 1, 1, 1, 1);
        loadingBar = new NinePatchDrawable(loadingBarPatch);
        loadingBarBackground = new NinePatchDrawable(loadingBarBackgroundPatch);
    }

    private void initProjectiles(TextureAtlas atlas) {
        projectiles = new Projectile[40];
        for (int i = 0; i < projectiles.length; i++)
            projectiles[i] = new Projectile(AmigoFight.allies);
        // Seven frames named "dinamit0" to "dinamit6", passed to each launched projectile as its
        // animation.
        fastShotRegions = new TextureAtlas.AtlasRegion[7];
        for (int i = 0; i < 7; i++) {
            fastShotRegions[i] = atlas.findRegion("dinamit" + String.valueOf(i));
        }
    }

    private void initTextures(TextureAtlas atlas) {
        hurt = new TextureAtlas.AtlasRegion[4];
        idle = new TextureAtlas.AtlasRegion[11];
        walk = new TextureAtlas.AtlasRegion[41];
        attack = new TextureAtlas.AtlasRegion[20];
        dying = new TextureAtlas.AtlasRegion[16];
        specialAttack = new TextureAtlas.AtlasRegion[24];
        // Regions are looked up as prefix plus frame number, so "sekizwalk0" to "sekizwalk40" fill
        // the 41 walk slots.
        for (int i = 0; i < idle.length; i++)
            idle[i] = atlas.findRegion("sekizidle" + String.valueOf(i));
        for (int i = 0; i < walk.length; i++)
            walk[i] = atlas.findRegion("sekizwalk" + String.valueOf(i));
        for (int i = 0; i < attack.length; i++)
            attack[i] = atlas.findRegion("sekizattack" + String.valueOf(i));
        for (int i = 0; i < dying.length; i++)
            dying[i] = atlas.findRegion("sekizdead" + String.valueOf(i));
        for (int i = 0; i < hurt.length; i++)
            hurt[i] = atlas.findRegion("sekizhurt" + String.valueOf(i));
        for (int i = 0; i < specialAttack.length; i++)
            specialAttack[i] = atlas.findRegion("sekizspecial" + String.valueOf(i));
        // Gives draw a texture to render before the first animation tick.
        currentTexture = idle[0];
    }

    @Override
    public void update() {
        // projectiles may be active even when monster is dead
        for (int i = 0; i < projectiles.length; i++)
            projectiles[i].update();

        // The delay is reset by whichever branch sets the frame, so each animation runs at its own
        // rate, e.g. 60 ms per dying frame against 100 µs per attack frame.
        if (TimeUtils.nanoTime() - lastAnimationTime >= animationDelay) {
            lastAnimationTime = TimeUtils.nanoTime();
            xScale = monster.faceState == FaceState.LEFT ? -1 : 1;
            if (switchStatusState())
                return;
            // A knocked-back monster skips combat and vertical handling and goes straight to the
            // hurt animation; otherwise each step runs only if the previous one declined the tick
            // by returning false.
            if (monster.horizontalMotionState == HorizontalMotionState.KNOCKED_BACK || !switchCombatState())
                if (monster.horizontalMotionState == HorizontalMotionState.KNOCKED_BACK || !switchVerticalMotionState())
                    switchHorizontalMotionState();
        }
    }

    /**
     * Returns true only while DYING, which keeps the other animations from overriding the death
     * frames.
     */
    private boolean switchStatusState() {
        boolean result = true;
        switch (monster.statusState) {
            case DYING:
                try {
                    // After the last dying frame the index wraps to 0 and the state becomes DEAD,
                    // so the next tick no longer takes this branch.
                    if (++dyingIndex == dying.length) {
                        dyingIndex = 0;
                        monster.statusState = StatusState.DEAD;
                    }
                    currentTexture = dying[dyingIndex];
                    animationDelay = 60000000;
                } catch (Exception e) {
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Returns false when the monster is not attacking or when an ATTACK frame throws, letting
     * update fall through to the motion animations.
     */
    private boolean switchCombatState() {
        boolean result = true;
        switch (monster.combatState) {
            case ATTACK:
                try {
                    if (++combatIndex == attack.length) {
                        combatIndex = 0;
                        monster.onDeactivateCombat();
                    }
                    // The hit lands once per swing, on frame 3 of the 20 attack frames; frame 0
                    // follows the last one and also ends the combat state.
                    if (combatIndex == 3) {
                        monster.attack(monster.damage, attackAOE, monster.knockBackDistance);
                        combatIndex = 3;
                    }
                    currentTexture = attack[combatIndex];
                    animationDelay = 100000;
                } catch (Exception e) {
                    return false;
                }
                break;
            case SPECIAL:
                try {
                    // While less than half a second has passed since lastSpecialAttTime, reaching
                    // frame 11 jumps back to frame 5, so frames 5 to 10 repeat as a hold; once the
                    // time passes, the animation runs on to frame 23 and ends.
                    if (++combatIndex == 11 && TimeUtils.nanoTime() - monster.lastSpecialAttTime < 500000000) {
                        combatIndex = 5;
                    } else if (combatIndex == specialAttack.length) {
                        combatIndex = 0;
                        monster.onDeactivateCombat();
                    }

                    // A projectile launches each time frame 7 is shown, which happens again on
                    // every pass through the hold loop. It starts 80 units left of the monster
                    // when facing left or 10 units left when facing right, with a horizontal speed
                    // of -20 or 20.
                    if (combatIndex == 7
                    ) {
                        projectiles[projectileIndex].launch(
                                fastShotRegions, 4, monster.faceState == FaceState.LEFT ? monster.location.x - 80 : monster.location.x - 10,
                                monster.location.y + 30, monster.faceState == FaceState.LEFT ? -20 : 20, 0, 10000000000l, 30000000l, 2, 100, attackAOE);
                        AmigoFight.audio.elbombasi();
                        // Moves to the next pool slot, bounded by the pool length.
                        projectileIndex = Methods.incrementIndex(projectileIndex, projectiles.length);
                    }
                    currentTexture = specialAttack[combatIndex];
                    animationDelay = 7000000;
                } catch (Exception e) {
                }
                break;
            default:
                return false;
        }
        return result;
    }

    private boolean switchVerticalMotionState() {
        return false;
    }

    /**
     * Returns false without changing the frame when the monster is neither on a platform nor on a
     * slope.
     */
    private boolean switchHorizontalMotionState() {
        boolean result = false;
        if (monster.location.onPlatform || monster.location.onSlope)
            switch (monster.horizontalMotionState) {
                case IDLE:
                    if (++idleIndex == idle.length)
                        idleIndex = 0;
                    currentTexture = idle[idleIndex];
                    animationDelay = 1000000;
                    result = true;
                    break;
                case MOVING:
                    if (++walkIndex == walk.length)
                        walkIndex = 0;
                    // On the second walk frame, lastStepTime is refreshed only when more than 0.3
                    // seconds have passed since its previous value.
                    if (walkIndex == 1
                            && monster.visibility == Visibility.VISIBLE) {
                        if (TimeUtils.nanoTime() - lastStepTime > 300000000) {
                            lastStepTime = TimeUtils.nanoTime();
                        }
                    }
                    if (walkIndex == 42
                            && monster.visibility == Visibility.VISIBLE) {
                        if (TimeUtils.nanoTime() - lastStepTime > 300000000) {
                            monster.location.speed.xSpeed *= -10;
                            monster.location.speed.xDirection *= -5;
                        }
                    }
                    currentTexture = walk[walkIndex];
                    animationDelay = 3000000;
                    result = true;
                    break;
                case KNOCKED_BACK:
                    if (++hurtIndex == hurt.length)
                        hurtIndex = 0;
                    currentTexture = hurt[hurtIndex];
                    animationDelay = 100000000;
                    result = true;
                    break;
            }
        return result;
    }

    @Override
    public void draw(SpriteBatch batch) {
        // Projectiles are drawn before the visibility check, so shots stay on screen while the
        // monster is hidden or dead.
        for (int i = 0; i < projectiles.length; i++)
            projectiles[i].draw(batch);

        if (monster.visibility == Visibility.VISIBLE) {

            batch.setColor(color);
            // The origin is the centre of the monster's rectangle, so an xScale of -1 mirrors the
            // frame in place instead of shifting it.
            batch.draw(currentTexture, monster.location.rect.x, monster.location.rect.y, 0.5f * monster.location.rect.width,
                    0.5f * monster.location.rect.height, monster.location.rect.width, monster.location.rect.height,
                    xScale, 1, rotation);
            // c is the fraction of health lost; the cast keeps the division from truncating to 0
            // or 1. For example, 30 of 100 health gives c = 0.7.
            float c = 1 - (float) monster.health / monster.maxHealth;
            if (monster.statusState == StatusState.ALIVE) {
                loadingBarBackground.draw(batch, monster.location.x - currentTexture.originalWidth + 150 - 2 * c, monster.location.y, 50, 0.02f * AmigoFight.camera.rect.height);
                // The bar is 50 units wide at full health and shrinks by 50 * c, so c = 0.7 leaves
                // 15 units, shifted left by 1.4. Its height is 2% of the camera height.
                loadingBar.draw(batch, monster.location.x - currentTexture.originalWidth + 150 - 2 * c, monster.location.y, 50 - 50 * c, 0.02f * AmigoFight.camera.rect.height);
            }
        }
    }

}

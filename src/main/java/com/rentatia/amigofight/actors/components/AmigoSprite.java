/*
 * Animates the player and carries out its moves. On each update the six pooled projectiles move
 * every tick, while frames change only once animationDelay has passed. The frame is then chosen by
 * priority: dying or dead, then the combat move (skipped during knock-back, as is the jump strip),
 * then airborne, then walking, hurt or idle. A move's strip comes from moves, or from magic by the
 * upgrades bought, and at its middle frame strike applies the damage through the Amigo or launches
 * a projectile. When a strip runs out, the Amigo's combat state goes back to IDLE.
 */
package com.rentatia.amigofight.actors.components;

import java.util.Arrays;
import java.util.EnumMap;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.Methods;
import com.rentatia.amigofight.actors.Actor;
import com.rentatia.amigofight.actors.Amigo;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.ui.components.AttackManager;

/**
 * The player's look: frames by state (status, then combat, vertical and horizontal motion), each
 * move striking at the middle frame of its strip, and the player's shots. The HUD draws its health
 * bar.
 */
public class AmigoSprite extends Sprite {
    /**
     * In nanoseconds: 60 ms between frames, shots fly for 2 s, and shot frames change every 30 ms.
     */
    private static final long FRAME_DELAY = 60000000L, SHOT_TIME = 2000000000L, SHOT_FRAME_DELAY = 30000000L;
    private final TextureAtlas.AtlasRegion[] idle, walk, jump, hurt, dead, shot, knife, dinamit;
    // Magic 1, 2 and 3
    private final TextureAtlas.AtlasRegion[][] magic;
    /**
     * Strips for the combat states that have one. MAGIC is looked up in magic instead, and a state
     * absent here, such as IDLE, yields null so the lower-priority strips play.
     */
    private final EnumMap<CombatState, TextureAtlas.AtlasRegion[]> moves = new EnumMap<>(CombatState.class);
    /**
     * A fixed pool: at most six shots fly at once, and shoot finds no slot while all six are in
     * flight.
     */
    private final Projectile[] projectiles = new Projectile[6];
    private final Amigo amigo;
    private int idleIndex, walkIndex, jumpIndex, hurtIndex, deadIndex;
    /**
     * The combat state whose strip is playing; when the Amigo's state differs, the strip restarts
     * at frame 0.
     */
    private CombatState move = CombatState.IDLE;

    public AmigoSprite(final Amigo amigo, TextureAtlas atlas, Color color) {
        super(amigo, color);
        this.amigo = amigo;
        idle = frames(atlas, "amigoIdle", 6);
        walk = frames(atlas, "amigoWalk", 8);
        jump = frames(atlas, "amigoJump", 6);
        hurt = frames(atlas, "amigoHurt", 4);
        dead = frames(atlas, "amigoDead", 8);
        shot = frames(atlas, "shot", 7);
        knife = frames(atlas, "knife", 7);
        dinamit = frames(atlas, "dinamit", 7);
        magic = new TextureAtlas.AtlasRegion[][]{frames(atlas, "bombmagic", 7), frames(atlas, "jumpsupershot", 7), shot};
        moves.put(CombatState.PUNCH, frames(atlas, "amigoPunch", 6));
        moves.put(CombatState.KICK, frames(atlas, "amigoKick", 6));
        moves.put(CombatState.SPIN, frames(atlas, "spin", 14));
        moves.put(CombatState.ROUND_KICK, frames(atlas, "roundkick", 10));
        moves.put(CombatState.SUPER_SHOT, frames(atlas, "supershot", 7));
        moves.put(CombatState.POWER_SHOT, frames(atlas, "powershot", 13));
        moves.put(CombatState.GUN_SHOT, frames(atlas, "fastGunShot", 7));
        // the bazooka has a single frame: hold it as long as a shot takes
        TextureAtlas.AtlasRegion[] rocket = new TextureAtlas.AtlasRegion[6];
        Arrays.fill(rocket, atlas.findRegion("roketUpgrade"));
        moves.put(CombatState.BAZOOKA, rocket);
        // Every projectile aims at AmigoFight.enemies and reports each hit to landedHit, so shots
        // raise the combo as melee hits do.
        for (int i = 0; i < projectiles.length; i++) {
            projectiles[i] = new Projectile(AmigoFight.enemies) {
                @Override
                protected void onHit(Actor target) {
                    amigo.landedHit();
                }
            };
        }
        currentTexture = idle[0];
    }

    /**
     * Regions are named by base name plus index, so count 6 looks up name0 to name5.
     */
    private static TextureAtlas.AtlasRegion[] frames(TextureAtlas atlas, String name, int count) {
        TextureAtlas.AtlasRegion[] frames = new TextureAtlas.AtlasRegion[count];
        for (int i = 0; i < count; i++)
            frames[i] = atlas.findRegion(name + i);
        return frames;
    }

    /**
     * Starts every strip over.
     */
    public void reset() {
        idleIndex = walkIndex = jumpIndex = hurtIndex = deadIndex = combatIndex = 0;
        move = CombatState.IDLE;
        currentTexture = idle[0];
    }

    @Override
    public void update() {
        // Shots advance on every update, not only when a frame changes.
        for (int i = 0; i < projectiles.length; i++)
            projectiles[i].update();
        if (TimeUtils.nanoTime() - lastAnimationTime >= animationDelay) {
            lastAnimationTime = TimeUtils.nanoTime();
            xScale = amigo.faceState == FaceState.LEFT ? -1 : 1;
            // Status wins. A knock-back skips the combat and jump strips so the hurt strip shows,
            // leaving a running move's frame index where it was. Otherwise the order is combat,
            // then airborne, then ground motion.
            boolean knockedBack = amigo.horizontalMotionState == HorizontalMotionState.KNOCKED_BACK;
            if (!switchStatusState() && (knockedBack || !switchCombatState())
                    && (knockedBack || !switchVerticalMotionState()))
                switchHorizontalMotionState();
        }
    }

    private boolean switchStatusState() {
        switch (amigo.statusState) {
            case DYING:
                currentTexture = dead[deadIndex];
                // The dead strip plays once: with 8 frames, after the eighth the index is pinned
                // at 7 and the status becomes DEAD, which then holds that frame.
                if (++deadIndex == dead.length) {
                    deadIndex = dead.length - 1;
                    amigo.statusState = StatusState.DEAD;
                }
                animationDelay = FRAME_DELAY;
                return true;
            case DEAD:
                currentTexture = dead[dead.length - 1];
                return true;
            default:
                return false;
        }
    }

    private boolean switchCombatState() {
        if (amigo.combatState != move) {
            move = amigo.combatState;
            combatIndex = 0;
        }
        TextureAtlas.AtlasRegion[] strip = move == CombatState.MAGIC ? magic[magicLevel()] : moves.get(move);
        if (strip == null)
            return false;
        // The strip has run out, so the Amigo returns to IDLE, and returning false lets this tick
        // show a jump, walk or idle frame instead.
        if (combatIndex == strip.length) {
            combatIndex = 0;
            amigo.onDeactivateCombat();
            return false;
        }
        currentTexture = strip[combatIndex];
        // The hit lands once per move, at the middle frame: index 3 of PUNCH's 6, index 7 of
        // SPIN's 14.
        if (combatIndex == strip.length / 2)
            strike(move);
        combatIndex++;
        animationDelay = FRAME_DELAY;
        return true;
    }

    /**
     * 0 for Magic 1, 1 with Magic 2 bought, 2 with Magic 3 bought.
     */
    private int magicLevel() {
        return AttackManager.owns(9) ? 2 : AttackManager.owns(8) ? 1 : 0;
    }

    /**
     * The move lands: its sound and its hit or shot.
     */
    private void strike(CombatState move) {
        float x = amigo.location.x;
        switch (move) {
            // Melee moves hit through Amigo.attack, with damage and knock-back rising from PUNCH
            // 2/20 to POWER_SHOT 6/60, and SPIN hits both sides. The shot moves launch a
            // projectile instead.
            case PUNCH:
                AmigoFight.audio.yumrukbir();
                amigo.attack(2, 20, false);
                break;
            case SPIN:
                AmigoFight.audio.attackRuzgar();
                amigo.attack(4, 40, true);
                break;
            case KICK:
                AmigoFight.audio.tekmebir();
                amigo.attack(3, 30, false);
                break;
            case ROUND_KICK:
                AmigoFight.audio.kick(x, 1f);
                amigo.attack(5, 50, false);
                break;
            case POWER_SHOT:
                AmigoFight.audio.kicknormal(x);
                amigo.attack(6, 60, false);
                break;
            case SUPER_SHOT:
                AmigoFight.audio.kicknormal(x);
                shoot(shot, 14, 5, 40, false);
                break;
            case GUN_SHOT:
                AmigoFight.audio.easygunbir();
                shoot(knife, 20, 4, 20, false);
                break;
            case BAZOOKA:
                AmigoFight.audio.bazukabir();
                shoot(dinamit, 10, 10, 80, true);
                break;
            case MAGIC:
                AmigoFight.audio.bombOne();
                // Magic damage is 5, plus 5 for each of Magic 2 and Magic 3 bought: 5, 10 or 15.
                amigo.magic(5 + (AttackManager.owns(8) ? 5 : 0) + (AttackManager.owns(9) ? 5 : 0), 50);
                break;
            default:
                break;
        }
    }

    /**
     * Launches a free projectile from the player's front toward its facing.
     */
    private void shoot(TextureAtlas.AtlasRegion[] regions, float speed, int damage, float knockBack, boolean aoe) {
        for (int i = 0; i < projectiles.length; i++) {
            if (!projectiles[i].inFlight) {
                int direction = amigo.faceState == FaceState.LEFT ? -1 : 1;
                // The shot starts a quarter of the box width ahead of the centre. Facing left, it
                // also moves back by the image width so the image ends there: x 100, width 40 and
                // image 30 give 60.
                float x = amigo.location.x + direction * amigo.location.rect.width / 4
                        - (direction < 0 ? regions[0].originalWidth : 0);
                projectiles[i].launch(regions, 4, x, amigo.location.y + amigo.location.rect.height / 3,
                        direction * speed, 0, SHOT_TIME, SHOT_FRAME_DELAY, damage, knockBack, aoe);
                return;
            }
        }
    }

    /**
     * In the air: the jump strip, held on its last frame until landing.
     */
    private boolean switchVerticalMotionState() {
        // Standing on a platform and not starting a jump, the jump strip rewinds for the next jump
        // and the ground strips take over.
        if (amigo.location.onPlatform && amigo.verticalMotionState != VerticalMotionState.JUMPING) {
            jumpIndex = 0;
            return false;
        }
        currentTexture = jump[jumpIndex];
        if (jumpIndex < jump.length - 1)
            jumpIndex++;
        animationDelay = FRAME_DELAY;
        return true;
    }

    private void switchHorizontalMotionState() {
        switch (amigo.horizontalMotionState) {
            case MOVING:
            case FORCED_MOVING:
                walkIndex = Methods.incrementIndex(walkIndex, walk.length);
                currentTexture = walk[walkIndex];
                break;
            case KNOCKED_BACK:
                hurtIndex = Methods.incrementIndex(hurtIndex, hurt.length);
                currentTexture = hurt[hurtIndex];
                break;
            default:
                idleIndex = Methods.incrementIndex(idleIndex, idle.length);
                currentTexture = idle[idleIndex];
                break;
        }
        animationDelay = FRAME_DELAY;
    }

    @Override
    public void draw(SpriteBatch batch) {
        // Projectiles are drawn first, so the player appears over them.
        for (int i = 0; i < projectiles.length; i++)
            projectiles[i].draw(batch);
        super.draw(batch);
    }
}

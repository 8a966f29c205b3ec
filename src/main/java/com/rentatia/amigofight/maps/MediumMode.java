/*
 * Runs the medium-difficulty game loop. A level helper picked by level number builds the map and
 * chooses spawn points, while this class times waves, spawns enemies in batches from a fixed pool,
 * tracks score and drops power-ups when enemies die. update advances pickups, the wave clock and
 * the spawn timers, then anchors the HUD text to the camera; drawText renders it. All timers are
 * nanosecond timestamps, and pause/resume shift them so that paused time is not counted.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.Methods;
import com.rentatia.amigofight.actors.DusmanEasyBir;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.components.PowerUp;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.interf.LevelHelper;
import com.rentatia.amigofight.interf.LevelManager;
import com.rentatia.amigofight.interf.PickUp;
import com.rentatia.amigofight.maps.components.MapSection;

public class MediumMode implements LevelManager {
    /**
     * monsterSpawnDelay starts at five seconds and is recomputed each time a wave ends.
     */
    private long pauseTime, lastInterSpawn, waveStartTime, lastPowerUpDrop, monsterSpawnDelay = 5000000000l, lastMonsterSpawnTime;
    private Array<PickUp> pickUps;
    private Array<PowerUp> powerUps;
    /**
     * WAVE_DURATION is 3,600,000,000,000 / 60 = 60,000,000,000 ns, or one minute. INTER_SPAWN is
     * one second between monsters in a batch, and POWER_UP_DROP_DELAY is five seconds between
     * drops.
     */
    private static final long WAVE_DURATION = 3600000000000L / 60, INTER_SPAWN = 1000000000l, POWER_UP_DROP_DELAY = 5000000000l;

    private final CharSequence scoreStr = "Score : ";
    private final CharSequence waveStr = "Wave : ";
    private final CharSequence gameOverStr = "Game Over";
    private final CharSequence winStr = "Level Clear !";


    /**
     * POWER_UP_DROP_CHANCE is a percentage compared against rand.nextInt(100).
     */
    private final int maxMonsterCount = 10, POWER_UP_DROP_CHANCE = 30;

    public int score = 0, wave = 0, batchCount = 0;

    /**
     * The game-over text starts fully transparent. update passes it to Methods.updateColor toward
     * white at .01 while the game-over view is showing.
     */
    private Color gameOverColor = new Color(Color.CLEAR);
    private Color targetGameOverColor = new Color(Color.WHITE);

    /**
     * Pool of reused enemies. dusmanBirIndex points at the next one to hand out and wraps to 0.
     */
    private Array<DusmanEasyBir> dusmanBir;

    private int dusmanBirIndex = 0;


    private StringBuilder builder;


    private Vector2 scoreStrVec, scoreVec, waveStrVec, waveVec;

    public MediumModeHelper helper;

    /**
     * The helper is built before initMonsters because the helper's constructor sets
     * AmigoFight.map.width, which each pooled enemy receives. Levels 1 and 2 both use
     * MediumModeLevel1.
     */
    public MediumMode(Array<MapSection> sections, int level) {
        switch (level) {
            case 1:
                helper = new MediumModeLevel1(sections);
                break;
            case 2:
                helper = new MediumModeLevel1(sections);
                break;
            default:
                break;
        }

        Gdx.input.setInputProcessor(AmigoFight.hud.processor);
        builder = new StringBuilder();
        AmigoFight.enemies.clear();

        scoreStrVec = new Vector2();
        scoreVec = new Vector2();
        waveStrVec = new Vector2();
        waveVec = new Vector2();
        initMonsters();
        initPickUps();
        System.gc();
    }

    @Override
    public void pause() {
        pauseTime = TimeUtils.nanoTime();
    }

    /**
     * Moves each timestamp forward by the paused span. For example, a 3 s pause pushes
     * lastMonsterSpawnTime 3 s later, so the spawn countdown resumes where it stopped.
     */
    @Override
    public void resume() {
        long resumeTime = TimeUtils.nanoTime();

        long timePassed = resumeTime - pauseTime;

        lastMonsterSpawnTime += timePassed;
        lastInterSpawn += timePassed;
        waveStartTime += timePassed;
    }

    @Override
    public void saveHighScores() {

    }

    /**
     * Builds a pool of 50 power-ups, ten each of types 0 to 4. pickUps starts empty and only gains
     * entries in monsterDown.
     */
    private void initPickUps() {
        pickUps = new Array<PickUp>();
        powerUps = new Array<PowerUp>();
        for (int i = 0; i < 10; i++) {
            powerUps.add(new PowerUp(0, 20000000000l, false));
            powerUps.add(new PowerUp(2, 20000000000l, false));
            powerUps.add(new PowerUp(1, 20000000000l, false));
            powerUps.add(new PowerUp(3, 20000000000l, false));
            powerUps.add(new PowerUp(4, 20000000000l, false));
        }
    }


    @Override
    public void update() {
        for (int i = 0; i < pickUps.size; i++)
            pickUps.get(i).update();

        // When a wave ends, the batch delay is recalculated. Waves 1–4 give 20 s, waves 5–9 give
        // 20 − 10 = 10 s, and from wave 10 the formula reaches 0 or less, so the clamp holds it at
        // 10 s.
        if (TimeUtils.nanoTime() - waveStartTime > WAVE_DURATION) {
            waveStartTime = TimeUtils.nanoTime();
            wave++;
            monsterSpawnDelay = 20000000000L - (wave / 5) * 10000000000l;
            if (monsterSpawnDelay < 10000000000l)
                monsterSpawnDelay = 10000000000l;
        }


        // Starting a batch backdates lastInterSpawn by one interval, so the first monster appears
        // at once rather than a second later. initSpawnLevel picks one spawn point for the whole
        // batch.
        if (TimeUtils.nanoTime() - lastMonsterSpawnTime > monsterSpawnDelay) {
            lastMonsterSpawnTime = TimeUtils.nanoTime();
            lastInterSpawn = TimeUtils.nanoTime() - INTER_SPAWN;
            batchCount = 0;
            helper.initSpawnLevel();
        }

        // Spawns one monster per second until three have appeared, then waits for the next batch.
        // The type index is 0 or 1 at random.
        if (TimeUtils.nanoTime() - lastInterSpawn > INTER_SPAWN) {
            if (batchCount < 3) {
                lastInterSpawn = TimeUtils.nanoTime();
                spawnMonster(helper.rand.nextInt(2), helper.chosenSpawnLoc);
                batchCount++;
            }
        }

        waveStrVec.set(AmigoFight.camera.rect.x + 136, AmigoFight.camera.rect.y + 308);
        waveVec.set(AmigoFight.camera.rect.x + 200, AmigoFight.camera.rect.y + 308);
        scoreStrVec.set(AmigoFight.camera.rect.x + 220, AmigoFight.camera.rect.y + 308);
        scoreVec.set(AmigoFight.camera.rect.x + 290, AmigoFight.camera.rect.y + 308);


        // This runs every frame while the player is dead; the helper's own view check makes
        // gameOver act only once.
        if (AmigoFight.player.statusState == StatusState.DEAD) {
            helper.gameOver();
        }

        if (AmigoFight.view == AmigoFight.VIEW_GAME_OVER)
            Methods.updateColor(gameOverColor, targetGameOverColor, .01f);
    }

    /**
     * Both indices take the next pooled enemy round-robin and differ only in top speed. At wave 5,
     * index 0 gets 1 + 0.5 = 1.5 and index 1 gets 2 + 2.5 = 4.5.
     */
    private void spawnMonster(int index, Vector2 spawnLoc) {
        Monster monster = null;
        switch (index) {
            case 0:
                monster = dusmanBir.get(dusmanBirIndex);
                monster.location.speed.maxXSpeed = 1f + wave * .1f;
                dusmanBirIndex++;
                if (dusmanBirIndex == dusmanBir.size) dusmanBirIndex = 0;
                break;
            case 1:
                monster = dusmanBir.get(dusmanBirIndex);
                monster.location.speed.maxXSpeed = 2f + wave * .5f;
                dusmanBirIndex++;
                if (dusmanBirIndex == dusmanBir.size) dusmanBirIndex = 0;
                break;
        }
        // The recycled enemy is reset for the current wave, made alive and attacking, and placed
        // at the spawn point, which is also recorded as its spawn position.
        monster.reset(wave);
        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        monster.location.spawnX = spawnLoc.x;
        monster.location.spawnY = spawnLoc.y;
        monster.location.x = spawnLoc.x;
        monster.location.y = spawnLoc.y;

        // Drops the oldest listed enemy first, so the shared list never grows past
        // maxMonsterCount.
        if (AmigoFight.enemies.size >= maxMonsterCount) {
            AmigoFight.enemies.removeIndex(0);
        }
        AmigoFight.enemies.add(monster);
    }


    /**
     * Twelve enemies are made once per mode, all starting DEAD; spawnMonster switches each to
     * ALIVE when it is used.
     */
    private void initMonsters() {
        dusmanBir = new Array<DusmanEasyBir>();
        DusmanEasyBir cuteMon;
        for (int i = 0; i < 12; i++) {
            cuteMon = new DusmanEasyBir(AmigoFight.resource.atlas, new Location(10, 30, 4, 22, 80, 18),
                    AmigoFight.allies, 100f, AmigoFight.map.width, new Color(Color.WHITE), 1, true, "dusmanbir");
            cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanBir.add(cuteMon);
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        for (int i = 0; i < pickUps.size; i++)
            pickUps.get(i).draw(batch);
    }

    /**
     * Each case opens and closes the batch itself, so the caller must not have it open. Color and
     * scale are set before every draw because the font is shared.
     */
    @Override
    public void drawText(SpriteBatch batch) {
        switch (AmigoFight.view) {
            case AmigoFight.VIEW_GAME:
                batch.begin();
                AmigoFight.resource.chunkFive.setColor(Color.BROWN);
                AmigoFight.resource.chunkFive.getData().setScale(.6f);
                AmigoFight.resource.chunkFive.draw(batch, scoreStr, scoreStrVec.x, scoreStrVec.y);
                builder.delete(0, builder.length());
                builder.append(score);
                AmigoFight.resource.chunkFive.draw(batch, builder, scoreVec.x, scoreVec.y);
                batch.end();
                break;
            case AmigoFight.VIEW_GAME_OVER:
                batch.begin();
                drawScores(batch);
                AmigoFight.resource.chunkFive.setColor(gameOverColor);
                AmigoFight.resource.chunkFive.getData().setScale(1f);
                AmigoFight.resource.chunkFive.draw(batch, gameOverStr, AmigoFight.camera.rect.x + 154,
                        AmigoFight.camera.rect.y + 280);
                batch.end();
                break;
            default:
                break;
        }
    }


    /**
     * Score grows by the enemy's level. A drop needs five seconds since the last one plus a 30%
     * roll; a random pooled power-up is then placed at the enemy, and the identity check keeps one
     * already listed from being added twice. Trimming at 30 before any add keeps pickUps at 30 or
     * fewer.
     */
    @Override
    public void monsterDown(Monster monster) {
        score += monster.level;
        if (pickUps.size == 30) pickUps.removeIndex(0);
        if (TimeUtils.nanoTime() - lastPowerUpDrop > POWER_UP_DROP_DELAY) {
            if (helper.rand.nextInt(100) < POWER_UP_DROP_CHANCE) {
                lastPowerUpDrop = TimeUtils.nanoTime();
                PowerUp power = powerUps.get(helper.rand.nextInt(powerUps.size));
                power.drop(monster.location);
                if (!pickUps.contains(power, true))
                    pickUps.add(power);
            }
        }
    }


    @Override
    public boolean onTouchDown(float x, float y) {
        return false;
    }

    @Override
    public LevelHelper getHelper() {
        return helper;
    }

    /**
     * Draws the same score text as the in-game case but without begin or end, because it runs
     * inside drawText's game-over branch.
     */
    private void drawScores(SpriteBatch batch) {
        AmigoFight.resource.chunkFive.setColor(Color.BROWN);
        AmigoFight.resource.chunkFive.getData().setScale(.6f);
        AmigoFight.resource.chunkFive.draw(batch, scoreStr, scoreStrVec.x, scoreStrVec.y);
        builder.delete(0, builder.length());
        builder.append(score);
        AmigoFight.resource.chunkFive.draw(batch, builder, scoreVec.x, scoreVec.y);
    }
}

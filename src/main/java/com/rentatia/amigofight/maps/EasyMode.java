package com.rentatia.amigofight.maps;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.Methods;
import com.rentatia.amigofight.actors.Actor;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Gift;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.interf.LevelHelper;
import com.rentatia.amigofight.interf.LevelManager;
import com.rentatia.amigofight.maps.components.MapSection;

/**
 * Easy-mode level manager: brings the level's monsters at its pace, drops gifts, and ends the level
 * in a game over or in a win with stars, saved progress and money.
 */
public class EasyMode implements LevelManager {
    /**
     * These are static and zeroed by each constructor. olenmonster goes up by one on each
     * monsterDown call, and the level is won once it reaches maxEnemy.
     */
    public static int score, olenmonster, wonyildiz;
    /**
     * INTER_SPAWN is 1 s between the monsters of one fill; a gift drop needs 5 s since the last one.
     */
    private static final long INTER_SPAWN = 1000000000L, GIFT_DROP_DELAY = 5000000000L;
    /**
     * GIFT_DROP_CHANCE is out of 100, so a drop happens 30% of the time once the delay has passed.
     */
    private static final int GIFT_DROP_CHANCE = 30, MAX_GIFTS = 30;
    /**
     * The gift types whose pick-up adds score or health.
     */
    private static final int[] GIFT_TYPES = {Gift.STAMINA, Gift.HEALTH, Gift.MIX, Gift.MONEY, Gift.POWER,
            Gift.ELMAS, Gift.STAR, Gift.XPGIFT, Gift.PILGIFT};
    private static final CharSequence SCORE = "Score : ";

    public EasyModeHelper helper;
    private final int level;
    long pauseTime, lastMonsterSpawnTime, lastInterSpawn, lastGiftDrop;
    /**
     * True while a fill is under way: it ends when the field is full or every monster has come.
     */
    private boolean filling;
    /**
     * Used round-robin; a gift lives 20 s and drops come 5 s apart, so the next one is free.
     */
    final Array<Gift> gifts = new Array<Gift>();
    int giftIndex;
    private final StringBuilder builder = new StringBuilder();

    public EasyMode(Array<MapSection> sections, int level) {
        this.level = level;
        switch (level) {
            case 1: helper = new EasyModeLevel1(sections); break;
            case 2: helper = new EasyModeLevel2(sections); break;
            case 3: helper = new EasyModeLevel3(sections); break;
            case 4: helper = new EasyModeLevel4(sections); break;
            case 5: helper = new EasyModeLevel5(sections); break;
            case 6: helper = new EasyModeLevel6(sections); break;
            case 7: helper = new EasyModeLevel7(sections); break;
            case 8: helper = new EasyModeLevel8(sections); break;
            case 9: helper = new EasyModeLevel9(sections); break;
            case 10: helper = new EasyModeLevel10(sections); break;
            case 11: helper = new EasyModeLevel11(sections); break;
            case 12: helper = new EasyModeLevel12(sections); break;
            case 13: helper = new EasyModeLevel13(sections); break;
            case 14: helper = new EasyModeLevel14(sections); break;
            case 15: helper = new EasyModeLevel15(sections); break;
            case 16: helper = new EasyModeLevel16(sections); break;
            case 17: helper = new EasyModeLevel17(sections); break;
            case 18: helper = new EasyModeLevel18(sections); break;
            case 19: helper = new EasyModeLevel19(sections); break;
            case 20: helper = new EasyModeLevel20(sections); break;
            case 21: helper = new EasyModeLevel21(sections); break;
            case 22: helper = new EasyModeLevel22(sections); break;
            case 23: helper = new EasyModeLevel23(sections); break;
            case 24: helper = new EasyModeLevel24(sections); break;
            case 25: helper = new EasyModeLevel25(sections); break;
            case 26: helper = new EasyModeLevel26(sections); break;
            case 27: helper = new EasyModeLevel27(sections); break;
            case 28: helper = new EasyModeLevel28(sections); break;
            case 29: helper = new EasyModeLevel29(sections); break;
            case 30: helper = new EasyModeLevel30(sections); break;
            case 31: helper = new EasyModeLevel31(sections); break;
            case 32: helper = new EasyModeLevel32(sections); break;
            case 33: helper = new EasyModeLevel33(sections); break;
            case 34: helper = new EasyModeLevel34(sections); break;
            case 35: helper = new EasyModeLevel35(sections); break;
            case 36: helper = new EasyModeLevel36(sections); break;
            // level must be 1 to 36. Any other value leaves helper null, and the next line throws.
            default: break;
        }
        helper.initMonsters();
        // Clears enemies left over from whatever ran before this level.
        AmigoFight.enemies.clear();
        Gdx.input.setInputProcessor(AmigoFight.hud.processor);
        score = olenmonster = wonyildiz = 0;
        for (int i = 0; i < MAX_GIFTS; i++)
            gifts.add(new Gift(GIFT_TYPES[helper.rand.nextInt(GIFT_TYPES.length)]));
        // The first fill starts on the first update, its first monster at once.
        filling = true;
        lastMonsterSpawnTime = TimeUtils.nanoTime();
        lastInterSpawn = lastMonsterSpawnTime - INTER_SPAWN;
    }

    @Override
    public void update() {
        // Nothing advances outside the game view, including gift timers and spawning.
        if (AmigoFight.view != AmigoFight.VIEW_GAME)
            return;
        for (int i = 0; i < gifts.size; i++)
            gifts.get(i).update();
        spawn();
        removeDeadAndCopies();
        // This is checked before the win, so a player who dies on the same tick the last monster
        // goes down still loses.
        if (AmigoFight.player.statusState == StatusState.DEAD) {
            helper.gameOver();
            return;
        }
        if (olenmonster >= helper.maxEnemy())
            win();
    }

    private void spawn() {
        long now = TimeUtils.nanoTime();
        // A new fill starts every monsterSpawnDelay, whether or not the previous one has ended.
        if (now - lastMonsterSpawnTime > helper.monsterSpawnDelay()) {
            lastMonsterSpawnTime = now;
            filling = true;
        }
        // Within a fill, monsters come at most one per INTER_SPAWN, and only when strictly more
        // than that has passed.
        if (!filling || now - lastInterSpawn <= INTER_SPAWN)
            return;
        int alive = 0;
        for (int i = 0; i < AmigoFight.enemies.size; i++)
            if (AmigoFight.enemies.get(i).statusState == StatusState.ALIVE)
                alive++;
        // There are two caps. Monsters alive at once must stay below ayniAndaToplam, and monsters
        // down plus alive must stay below maxEnemy. With maxEnemy 10, 7 down and 3 alive, nothing
        // more spawns.
        if (alive < helper.ayniAndaToplam() && olenmonster + alive < helper.maxEnemy()) {
            lastInterSpawn = now;
            helper.initSpawnLevel();
            // The arguments, chosenSpawnLoc included, are read after initSpawnLevel has run.
            helper.spawnMonster(helper.rand.nextInt(helper.dusmanCesitSayisi()), helper.chosenSpawnLoc);
        } else {
            filling = false;
        }
    }

    /**
     * Drops DEAD monsters and the second copy of a pooled monster handed out again while alive.
     */
    private void removeDeadAndCopies() {
        Array<Actor> enemies = AmigoFight.enemies;
        // Walking backwards keeps removals from shifting entries not yet visited. indexOf compares
        // by identity and finds the first copy, so later duplicates go and the first stays.
        for (int i = enemies.size - 1; i >= 0; i--)
            if (enemies.get(i).statusState == StatusState.DEAD || enemies.indexOf(enemies.get(i), true) < i)
                enemies.removeIndex(i);
    }

    /**
     * Stars by the health left, then the saved progress: the better stars, the next level open and
     * the score added to the money.
     */
    private void win() {
        int health = AmigoFight.player.health, maxHealth = AmigoFight.player.maxHealth;
        // Stars are 3 at half health or more, 2 at a quarter or more, and 1 otherwise. With
        // maxHealth 100: 50 gives 3, 25 gives 2, 24 gives 1. Multiplying avoids integer division.
        wonyildiz = health * 2 >= maxHealth ? 3 : health * 4 >= maxHealth ? 2 : 1;
        Preferences prefs = AmigoFight.settings.prefs;
        // A missing key reads as 0. A replay never lowers the stars already saved.
        prefs.putInteger("level" + level, Math.max(prefs.getInteger("level" + level), wonyildiz));
        // Replaying an earlier level never lowers levelclear.
        prefs.putInteger("levelclear", Math.max(prefs.getInteger("levelclear"), level + 1));
        // The score is added on every win, replays included.
        prefs.putInteger("mevcutpara", prefs.getInteger("mevcutpara") + score);
        AmigoFight.settings.commit();
        helper.gameWon();
    }

    @Override
    public void monsterDown(Monster monster) {
        olenmonster++;
        score += monster.level;
        // The drop needs both the delay and the chance. A miss leaves lastGiftDrop unchanged, so
        // the next kill may drop at once.
        if (TimeUtils.nanoTime() - lastGiftDrop > GIFT_DROP_DELAY && helper.rand.nextInt(100) < GIFT_DROP_CHANCE) {
            lastGiftDrop = TimeUtils.nanoTime();
            gifts.get(giftIndex).drop(monster.location);
            giftIndex = Methods.incrementIndex(giftIndex, gifts.size);
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        for (int i = 0; i < gifts.size; i++)
            gifts.get(i).draw(batch);
    }

    /**
     * The score beside the HUD's coin.
     */
    @Override
    public void drawText(SpriteBatch batch) {
        if (AmigoFight.view != AmigoFight.VIEW_GAME)
            return;
        // The builder is reused, so the score text makes no new string each frame.
        builder.setLength(0);
        builder.append(SCORE).append(score);
        // This method calls begin and end itself, so it must be called outside any other begin and
        // end on this batch; SpriteBatch throws on a nested begin.
        batch.begin();
        AmigoFight.resource.chunkFive.setColor(Color.BROWN);
        // The colour and scale are set on every draw because the font is shared through
        // AmigoFight.resource and they persist on it.
        AmigoFight.resource.chunkFive.getData().setScale(.6f);
        // The position is relative to the camera, so the text stays fixed on screen.
        AmigoFight.resource.chunkFive.draw(batch, builder, AmigoFight.camera.rect.x + 245, AmigoFight.camera.rect.y + 303);
        batch.end();
    }

    @Override
    public boolean onTouchDown(float x, float y) {
        return false;
    }

    @Override
    public LevelHelper getHelper() {
        return helper;
    }

    @Override
    public void saveHighScores() {
    }

    @Override
    public void pause() {
        pauseTime = TimeUtils.nanoTime();
    }

    /**
     * Shifts the spawn timers by the time paused. AmigoFight.resume() also calls this while the
     * pause overlay is still up: the level goes on only once the view is back to the game.
     */
    @Override
    public void resume() {
        // A pauseTime of 0 means no pause is pending. Clearing it below stops a second resume from
        // shifting the timers twice.
        if (pauseTime == 0 || AmigoFight.view != AmigoFight.VIEW_GAME)
            return;
        long paused = TimeUtils.nanoTime() - pauseTime;
        lastMonsterSpawnTime += paused;
        lastInterSpawn += paused;
        pauseTime = 0;
    }
}

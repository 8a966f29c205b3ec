/*
 * Tests of easy-mode levels, run through the game's own ticks from a level started with
 * Map.setLevel. Timers held in nanoseconds (lastInterSpawn, lastMonsterSpawnTime, lastGiftDrop,
 * pauseTime) are moved back by hand so that spawns, gifts and pauses fall due at once. Monsters
 * are killed with a hit of their whole health, and the helper's Random is replaced by one with a
 * fixed result to pin down gift rolls. Other tests call the level's spawn, pause, resume and
 * update methods directly and read the static score, kill and star counters, the saved preferences
 * and the shown view.
 */
package com.rentatia.amigofight.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import java.util.Random;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.GameTest;
import com.rentatia.amigofight.LevelStatus;
import com.rentatia.amigofight.actors.Actor;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Gift;
import com.rentatia.amigofight.actors.states.StatusState;

/**
 * Easy-mode levels as a player meets them: choosing a level, its monsters, score and gifts, the
 * pause overlay, game over and the win; then the rules these rest on.
 */
public class EasyModeTest extends GameTest {
    /**
     * One second in nanoseconds, the unit of the level's timers.
     */
    private static final long SECOND = 1000000000L;

    private EasyMode start(int level) {
        // Setting the level makes an EasyMode the map's manager. Switching to the game view then
        // lets ticks run the level.
        AmigoFight.map.setLevel(Map.EASY, level);
        AmigoFight.view = AmigoFight.VIEW_GAME;
        return (EasyMode) AmigoFight.map.manager;
    }

    /**
     * Counts only ALIVE monsters, since dying and dead ones can still be in the enemy list.
     */
    private int alive() {
        int n = 0;
        for (Actor a : AmigoFight.enemies)
            if (a.statusState == StatusState.ALIVE)
                n++;
        return n;
    }

    private Monster firstAlive() {
        for (Actor a : AmigoFight.enemies)
            if (a.statusState == StatusState.ALIVE)
                return (Monster) a;
        throw new AssertionError("no monster alive");
    }

    private static void kill(Monster m) {
        // A hit of the monster's whole health, from its own x, kills it.
        m.hit(m.health, 0, m.location.x);
    }

    /** A Random whose every nextInt is n. */
    private static Random always(int n) {
        // Only nextInt(int) is overridden, and its bound is ignored.
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return n;
            }
        };
    }

    private static void touch(Rectangle r) {
        // One unit in from the rectangle's corner lands inside it.
        AmigoFight.hud.onTouchDown(r.x + 1, r.y + 1);
    }

    @Test
    public void everyLevelOpensItsMapWithThePlayerOnTheGroundAndSpawnsEachOfItsMonsters() {
        // Runs through all 36 easy levels in turn.
        for (int n = 1; n <= 36; n++) {
            EasyMode mode = start(n);
            // Each level's helper is the class EasyModeLevel followed by the level number.
            assertEquals("EasyModeLevel" + n, mode.helper.getClass().getSimpleName());
            assertTrue("level " + n, AmigoFight.map.platform.tops.size > 0);
            // Lifts the player off the ground, then updates its location up to 60 times until it
            // lands again.
            AmigoFight.player.location.onPlatform = false;
            for (int i = 0; i < 60 && !AmigoFight.player.location.onPlatform; i++)
                AmigoFight.player.location.update();
            assertTrue("player on the ground of level " + n, AmigoFight.player.location.onPlatform);
            // Spawns one monster of each of the level's types at the chosen spawn location, so
            // every type is expected to come out alive.
            for (int type = 0; type < mode.helper.dusmanCesitSayisi(); type++) {
                mode.helper.initSpawnLevel();
                mode.helper.spawnMonster(type, mode.helper.chosenSpawnLoc);
            }
            assertEquals("level " + n, mode.helper.dusmanCesitSayisi(), alive());
        }
    }

    @Test
    public void monstersComeOneASecondUpToTheFieldSizeAndAgainAfterTheSpawnDelay() {
        EasyMode mode = start(1); // 2 at once, 58 s apart
        ticks(1);
        assertEquals(1, alive());
        ticks(1);
        assertEquals("one a second", 1, alive());
        // Moving the one-a-second timer back a second makes the next spawn of the fill due now.
        mode.lastInterSpawn -= SECOND;
        ticks(1);
        assertEquals(2, alive());
        mode.lastInterSpawn -= SECOND;
        ticks(1);
        assertEquals("never more than ayniAndaToplam", 2, alive());
        kill(firstAlive());
        mode.lastInterSpawn -= SECOND;
        ticks(1);
        assertEquals("the fill ended when the field was full", 1, alive());
        // Moving the fill timer back by the level's spawn delay starts a new fill, which tops the
        // field up to 2 again.
        mode.lastMonsterSpawnTime -= mode.helper.monsterSpawnDelay();
        mode.lastInterSpawn -= SECOND;
        ticks(1);
        assertEquals(2, alive());
    }

    @Test
    public void noMoreMonstersThanMaxEnemyKilledPlusAlive() {
        EasyMode mode = start(1);
        ticks(1);
        // The kill count is set to one below maxEnemy with one monster alive, so their sum has
        // reached the level's maximum.
        EasyMode.olenmonster = mode.helper.maxEnemy() - 1;
        mode.lastMonsterSpawnTime -= mode.helper.monsterSpawnDelay();
        mode.lastInterSpawn -= SECOND;
        ticks(1);
        // Even with both timers due, no second monster comes.
        assertEquals(1, alive());
    }

    @Test
    public void killsRaiseTheScoreBesideTheCoinAndGiftsAddScoreHealthOrSpeed() {
        EasyMode mode = start(1);
        ticks(1);
        // A roll of 0 makes the kill drop a gift, which is picked up later in this test.
        mode.helper.rand = always(0);
        // The font is spied so that its draw calls can be checked.
        AmigoFight.resource.chunkFive = spy(AmigoFight.resource.chunkFive);
        Monster m = firstAlive();
        kill(m);
        // A kill adds the monster's level to the score.
        assertEquals(m.level, EasyMode.score);
        ticks(1);
        verify(AmigoFight.resource.chunkFive, atLeastOnce()).draw(any(Batch.class),
                argThat((CharSequence s) -> s.toString().equals("Score : " + m.level)), anyFloat(), anyFloat());

        AmigoFight.player.health = AmigoFight.player.maxHealth - 1;
        mode.gifts.get(0).pickUp();
        // The gift's type is not pinned down here, so it may have raised either the score or the
        // player's health.
        assertTrue(EasyMode.score > m.level || AmigoFight.player.health == AmigoFight.player.maxHealth);

        // the magic and nitro gifts raise the walking speed by half, either way, and are used up
        float[] speeds = {6, -6};
        int[] types = {Gift.MAGIC, Gift.NOS};
        for (int i = 0; i < types.length; i++) {
            Gift gift = new Gift(types[i]);
            gift.drop(AmigoFight.player.location);
            AmigoFight.player.location.speed.maxXSpeed = speeds[i];
            gift.pickUp();
            // The second pickUp must leave the speed unchanged, because the gift is used up.
            gift.pickUp();
            assertEquals(speeds[i] * 1.5f, AmigoFight.player.location.speed.maxXSpeed, 0);
        }
    }

    @Test
    public void aPoolNeverHandsOutAMonsterThatIsStillInTheField() {
        for (int n = 1; n <= 36; n++) {
            EasyMode mode = start(n);
            if (mode.helper.ayniAndaToplam() < 2)
                continue; // one at a time: the next comes only when it has gone
            for (int type = 0; type < mode.helper.dusmanCesitSayisi(); type++) {
                AmigoFight.enemies.clear();
                mode.helper.initSpawnLevel();
                mode.helper.spawnMonster(type, mode.helper.chosenSpawnLoc);
                // Moving the first monster to x 5 marks it, so any reuse of it would show in its
                // x.
                Monster first = (Monster) AmigoFight.enemies.first();
                first.location.x = 5;
                for (int i = 0; i < 64; i++) { // round every pool
                    mode.helper.spawnMonster(type, mode.helper.chosenSpawnLoc);
                    assertTrue("level " + n, AmigoFight.enemies.peek() != first);
                    AmigoFight.enemies.pop(); // killed, and dropped as DEAD
                }
                // The first monster was never handed out again, so its x is still 5.
                assertEquals(5, first.location.x, 0);
            }
        }
    }

    @Test
    public void aGiftDropsAtMostEveryFiveSecondsOnAThirtyPercentRoll() {
        EasyMode mode = start(1);
        ticks(1);
        Monster m = firstAlive();
        mode.helper.rand = always(0);
        // A roll of 0 drops the first gift.
        mode.monsterDown(m);
        assertEquals(1, mode.giftIndex);
        // A second kill within 5 seconds drops nothing.
        mode.monsterDown(m);
        assertEquals("5 s apart", 1, mode.giftIndex);
        mode.lastGiftDrop -= 5 * SECOND;
        // With the timer past 5 seconds, a roll of 30 still drops nothing, while a roll of 29
        // drops the second gift, so a roll must be below 30.
        mode.helper.rand = always(30);
        mode.monsterDown(m);
        assertEquals("30 % chance", 1, mode.giftIndex);
        mode.helper.rand = always(29);
        mode.monsterDown(m);
        assertEquals(2, mode.giftIndex);
        // At most 30 gifts are held.
        assertTrue(mode.gifts.size <= 30);
    }

    @Test
    public void thePauseButtonShowsThePauseOverlayResumeGoesOnAndQuitReturnsToTheIntro() {
        EasyMode mode = start(1);
        ticks(1);
        mode.lastInterSpawn -= SECOND;
        ticks(1);
        mode.lastInterSpawn -= SECOND;
        ticks(1); // the first fill is over: 2 alive, the next fill 58 s away
        AmigoFight.resource.fontbig = spy(AmigoFight.resource.fontbig);
        AmigoFight.resource.japanyeni = spy(AmigoFight.resource.japanyeni);
        // The HUD's sixth screen rectangle, index 5, is the pause button.
        touch(AmigoFight.hud.ui.getScreenRects().get(5));
        assertEquals(AmigoFight.VIEW_PAUSED, AmigoFight.view);
        ticks(1);
        // The paused view draws PAUSED in the big font, and the RESUME, QUIT and MONEY: labels in
        // the other font.
        verify(AmigoFight.resource.fontbig).draw(any(Batch.class), argThat((CharSequence s) -> s.toString().equals("PAUSED")), anyFloat(), anyFloat());
        for (String label : new String[] {"RESUME", "QUIT", "MONEY:"})
            verify(AmigoFight.resource.japanyeni, atLeastOnce()).draw(any(Batch.class), argThat((CharSequence s) -> s.toString().equals(label)), anyFloat(), anyFloat());

        // A minute paused: on RESUME the level takes up where it was, with no new fill due.
        mode.pauseTime -= 60 * SECOND;
        // Moving the spawn timers back by the same minute as the pause time cancels out the shift
        // that resume makes, so no new fill becomes due.
        mode.lastMonsterSpawnTime -= 60 * SECOND;
        mode.lastInterSpawn -= 60 * SECOND;
        float x = AmigoFight.camera.rect.x, y = AmigoFight.camera.rect.y;
        // Touches the RESUME button, drawn at 261,251 on the screen.
        AmigoFight.pauseManager.onTouchDown(x + 261, y + 251);
        assertEquals(AmigoFight.VIEW_GAME, AmigoFight.view);
        kill(firstAlive());
        ticks(1);
        // After the kill only one monster is alive, so no fill started on resume.
        assertEquals(1, alive());

        touch(AmigoFight.hud.ui.getScreenRects().get(5));
        ticks(1);
        // Touches the QUIT button, drawn at 121,251 on the screen.
        AmigoFight.pauseManager.onTouchDown(x + 121, y + 251);
        ticks(1);
        assertEquals(AmigoFight.VIEW_INTRO, AmigoFight.view);
        // Quitting clears the map's level manager.
        assertTrue(AmigoFight.map.manager == null);
    }

    @Test
    public void theOptionsButtonAndPausingTheAppPauseARunningLevel() {
        EasyMode mode = start(1);
        ticks(1);
        // Index 6 of the HUD's screen rectangles is the options button.
        touch(AmigoFight.hud.ui.getScreenRects().get(6));
        assertEquals(AmigoFight.VIEW_OPTIONS, AmigoFight.view);
        assertTrue(mode.pauseTime != 0);
        ticks(1);

        mode = start(1);
        ticks(1);
        // Pausing the app itself also shows the pause overlay and records when the pause began.
        game.pause();
        assertEquals(AmigoFight.VIEW_PAUSED, AmigoFight.view);
        assertTrue(mode.pauseTime != 0);
    }

    @Test
    public void resumeShiftsTheSpawnTimersByTheTimePausedOnlyBackInTheGame() {
        EasyMode mode = start(1);
        long spawn = mode.lastMonsterSpawnTime, inter = mode.lastInterSpawn;
        // Without a pause, resume leaves the timers as they were.
        mode.resume();
        assertEquals("not paused", spawn, mode.lastMonsterSpawnTime);

        mode.pause();
        mode.pauseTime -= 10 * SECOND;
        AmigoFight.view = AmigoFight.VIEW_PAUSED;
        // Under the pause overlay, resume does not yet shift the timers.
        mode.resume(); // AmigoFight.resume() under the pause overlay
        assertEquals(spawn, mode.lastMonsterSpawnTime);
        AmigoFight.view = AmigoFight.VIEW_GAME;
        mode.resume();
        // Back in the game, both timers move forward by the same amount, at least the 10 seconds
        // paused.
        assertTrue(mode.lastMonsterSpawnTime - spawn >= 10 * SECOND);
        assertEquals(mode.lastMonsterSpawnTime - spawn, mode.lastInterSpawn - inter);
        long shifted = mode.lastMonsterSpawnTime;
        mode.resume();
        assertEquals("once per pause", shifted, mode.lastMonsterSpawnTime);
    }

    @Test
    public void thePlayersDeathShowsTheGameOverAndReturnsToTheIntro() {
        start(1);
        ticks(1);
        AmigoFight.player.statusState = StatusState.DEAD;
        // One tick after the player dies, the game-over view is shown.
        ticks(1);
        assertEquals(AmigoFight.VIEW_GAME_OVER, AmigoFight.view);
        // Eight more ticks lead back to the intro.
        ticks(8);
        assertEquals(AmigoFight.VIEW_INTRO, AmigoFight.view);
    }

    @Test
    public void killingTheLastMonsterShowsTheWonPanelAndSavesStarsAndMoney() {
        // The cleared-level mark starts at 5, below level 12.
        AmigoFight.settings.prefs.putInteger("levelclear", 5);
        start(12); // one boss
        ticks(1);
        Monster boss = firstAlive();
        kill(boss);
        ticks(1);
        assertEquals(AmigoFight.VIEW_GAME_VICTORY, AmigoFight.view);
        // At full health the win is worth 3 stars.
        assertEquals(3, EasyMode.wonyildiz);
        // The money saved equals the score, which is the boss's level after a single kill.
        assertEquals(boss.level, AmigoFight.settings.prefs.getInteger("mevcutpara"));
        // The cleared-level mark rises from 5 to 13, one past the level just won.
        assertEquals(13, AmigoFight.settings.prefs.getInteger("levelclear"));
        ticks(1);
        float x = AmigoFight.camera.rect.x, y = AmigoFight.camera.rect.y;
        // Touches the main-menu button, drawn at 116,41 on the screen.
        assertTrue(AmigoFight.wonManager.onTouchDown(x + 116, y + 41)); // main menu
        ticks(1);
        assertEquals(AmigoFight.VIEW_INTRO, AmigoFight.view);
        // Index 11 holds the stars of level 12.
        assertEquals("the level select's stars", 3, LevelStatus.level[11]);
    }

    @Test
    public void starsFollowTheHealthLeft() {
        EasyMode mode = start(12);
        int max = AmigoFight.player.maxHealth;
        // The cases are: at least half of max health gives 3 stars, at least a quarter rounded up
        // ((max + 3) / 4) gives 2, and anything less gives 1.
        int[][] cases = {{max, 3}, {max / 2, 3}, {max / 2 - 1, 2}, {(max + 3) / 4, 2}, {(max + 3) / 4 - 1, 1}};
        for (int[] c : cases) {
            // Each case goes back to the game view so that update decides the win again.
            AmigoFight.view = AmigoFight.VIEW_GAME;
            AmigoFight.player.health = c[0];
            // Setting the kill count to maxEnemy makes the next update end the level as won.
            EasyMode.olenmonster = mode.helper.maxEnemy();
            mode.update();
            assertEquals("health " + c[0], c[1], EasyMode.wonyildiz);
        }
    }

    @Test
    public void savedProgressKeepsTheBetterStarsAndAddsTheMoneyOnce() {
        EasyMode mode = start(12);
        EasyMode.score = 7;
        int max = AmigoFight.player.maxHealth;
        // Three wins worth 1, 3 and 2 stars, each with a score of 7.
        for (int health : new int[] {1, max, max / 2 - 1}) {
            AmigoFight.view = AmigoFight.VIEW_GAME;
            AmigoFight.player.health = health;
            EasyMode.olenmonster = mode.helper.maxEnemy();
            mode.update();
            mode.update(); // the won view: nothing more
        }
        // The saved stars stay at the best of the three wins.
        assertEquals(3, AmigoFight.settings.prefs.getInteger("level12"));
        // The money is 21, which is 3 × 7, so each win added its score exactly once.
        assertEquals(21, AmigoFight.settings.prefs.getInteger("mevcutpara"));
    }

    @Test
    public void aDeathOnTheLastKillIsAGameOverOnly() {
        EasyMode mode = start(12);
        AmigoFight.player.statusState = StatusState.DEAD;
        // The last kill and the player's death fall on the same update.
        EasyMode.olenmonster = mode.helper.maxEnemy();
        mode.update();
        assertEquals(AmigoFight.VIEW_GAME_OVER, AmigoFight.view);
        // Nothing is saved for level 12.
        assertEquals(0, AmigoFight.settings.prefs.getInteger("level12"));
    }

    @Test
    public void theEnemyListKeepsNoDeadMonsterAndNoSecondCopy() {
        EasyMode mode = start(1);
        // A fixed roll of 0 fixes every random choice the spawns make.
        mode.helper.rand = always(0);
        ticks(1);
        Monster first = firstAlive();
        mode.helper.spawnMonster(0, mode.helper.chosenSpawnLoc);
        mode.helper.spawnMonster(0, mode.helper.chosenSpawnLoc); // the pool of 2 hands the first out again
        // The second entry is marked DEAD before the update.
        AmigoFight.enemies.get(1).statusState = StatusState.DEAD;
        mode.update();
        // The update leaves only the first monster, once, in the enemy list.
        assertEquals(1, AmigoFight.enemies.size);
        assertTrue(AmigoFight.enemies.first() == first);
    }
}

/*
 * Plays the player on a level through tilt, HUD touches and direct calls. It then checks movement,
 * which move each button starts with and without bought upgrades, the damage and sounds each move
 * produces, how landed hits charge the magic button, slow motion after magic, and death and reset.
 * Monsters are placed in front of the player at x 380, behind at 220 or far away, and each move
 * runs to its end before the next.
 */
package com.rentatia.amigofight.actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.ui.components.HUDSimple;

public class AmigoTest extends PlayerLevelTest {

    @Test
    public void tiltWalksAndTurnsAndLettingGoStops() {
        // Ten ticks at full tilt walk the player right past x 350, then left by more than 50
        // units.
        tilt = 1.5f;
        ticks(10);
        assertEquals(FaceState.RIGHT, player.faceState);
        assertTrue(player.location.x > 350);
        tilt = -1.5f;
        float x = player.location.x;
        ticks(10);
        assertEquals(FaceState.LEFT, player.faceState);
        assertTrue(player.location.x < x - 50);
        tilt = 0;
        // Two ticks let the player come to a stop before the position is sampled.
        ticks(2);
        x = player.location.x;
        ticks(5);
        assertEquals(x, player.location.x, 0);
        // A part tilt walks slower, and the speed power-up's cap holds both ways.
        tilt = -1.2f;
        ticks(1);
        // At tilt -1.2 the cap is 7.2; it is taken as an absolute value because it is checked
        // while walking left.
        assertEquals(7.2f, Math.abs(player.location.speed.maxXSpeed), .001f);
        // Power-up 2 for one second (1000000000 ns) raises the cap to 13 at full tilt.
        player.takePowerUp(2, 1000000000L);
        tilt = -1.5f;
        ticks(1);
        assertEquals(13, Math.abs(player.location.speed.maxXSpeed), 0);
    }

    @Test
    public void touchOutsideTheButtonsJumps() {
        // The screen centre is clear of the HUD buttons, so the touch starts a jump.
        touch(240, 160);
        assertEquals(VerticalMotionState.JUMPING, player.verticalMotionState);
        ticks(4);
        assertTrue(player.location.y > 100);
        ticks(30);
        // After 30 more ticks the player is back down on the platform at y 80.
        assertEquals(80, player.location.y, 0);
        assertTrue(player.location.onPlatform);
    }

    @Test
    public void buttonsPunchAndKickMonstersInFront() {
        Monster front = monster(380), behind = monster(220);
        // Without upgrades, buttons 0 and 1 punch and buttons 2 and 3 kick.
        CombatState[] moves = {CombatState.PUNCH, CombatState.PUNCH, CombatState.KICK, CombatState.KICK};
        for (int b = 0; b < 4; b++) {
            // The front monster is put back each round so every move finds it at the same place.
            front.location.x = 380;
            int health = front.health;
            touch(BUTTON_X[b], BUTTON_Y);
            assertEquals(moves[b], player.combatState);
            finishMove();
            assertTrue("button " + b, front.health < health);
        }
        // The monster behind is never hit, since these moves only reach forward.
        assertEquals(behind.maxHealth, behind.health);
        // Each punch and each kick plays its sound once.
        verify(audio, times(2)).yumrukbir();
        verify(audio, times(2)).tekmebir();
    }

    @Test
    public void upgradedMovesReplaceTheBasicOnes() {
        // Upgrade 1 turns button 3 into a round kick, and upgrade 4 turns button 1 into a power
        // shot even though upgrade 2 is also owned.
        buy(1, 2, 4);
        Monster front = monster(380), behind = monster(220);
        touch(BUTTON_X[3], BUTTON_Y);
        assertEquals(CombatState.ROUND_KICK, player.combatState);
        finishMove();
        verify(audio).kick(anyFloat(), anyFloat());
        front.location.x = 380;
        touch(BUTTON_X[1], BUTTON_Y);
        assertEquals(CombatState.POWER_SHOT, player.combatState);
        finishMove();
        verify(audio).kicknormal(anyFloat());
        // Both moves hit the front monster: 5 from the round kick and 6 from the power shot.
        assertEquals(front.maxHealth - 5 - 6, front.health);
        assertEquals(behind.maxHealth, behind.health);
        // the spin hits on both sides
        front.location.x = 380;
        behind.location.x = 220;
        // The spin is set directly, since a touch only gives it on a third quick punch.
        player.setCombatState(CombatState.SPIN);
        finishMove();
        verify(audio).attackRuzgar();
        assertEquals(behind.maxHealth - 4, behind.health);
        // Front: the 11 already taken plus the spin's 4 makes 15; behind takes 4, its first
        // damage.
        assertEquals(front.maxHealth - 15, front.health);
    }

    @Test
    public void shotsFlyAndHitAndCountAsLandedHits() {
        // Upgrade 7 makes each landed shot add to the magic charge counted below.
        buy(7);
        Monster far = monster(700);
        HUDSimple.alphaKod = 0;
        // Shots are bought one at a time: button 1 with upgrade 2 fires a super shot, button 2
        // with upgrade 5 a gun shot, then with 6 also owned a bazooka.
        int[] buttons = {1, 2, 2}, upgrades = {2, 5, 6};
        CombatState[] shots = {CombatState.SUPER_SHOT, CombatState.GUN_SHOT, CombatState.BAZOOKA};
        for (int s = 0; s < 3; s++) {
            buy(upgrades[s]);
            far.location.x = 700;
            int health = far.health;
            touch(BUTTON_X[buttons[s]], BUTTON_Y);
            assertEquals(shots[s], player.combatState);
            // A shot takes ticks to reach the monster at 700; 150 ticks bound the wait.
            assertTrue(shots[s].name(), tickUntil(() -> far.health < health, 150));
            finishMove();
        }
        // Three landed shots at 0.1 each.
        assertEquals(.3f, HUDSimple.alphaKod, .001f);
        verify(audio).easygunbir();
        verify(audio).bazukabir();
    }

    @Test
    public void landedHitsChargeTheMagicButtonOnlyWithMagic1() {
        monster(380);
        HUDSimple.alphaKod = 0;
        HUDSimple.comboYazdir = 0;
        touch(BUTTON_X[0], BUTTON_Y);
        finishMove();
        assertEquals(1, HUDSimple.comboYazdir);
        // Without upgrade 7 the hit counts in the combo but adds no charge.
        assertEquals(0, HUDSimple.alphaKod, 0);
        buy(7);
        for (int i = 0; i < 11; i++)
            player.landedHit();
        // Eleven hits would give 1.1, but the charge stops at 1.
        assertEquals(1, HUDSimple.alphaKod, 0);
        // The charged button is drawn once a frame, so its tint is the charge's.
        SpriteBatch batch = mock(SpriteBatch.class);
        // A fresh HUD drawn into a mock batch shows whether the magic button's region is drawn.
        new HUDSimple(player, AmigoFight.hud.processor).draw(batch);
        verify(batch).draw(eq(AmigoFight.resource.atlas.findRegion("magicbutton")), anyFloat(), anyFloat(),
                anyFloat(), anyFloat());
    }

    @Test
    public void fullChargeFiresMagicOnEveryVisibleMonsterWithSlowMotion() {
        buy(7);
        Monster front = monster(380), behind = monster(220), away = monster(1500);
        for (int i = 0; i < 10; i++)
            player.landedHit();
        // The point of the magic button; a full charge lets this touch start magic.
        touch(435, 245);
        assertEquals(CombatState.MAGIC, player.combatState);
        // Firing spends the whole charge.
        assertEquals(0, HUDSimple.alphaKod, 0);
        assertTrue(tickUntil(() -> AmigoFight.slowmotion, 100));
        long start = TimeUtils.nanoTime();
        // Slow motion doubles the logic interval.
        assertEquals(2 * (1000000000L / AmigoFight.UPS), AmigoFight.UPDATE_TIME);
        // Magic hits both monsters near the player but not the one at 1500.
        assertTrue(front.health < front.maxHealth && behind.health < behind.maxHealth);
        assertEquals(away.maxHealth, away.health);
        verify(audio).bombOne();
        verify(audio).slowmotion();
        // Ticks until slow motion ends, with four seconds as the limit.
        while (AmigoFight.slowmotion && TimeUtils.nanoTime() - start < 4000000000L)
            ticks(1);
        assertFalse(AmigoFight.slowmotion);
        // Slow motion lasted more than 2.8 seconds before the interval went back to normal.
        assertTrue(TimeUtils.nanoTime() - start > 2800000000L);
        assertEquals(1000000000L / AmigoFight.UPS, AmigoFight.UPDATE_TIME);
    }

    @Test
    public void hitToNoHealthDiesAndResetBringsItBack() {
        player.hit(10, 20, 0);
        verify(audio).pain(anyFloat());
        // A hit of 10 that leaves health plays the pain sound, not the final one.
        verify(audio, never()).painSon();
        player.hit(player.health, 20, 0);
        assertEquals(StatusState.DYING, player.statusState);
        verify(audio).painSon();
        // A dying player gets IDLE for any input.
        assertEquals(CombatState.IDLE, AmigoFight.hud.processor.attackManager.input(0));
        // 40 ticks take the player from dying to dead.
        ticks(40);
        assertEquals(StatusState.DEAD, player.statusState);
        // A power-up set before reset is cleared to -1.
        player.powerUp = 2;
        player.reset(300, 80);
        assertEquals(StatusState.ALIVE, player.statusState);
        assertEquals(player.maxHealth, player.health);
        assertEquals(-1, player.powerUp);
    }
}

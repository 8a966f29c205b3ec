/*
 * Feeds control inputs to the HUD's attack manager and checks the combat move each one returns. It
 * covers the basic moves with no upgrades, moves replaced by bought upgrades, and a three-punch
 * spin that depends on timing.
 */
package com.rentatia.amigofight.ui.components;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.GameTest;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.interf.CombatStateManager;

public class AttackManagerTest extends GameTest {

    private CombatStateManager manager() {
        return AmigoFight.hud.processor.attackManager;
    }

    private void assertMoves(CombatState... moves) {
        // The expected moves line up by position with inputs 0, 1, 2, 3 and 6.
        int[] inputs = {0, 1, 2, 3, 6};
        for (int i = 0; i < inputs.length; i++)
            assertEquals("input " + inputs[i], moves[i], manager().input(inputs[i]));
    }

    @Test
    public void withoutUpgradesTheBasicMovesAndDuringAMoveThatMove() {
        assertMoves(CombatState.PUNCH, CombatState.PUNCH, CombatState.KICK, CombatState.KICK, CombatState.IDLE);
        // While the player is already in KICK, a punch input returns that ongoing KICK.
        AmigoFight.player.setCombatState(CombatState.KICK);
        assertEquals(CombatState.KICK, manager().input(0));
    }

    @Test
    public void boughtUpgradesReplaceTheBasicMovesBestFirst() {
        buy(2, 5);
        assertMoves(CombatState.PUNCH, CombatState.SUPER_SHOT, CombatState.GUN_SHOT, CombatState.KICK, CombatState.IDLE);
        // These purchases change all four moves again, so SUPER_SHOT and GUN_SHOT give way to
        // stronger moves.
        buy(1, 4, 6, 7);
        assertMoves(CombatState.PUNCH, CombatState.POWER_SHOT, CombatState.BAZOOKA, CombatState.ROUND_KICK, CombatState.MAGIC);
    }

    @Test
    public void theThirdPunchWithinResetDelayIsASpinWithSpecial() throws InterruptedException {
        CombatStateManager m = manager();
        assertEquals(CombatState.PUNCH, m.input(0));
        assertEquals(CombatState.PUNCH, m.input(0));
        assertEquals(CombatState.PUNCH, m.input(0));
        buy(3);
        assertEquals(CombatState.PUNCH, m.input(0));
        assertEquals(CombatState.PUNCH, m.input(0));
        // RESET_DELAY is in nanoseconds, so this sleeps just past it in milliseconds. The punch
        // count then restarts, and the third new punch is a SPIN.
        Thread.sleep(CombatStateManager.RESET_DELAY / 1000000 + 100);
        assertEquals(CombatState.PUNCH, m.input(0));
        assertEquals(CombatState.PUNCH, m.input(0));
        assertEquals(CombatState.SPIN, m.input(0));
    }
}

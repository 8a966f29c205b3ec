package com.rentatia.amigofight.ui.components;

import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.Amigo;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.interf.CombatStateManager;

/**
 * The player's next move for each HUD button, the best bought upgrade first.
 */
public class AttackManager implements CombatStateManager {
    private Amigo player;
    private int punches;
    private long lastPunchTime;

    public AttackManager(Amigo player) {
        this.player = player;
    }

    /**
     * Whether upgrade n (UpgradeScreen's "guneasy" + n) is bought; read at each call, so a purchase
     * counts at once.
     */
    public static boolean owns(int n) {
        return AmigoFight.settings.prefs.getBoolean("guneasy" + n);
    }

    @Override
    public CombatState input(int inputType) {
        // A player who is not alive gets IDLE for any button.
        if (player.statusState != StatusState.ALIVE)
            return CombatState.IDLE;
        // A move in progress is returned again, so taps during it never start or queue another.
        if (player.combatState != CombatState.IDLE)
            return player.combatState;
        switch (inputType) {
            case INPUT_LEFT:
                // the third punch in a row, each within RESET_DELAY of the last, is a spin
                if (TimeUtils.nanoTime() - lastPunchTime > RESET_DELAY)
                    punches = 0;
                // Example: three taps within RESET_DELAY give PUNCH, PUNCH, then SPIN with upgrade
                // 3, or a plain PUNCH without it; either way the count starts over.
                lastPunchTime = TimeUtils.nanoTime();
                if (++punches == 3) {
                    punches = 0;
                    if (owns(3))
                        return CombatState.SPIN;
                }
                return CombatState.PUNCH;
            case INPUT_RIGHT:
                // Upgrade 4 outranks 2 when both are bought.
                return owns(4) ? CombatState.POWER_SHOT : owns(2) ? CombatState.SUPER_SHOT : CombatState.PUNCH;
            case INPUT_UP:
                return owns(6) ? CombatState.BAZOOKA : owns(5) ? CombatState.GUN_SHOT : CombatState.KICK;
            case INPUT_DOWN:
                return owns(1) ? CombatState.ROUND_KICK : CombatState.KICK;
            case INPUT_MAGIC:
                // Without upgrade 7 this button does nothing.
                return owns(7) ? CombatState.MAGIC : CombatState.IDLE;
            default:
                return CombatState.IDLE;
        }
    }
}

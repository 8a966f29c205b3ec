package com.rentatia.amigofight.ui.components;

import com.rentatia.amigofight.actors.Amigo;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.interf.CombatStateManager;

// SKELETON: to be written (the player's moves by input)
public class AttackManager implements CombatStateManager {
    private Amigo player;

    public AttackManager(Amigo player) {
        this.player = player;
    }

    @Override
    public CombatState input(int inputType) {
        return CombatState.IDLE;
    }
}

package com.rentatia.amigofight.ui.components;

import com.badlogic.gdx.InputAdapter;
import com.rentatia.amigofight.actors.Amigo;
import com.rentatia.amigofight.interf.CombatStateManager;

// SKELETON: to be written (touch routing by view)
public class HUDInputProcessor extends InputAdapter {
    public CombatStateManager attackManager;
    public boolean isListening = true;

    public HUDInputProcessor(Amigo player) {
        attackManager = new AttackManager(player);
    }
}

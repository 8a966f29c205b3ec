package com.rentatia.amigofight.ui.components;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.Amigo;
import com.rentatia.amigofight.interf.CombatStateManager;

/**
 * Turns each touch into world units and hands it to the Touchable of the current view.
 */
public class HUDInputProcessor extends InputAdapter {
    public CombatStateManager attackManager;
    // Touches are ignored while this is false.
    public boolean isListening = true;
    /**
     * One vector is reused for every touch, so its value holds only within a call.
     */
    private final Vector3 touch = new Vector3();

    public HUDInputProcessor(Amigo player) {
        attackManager = new AttackManager(player);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Returning false leaves the touch unhandled, for any other input processor.
        if (!isListening)
            return false;
        // The statics are read at each touch, because redispose replaces them.
        AmigoFight.camera.camera.unproject(touch.set(screenX, screenY, 0));
        switch (AmigoFight.view) {
        case AmigoFight.VIEW_GAME:
            return AmigoFight.hud.onTouchDown(touch.x, touch.y);
        case AmigoFight.VIEW_PAUSED:
            return AmigoFight.pauseManager.onTouchDown(touch.x, touch.y);
        case AmigoFight.VIEW_OPTIONS:
            // The options overlay shares the screen with the pause overlay's buttons.
            return AmigoFight.pauseManager.onTouchDown(touch.x, touch.y)
                    || AmigoFight.optionsManager.onTouchDown(touch.x, touch.y);
        case AmigoFight.VIEW_GAME_OVER:
            return AmigoFight.gameOverManager.onTouchDown(touch.x, touch.y);
        case AmigoFight.VIEW_GAME_VICTORY:
            return AmigoFight.wonManager.onTouchDown(touch.x, touch.y);
        // Other views, such as the intro, take no touches through this processor.
        default:
            return false;
        }
    }
}

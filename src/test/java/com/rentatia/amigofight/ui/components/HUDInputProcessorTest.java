/*
 * Replaces Gdx.graphics with a 960x640 mock and AmigoFight's static view handlers with Mockito
 * mocks before each test, then sends one touch at a fixed screen point. One test walks each view
 * that has a handler and checks two cases that must reach no handler. The other test checks the
 * order in which the options view asks its handlers.
 */
package com.rentatia.amigofight.ui.components;

import static org.mockito.AdditionalMatchers.eq;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;
import static org.mockito.Mockito.when;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.GameOverManager;
import com.rentatia.amigofight.GameTest;
import com.rentatia.amigofight.OptionsManager;
import com.rentatia.amigofight.PauseManager;
import com.rentatia.amigofight.WonManager;
import com.rentatia.amigofight.interf.Touchable;
import com.rentatia.amigofight.ui.HUD;

/**
 * HUDInputProcessor hands each touch, in world units, to the Touchable of the current view.
 */
public class HUDInputProcessorTest extends GameTest {
    private HUDInputProcessor processor;
    private HUD hud;
    private PauseManager pause;
    private OptionsManager options;
    private GameOverManager gameOver;
    private WonManager won;

    @Before
    public void replaceTheTouchables() {
        // This is read before the globals are swapped, because AmigoFight.hud becomes a mock below
        // and would no longer lead to the real processor.
        processor = AmigoFight.hud.processor;
        // A 960x640 window over the 480x320 world view.
        Graphics graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(960);
        when(graphics.getHeight()).thenReturn(640);
        Gdx.graphics = graphics;
        // Swapped after the processor was built: it must read them at each touch.
        AmigoFight.hud = hud = mock(HUD.class);
        AmigoFight.pauseManager = pause = mock(PauseManager.class);
        AmigoFight.optionsManager = options = mock(OptionsManager.class);
        AmigoFight.gameOverManager = gameOver = mock(GameOverManager.class);
        AmigoFight.wonManager = won = mock(WonManager.class);
    }

    @Test
    public void eachViewHandsTheTouchToItsTouchable() {
        int[] views = {AmigoFight.VIEW_GAME, AmigoFight.VIEW_PAUSED, AmigoFight.VIEW_GAME_OVER,
                AmigoFight.VIEW_GAME_VICTORY};
        Touchable[] targets = {hud, pause, gameOver, won};
        for (int i = 0; i < views.length; i++) {
            AmigoFight.view = views[i];
            touch();
            // eq with a tolerance of .01 allows for float rounding in the screen-to-world scaling.
            verify(targets[i]).onTouchDown(eq(48f, .01f), eq(32f, .01f));
        }
        AmigoFight.view = AmigoFight.VIEW_INTRO;
        touch();
        AmigoFight.view = AmigoFight.VIEW_GAME;
        processor.isListening = false;
        touch();
        // Neither the intro view nor a processor with isListening false may reach any handler, and
        // no handler may have seen more than the single touch verified for it.
        verifyNoMoreInteractions(hud, pause, options, gameOver, won);
    }

    @Test
    public void optionsViewAsksThePauseOverlayFirst() {
        AmigoFight.view = AmigoFight.VIEW_OPTIONS;
        // When the pause handler returns true, the options handler must not be called; when it
        // returns false, the touch passes on to options.
        when(pause.onTouchDown(anyFloat(), anyFloat())).thenReturn(true);
        touch();
        verify(options, never()).onTouchDown(anyFloat(), anyFloat());

        when(pause.onTouchDown(anyFloat(), anyFloat())).thenReturn(false);
        touch();
        verify(options).onTouchDown(eq(48f, .01f), eq(32f, .01f));
    }

    /**
     * A touch at screen (96, 576), world (48, 32).
     */
    private void touch() {
        // Screen y runs downward, so world y is (640 - 576) / 2 = 32 and world x is 96 / 2 = 48.
        processor.touchDown(96, 576, 0, 0);
    }
}

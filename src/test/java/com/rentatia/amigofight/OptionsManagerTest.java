/*
 * Puts the game in the options view with the camera moved to x 700, then checks three things:
 * touches at the centres of the sound and music buttons reach only the options overlay, each one
 * flips and stores its setting, and the same spot without the camera shift misses.
 */
package com.rentatia.amigofight;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;

/**
 * The options overlay of view 4, drawn over the pause overlay.
 */
public class OptionsManagerTest extends GameTest {

    @Test
    public void touchOnSoundOrMusicFlipsAndSavesItClearOfThePauseButtons() {
        OptionsManager options = AmigoFight.optionsManager;
        AmigoFight.view = AmigoFight.VIEW_OPTIONS;
        // update places both overlays from this camera position, so their rects are in world
        // units.
        AmigoFight.camera.rect.setPosition(700, 0);
        AmigoFight.pauseManager.update();
        options.update();
        Vector2 sound = options.soundRect.getCenter(new Vector2());
        Vector2 music = options.musicRect.getCenter(new Vector2());

        // The pause overlay must not claim the touch, or the input processor would stop before it
        // reaches the options overlay.
        assertFalse(AmigoFight.pauseManager.onTouchDown(sound.x, sound.y));
        assertTrue(options.onTouchDown(sound.x, sound.y));
        assertFalse(AmigoFight.settings.soundOn);
        assertFalse(AmigoFight.settings.prefs.getBoolean("soundOn", true));

        assertFalse(AmigoFight.pauseManager.onTouchDown(music.x, music.y));
        assertTrue(options.onTouchDown(music.x, music.y));
        assertFalse(AmigoFight.settings.musicOn);
        assertFalse(AmigoFight.settings.prefs.getBoolean("musicOn", true));

        assertFalse(options.onTouchDown(sound.x - 700, sound.y));
        assertFalse(AmigoFight.settings.soundOn);
    }
}

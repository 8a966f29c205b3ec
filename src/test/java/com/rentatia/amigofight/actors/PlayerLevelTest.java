package com.rentatia.amigofight.actors;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.junit.Before;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.Audio;
import com.rentatia.amigofight.GameTest;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.interf.LevelManager;
import com.rentatia.amigofight.maps.components.MapPiece;
import com.rentatia.amigofight.maps.components.MapSection;
import com.rentatia.amigofight.maps.components.Platform;

/**
 * A running game on a flat 2000-wide ground at y 80 with no level rules: the player stands at
 * x 300, the tilt and the sounds are mocks, and monsters are placed by the test.
 */
public abstract class PlayerLevelTest extends GameTest {
    protected Amigo player;
    protected Audio audio;
    protected float tilt;
    // the four attack buttons' centres on screen, left to right (input 0 to 3)
    protected static final float[] BUTTON_X = {66, 134, 358, 426};
    protected static final float BUTTON_Y = 39;

    @Before
    public void startLevel() {
        AmigoFight.map.setLevel(-1, 0); // the map's sections, no level manager
        AmigoFight.map.manager = mock(LevelManager.class);
        // The flat ground is a single 2000x80 section. Its piece's horizontal[1] is the top y, 80,
        // as WorldTest reads it.
        AmigoFight.map.width = 2000;
        AmigoFight.map.height = 320;
        MapSection section = new MapSection(0, 0, 2000, 80);
        MapPiece ground = new MapPiece(2000, 80);
        ground.horizontal = new float[]{0, 80, 2000};
        section.pieces.add(ground);
        AmigoFight.map.platform = new Platform(Array.with(section));
        Input input = mock(Input.class);
        // The answer reads the field on every call, so a test tilts the device just by assigning
        // tilt.
        when(input.getAccelerometerY()).thenAnswer(i -> tilt);
        Gdx.input = input;
        // Kept, so tests can verify which sounds played.
        AmigoFight.audio = audio = mock(Audio.class);
        AmigoFight.view = AmigoFight.VIEW_GAME;
        player = AmigoFight.player;
        player.reset(300, 80);
        // Two ticks settle the player on the ground before a test starts.
        ticks(2);
    }

    /**
     * A monster standing at x that never goes for the player (its aggro range is 1).
     */
    protected Monster monster(float x) {
        // It targets the allies, but with aggro range 1 it never goes for them.
        DusmanEasyBir monster = new DusmanEasyBir(AmigoFight.resource.atlas, new Location(x, 80, 4, 22, 80, 18),
                AmigoFight.allies, 1, 2000, new Color(Color.WHITE), 20, false, "dusmanbir");
        AmigoFight.enemies.add(monster);
        return monster;
    }

    /**
     * Touches the HUD at a point of the 480x320 screen.
     */
    protected void touch(float x, float y) {
        // Points are given relative to the screen, so the camera's origin is added before the HUD
        // gets them.
        AmigoFight.hud.onTouchDown(AmigoFight.camera.rect.x + x, AmigoFight.camera.rect.y + y);
    }

    protected void finishMove() {
        // Capped at 200 ticks. It does not assert that the move ended.
        tickUntil(() -> player.combatState == CombatState.IDLE, 200);
    }
}

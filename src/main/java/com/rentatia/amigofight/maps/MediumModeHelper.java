/*
 * Base for medium-mode levels. It holds the random source and the spawn points that MediumMode
 * reads, plus the end-of-game transitions. gameWon and gameOver each switch the shared view, set
 * the target world tint and stop the music if it is playing. gameOver also resets the intro and
 * returns the player to (300, 80).
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.interf.LevelHelper;
import com.rentatia.amigofight.maps.components.MapSection;

import java.util.Random;

public abstract class MediumModeHelper implements LevelHelper {
    public Random rand;
    public Vector2 monsterLoc1, monsterLoc2, chosenSpawnLoc;

    public MediumModeHelper(Array<MapSection> sections) {
        rand = new Random();
    }

    public abstract void initSpawnLevel();

    @Override
    public void gameWon() {
        // The view check turns repeat calls into no-ops once the victory view is set.
        if (AmigoFight.view != AmigoFight.VIEW_GAME_VICTORY) {
            AmigoFight.view = AmigoFight.VIEW_GAME_VICTORY;
            AmigoFight.targetWorldColor.set(Color.GRAY);
            if (AmigoFight.audio.music.isPlaying())
                AmigoFight.audio.music.stop();
        }
    }

    @Override
    public void gameOver() {
        // The view check matters here because MediumMode calls gameOver every frame while the
        // player is dead.
        if (AmigoFight.view != AmigoFight.VIEW_GAME_OVER) {
            AmigoFight.view = AmigoFight.VIEW_GAME_OVER;
            AmigoFight.targetWorldColor.set(Color.DARK_GRAY);
            if (AmigoFight.audio.music.isPlaying())
                AmigoFight.audio.music.stop();
            AmigoFight.intro.reset();
            AmigoFight.player.reset(300, 80);
        }
    }
}

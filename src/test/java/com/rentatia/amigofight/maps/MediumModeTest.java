/*
 * Plays one medium-mode session through the shared game state: after one tick the player stands on
 * a platform facing a single monster, and the player's death leads through game over back to the
 * intro.
 */
package com.rentatia.amigofight.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.GameTest;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.states.StatusState;

/**
 * Medium mode, reached by map.setLevel(Map.MEDIUM, 1): its map, a wave's monsters and the score,
 * and its game over back to the intro.
 */
public class MediumModeTest extends GameTest {
    @Test
    public void mediumModeRunsItsWavesAndScoreAndItsGameOverReturnsToTheIntro() {
        AmigoFight.map.setLevel(Map.MEDIUM, 1);
        MediumMode mode = (MediumMode) AmigoFight.map.manager;
        AmigoFight.view = AmigoFight.VIEW_GAME;
        ticks(1);
        assertTrue(AmigoFight.player.location.onPlatform);
        assertEquals(1, AmigoFight.enemies.size);
        Monster monster = (Monster) AmigoFight.enemies.first();
        // Damage equal to the monster's full health kills it in one hit, and that kill must
        // advance the wave.
        monster.hit(monster.health, 0, monster.location.x);
        assertTrue(mode.wave > 0);
        assertEquals(mode.wave, mode.score);

        AmigoFight.player.statusState = StatusState.DEAD;
        ticks(1);
        assertEquals(AmigoFight.VIEW_GAME_OVER, AmigoFight.view);
        // Within eight further ticks, game over must give way to the intro view.
        ticks(8);
        assertEquals(AmigoFight.VIEW_INTRO, AmigoFight.view);
    }
}

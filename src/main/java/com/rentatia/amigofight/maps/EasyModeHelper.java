/*
 * Shared base for the easy-mode levels. Subclasses build their map in the constructor, fill
 * monster pools in initMonsters, pick a spawn point in initSpawnLevel and spawn through
 * spawnMonster. This class ends the game on a win or a loss and provides freeIndex for pool reuse.
 * Both end handlers switch the global view, tint the world, stop the music, play a sound when
 * sound is on and clear EasyMode.olenmonster. The check on the current view makes a repeat call do
 * nothing.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.interf.LevelHelper;
import com.rentatia.amigofight.maps.components.MapSection;

import java.util.Random;

public abstract class EasyModeHelper implements LevelHelper {

    public int tamScore = 0;
    public int yarimScore = 0;
    public int ceyrekScore = 0;
    public Vector2 monsterLoc1;
	public Vector2 monsterLoc2;
	public Vector2 monsterLoc3;
	public Vector2 monsterLoc4;
	public Vector2 monsterLoc5;
	public Vector2 monsterLoc6;
	/**
	 * Holds one of monsterLoc1 to monsterLoc6, chosen by a subclass's initSpawnLevel; it and those
	 * six are null until that method runs.
	 */
	public Vector2 chosenSpawnLoc;
	public Random rand;

    public EasyModeHelper(Array<MapSection> sections) {
		rand = new Random();
    }

    public abstract void initSpawnLevel();

    public void gameWon() {
        if(AmigoFight.view != AmigoFight.VIEW_GAME_VICTORY) {
            AmigoFight.view = AmigoFight.VIEW_GAME_VICTORY;
            AmigoFight.targetWorldColor.set(Color.GRAY);
            AmigoFight.targetWorldColor.set(Color.WHITE);
            AmigoFight.targetWorldColor.set(Color.RED);

            AmigoFight.targetWorldColor.set(Color.DARK_GRAY);

            if(AmigoFight.audio.music.isPlaying()) {
                AmigoFight.audio.music.stop();
            }
            if (AmigoFight.settings.soundOn)
                AmigoFight.audio.victory.play();
			EasyMode.olenmonster = 0;
        }
    }

    public void gameOver() {
        if(AmigoFight.view != AmigoFight.VIEW_GAME_OVER) {
            AmigoFight.view = AmigoFight.VIEW_GAME_OVER;
            AmigoFight.targetWorldColor.set(Color.DARK_GRAY);

            if(AmigoFight.audio.music.isPlaying()) {
                AmigoFight.audio.music.stop();
            }
			if (AmigoFight.settings.soundOn)
				AmigoFight.audio.gameOver.play();
			// Leaving the game screen turns slow motion off and sets the tick length to
			// 1,000,000,000 divided by UPS; with UPS at 60 that is about 16.7 million.
			AmigoFight.slowmotion = false;
			AmigoFight.UPDATE_TIME = 1000000000L / AmigoFight.UPS;
			AmigoFight.intro.reset();
			AmigoFight.player.reset(300.0F, 80.0F);
			EasyMode.olenmonster = 0;

			
        }
    }
	
	/**
	 * The index for a spawn to take from the pool: from index on, going round, the first monster
	 * that is not in AmigoFight.enemies, so one still fighting is never reset and moved; index
	 * itself when every one is.
	 */
	protected int freeIndex(Array<? extends Monster> pool, int index) {
		for (int i = 0; i < pool.size; i++)
			if (!AmigoFight.enemies.contains(pool.get((index + i) % pool.size), true))
				return (index + i) % pool.size;
		return index;
	}

	public int getTamScore(){
		return this.tamScore;
	}
	
	/**
	 * Replaces tamScore outright, so a caller that wants to add must pass the summed value.
	 */
	public void setTamScore(int add){
		this.tamScore = add;
	}
}

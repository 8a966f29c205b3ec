/*
 * Builds one 1250 by 697 map section with a backdrop, three wall rows and a floor, and serves
 * enemies from a single pool of one monster kind. initMonsters fills the pool in DEAD status.
 * spawnMonster takes the next slot, sets its speed, marks it ALIVE, positions it and adds it to
 * AmigoFight.enemies. Both spawn types read and advance the same dusmanIkiIndex cursor, so they
 * differ only in the speed they set. initSpawnLevel stores one of six spots in chosenSpawnLoc, and
 * the constructor sets AmigoFight.map.width, which initMonsters passes to each monster it builds.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanEasyIki;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;

public class EasyModeLevel21 extends EasyModeHelper 
{
	private Array<DusmanEasyIki> dusmanIki;
	/**
	 * Scales type 0 speed at 0.1 per unit; it stays 0 unless changed from outside this class.
	 */
	public int wave = 0;
	private int dusmanIkiIndex = 0;	

	private int maxEnemy = 65;
	private int aynianda = 15;
	/**
	 * Reported by dusmanCesitSayisi; spawnMonster accepts types 0 and 1.
	 */
	private int dusmanCesitSayisi = 2; // indeing 0den başlıyor
	/**
	 * Needs the long suffix because 7000000000 is above the largest int.
	 */
	private long monsterSpawnDelay 			= 7000000000l;
	
	public EasyModeLevel21(Array<MapSection> sections)
	{
		super(sections); 
		
		MapSection mapSection1 = new MapSection(-10, 0, 1250f, 697f); 
		sections.add(mapSection1);

		mapSection1.pieces.add(MapPieceGenerator.genBackTexas(1, -15f, 70));

		mapSection1.pieces.add(MapPieceGenerator.genDuvarBir(20, -10f, 95));
		mapSection1.pieces.add(MapPieceGenerator.genDuvarTugla(20, 0, 60));
		mapSection1.pieces.add(MapPieceGenerator.genDuvarBir(20, -10f, 10));
				
		
		// ZEMIN
		mapSection1.pieces.add(MapPieceGenerator.genZeminTexas(false, false, 32, -35f, -30f));// zemin doldurur ytesin olay z boyundan ekle

		
		
		mapSection1.translate(0, 0);
		// Matches the section size above; initMonsters reads this width when it builds the pool.
		AmigoFight.map.width = 1250;
		AmigoFight.map.height = 697;
	}
	
	@Override
	public void initSpawnLevel() 
	{
		// rand.nextInt(6) below yields 0 to 5, one case per spot, and chosenSpawnLoc is set to
		// refer to that Vector2.
		monsterLoc1 = new Vector2(20f, 280f);	
		monsterLoc2 = new Vector2(1700f, 280f);
		monsterLoc3 = new Vector2(600f, 280f);	
		monsterLoc4 = new Vector2(900f, 280f);
		monsterLoc5 = new Vector2(1200f, 280f);		
		monsterLoc6 = new Vector2(1600f, 280f);	

		// RANDOM SPAWNER
		switch( rand.nextInt(6) ) {
		case 0: chosenSpawnLoc = monsterLoc1; break;
		case 1: chosenSpawnLoc = monsterLoc2; break;
		case 2: chosenSpawnLoc = monsterLoc3; break;
		case 3: chosenSpawnLoc = monsterLoc4; break;
		case 4: chosenSpawnLoc = monsterLoc5; break;
		case 5: chosenSpawnLoc = monsterLoc6; break;
		}
	}

	@Override
	public void initMonsters() 
	{
		dusmanIki = new Array<DusmanEasyIki>();
		
		// Each pass adds two monsters, so aynianda 15 yields a pool of 30, while ayniAndaToplam
		// still reports 15.
		for(int i=0; i<aynianda; i++)
		{
			DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10.0f, 30.0f, 1,22,80f,18f), AmigoFight.allies, -70f, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmaniki");
			cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);			
			dusmanIki.add(cuteMon);
			
			DusmanEasyIki cuteMon1 = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10.0f, 30.0f, 1,22,80f,18f), AmigoFight.allies, -70f, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmaniki");
			cuteMon1.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);			
			dusmanIki.add(cuteMon1);
		}
	}
	
	@Override
	public void spawnMonster(int type, Vector2 spawnLoc) 
	{
		// type must be 0 or 1; with no default case, any other value leaves monster null when
		// reset is called.
		Monster monster = null;
		
		switch (type)
		{
			case 0:
				// Shared cursor over the 30-slot pool: after slot 29 it becomes 30 and wraps to 0.
				dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
				monster = dusmanIki.get(dusmanIkiIndex);
				// At wave 5 this is 2.0 + 0.5 = 2.5, the same as the fixed speed of type 1.
				monster.location.speed.maxXSpeed = 2.0f+(0.1f*wave);
				dusmanIkiIndex++;
				if(dusmanIkiIndex == dusmanIki.size) dusmanIkiIndex = 0;
				break;
				
			case 1:
				dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
				monster = dusmanIki.get(dusmanIkiIndex);
				monster.location.speed.maxXSpeed = 2.5f;
				dusmanIkiIndex++;
				if(dusmanIkiIndex == dusmanIki.size) dusmanIkiIndex = 0;
				break;
				
	
			}

		// reset comes first so the state and coordinates below land on the reset monster.
		monster.reset(9);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);		
		// Spot (20, 280) gives spawn (21, 280) and position (21, 281).
		monster.location.spawnX = spawnLoc.x+1.0f;
		monster.location.spawnY = spawnLoc.y;
		monster.location.x = spawnLoc.x+1.0f;
		monster.location.y = spawnLoc.y+1.0f;
		AmigoFight.enemies.add(monster);		
	}

	@Override
	public int maxEnemy() {
		return maxEnemy;
	}

	@Override
	public int ayniAndaToplam() {
		return aynianda;
	}

	@Override
	public int dusmanCesitSayisi() {
		return dusmanCesitSayisi;
	}

	@Override
	public long monsterSpawnDelay() {
		return monsterSpawnDelay;
	}
}

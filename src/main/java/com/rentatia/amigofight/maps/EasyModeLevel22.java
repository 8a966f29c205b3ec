/*
 * Builds one map section with a backdrop, wall rows, two street lights and a floor, places the
 * player, and serves enemies from four pools of separate monster kinds. initMonsters fills each
 * pool with aynianda monsters in DEAD status. spawnMonster maps type 0 to 3 to a pool, takes the
 * slot freeIndex returns, sets the speed, marks it ALIVE, positions it and adds it to
 * AmigoFight.enemies. initSpawnLevel stores one of six fixed spots in chosenSpawnLoc. initMonsters
 * passes AmigoFight.map.width to every monster, so it picks up this level's width only after the
 * constructor has set it.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanEasyBir;
import com.rentatia.amigofight.actors.DusmanEasyIki;
import com.rentatia.amigofight.actors.DusmanSekiz;
import com.rentatia.amigofight.actors.DusmanUc;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;

public class EasyModeLevel22 extends EasyModeHelper 
{
	private Array<DusmanEasyBir> dusmanBir;
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanUc> dusmanUc;
	private Array<DusmanSekiz> dusmanSekiz;
	/**
	 * Raises the speed of types 0 to 2 by 0.05 per unit; nothing here changes it from 0.
	 */
	public int wave = 0;
	/**
	 * Per-pool cursors, each advanced past the monster handed out and wrapped to 0 at the pool
	 * size.
	 */
	private int dusmanBirIndex = 0;
	private int dusmanIkiIndex = 0;	
	private int dusmanUcIndex = 0;	
	private int dusmanSekizIndex = 0;	

	private int maxEnemy = 55;
	/**
	 * Size of each of the four pools, 20 monsters in all.
	 */
	private int aynianda = 5;
	/**
	 * Reported by dusmanCesitSayisi and matching cases 0 to 3 in spawnMonster.
	 */
	private int dusmanCesitSayisi = 4; // indeing 0den başlıyor
	/**
	 * Long literal; 3000000000 is above the largest int.
	 */
	private long monsterSpawnDelay 			= 3000000000l;
	
	public EasyModeLevel22(Array<MapSection> sections)
	{
		super(sections); 
		
		MapSection mapSection1 = new MapSection(-10, 0, 1600f, 1000f); 
		sections.add(mapSection1);

		mapSection1.pieces.add(MapPieceGenerator.genBackMagicBir(1, 0, 70));	
		
		mapSection1.pieces.add(MapPieceGenerator.genDuvarBir(20, -10f, 95));
		mapSection1.pieces.add(MapPieceGenerator.genDuvarTugla(20, 0, 60));
		mapSection1.pieces.add(MapPieceGenerator.genDuvarBir(20, -10f, 10));
		
		mapSection1.pieces.add(MapPieceGenerator.genStreetLight(1, 40f, 70));
		mapSection1.pieces.add(MapPieceGenerator.genStreetLight(1, 250f, 70));
		
		
		// ZEMIN
		mapSection1.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35f, -30f));// zemin doldurur ytesin olay z boyundan ekle		
		
		mapSection1.translate(0, 0);
		// initMonsters later passes this global width to each monster it builds.
		AmigoFight.map.width = 1952;
		AmigoFight.map.height = 1792;
		// The player starts at x 300, y 0; the other fields of its location are left as they were.
		AmigoFight.player.location.x = 300;
		AmigoFight.player.location.y = 0;
	}
	
	@Override
	public void initSpawnLevel() 
	{
		// rand.nextInt(6) yields 0 to 5, one case per spot, and chosenSpawnLoc is set to refer to
		// the chosen Vector2.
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
		dusmanBir = new Array<DusmanEasyBir>();
		dusmanIki = new Array<DusmanEasyIki>();
		dusmanUc = new Array<DusmanUc>();
		dusmanSekiz = new Array<DusmanSekiz>();

		// One of each kind per pass: aynianda 5 gives four pools of 5, each monster DEAD until
		// spawnMonster switches it to ALIVE.
		for(int i=0; i<aynianda; i++)
		{
			DusmanEasyBir birgen = new DusmanEasyBir(AmigoFight.resource.atlas, new Location(10.0f, 30.0f, 1,22,80f,18f), AmigoFight.allies, -70f, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmanbir");
			birgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);			
			dusmanBir.add(birgen);
			
			DusmanEasyIki ikigen = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10.0f, 30.0f, 1,22,80f,18f), AmigoFight.allies, -70f, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmaniki");
			ikigen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);			
			dusmanIki.add(ikigen);
			
			DusmanUc ucgen = new DusmanUc(AmigoFight.resource.atlas, new Location(10.0f, 30.0f, 1,22,80f,18f), AmigoFight.allies, -70f, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmanuc");
			ucgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);			
			dusmanUc.add(ucgen);
			
			DusmanSekiz sekizgen = new DusmanSekiz(AmigoFight.resource.atlas, new Location(10.0f, 30.0f, 1,22,80f,18f), AmigoFight.allies, -70f, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmansekiz");
			sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);			
			dusmanSekiz.add(sekizgen);
		}
	}
	
	@Override
	public void spawnMonster(int type, Vector2 spawnLoc) 
	{
		// type must be 0 to 3; the switch has no default, so any other value leaves monster null
		// at reset.
		Monster monster = null;
		
		switch (type)
		{
			case 0:
				// freeIndex's result is the slot used; the cursor then steps past it, and with 5
				// monsters slot 4 is followed by 5, which wraps to 0.
				dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
				monster = dusmanBir.get(dusmanBirIndex);
				// At wave 10 this is 2.0 + 0.5 = 2.5; types 1 and 2 start at 2.5 and reach 3.0 at
				// the same wave.
				monster.location.speed.maxXSpeed = 2.0f+(0.05f*wave);
				dusmanBirIndex++;
				if(dusmanBirIndex == dusmanBir.size) dusmanBirIndex = 0;
				break;
				
			case 1:
				dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
				monster = dusmanIki.get(dusmanIkiIndex);
				monster.location.speed.maxXSpeed = 2.5f+(0.05f*wave);
				dusmanIkiIndex++;
				if(dusmanIkiIndex == dusmanIki.size) dusmanIkiIndex = 0;
				break;
				
			case 2:
				dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
				monster = dusmanUc.get(dusmanUcIndex);
				monster.location.speed.maxXSpeed = 2.5f+(0.05f*wave);
				dusmanUcIndex++;
				if(dusmanUcIndex == dusmanUc.size) dusmanUcIndex = 0;
				break;		
				
			case 3:
				dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
				monster = dusmanSekiz.get(dusmanSekizIndex);
				// Only this kind ignores wave and stays at 2.5.
				monster.location.speed.maxXSpeed = 2.5f;
				dusmanSekizIndex++;
				if(dusmanSekizIndex == dusmanSekiz.size) dusmanSekizIndex = 0;
				break;		
			}

		// reset runs before state and position are written, so the values set below are the ones
		// the monster starts with.
		monster.reset(8);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);		
		// Spot (900, 280) gives spawn (901, 280) and position (901, 281).
		monster.location.spawnX = spawnLoc.x+1.0f;
		monster.location.spawnY = spawnLoc.y;
		monster.location.x = spawnLoc.x+1.0f;
		monster.location.y = spawnLoc.y+1.0f;
		// Added to AmigoFight.enemies only after speed, state and position are set.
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

/*
 * Builds a single 1800 by 600 map section for a level and serves enemies from fixed pools of three
 * monster kinds. initMonsters fills each pool with monsters in DEAD status. spawnMonster then
 * takes one from the pool chosen by type, sets its speed, marks it ALIVE, positions it and adds it
 * to AmigoFight.enemies. initSpawnLevel stores one of six fixed spots in chosenSpawnLoc, and the
 * getters at the end report the counts and delay kept in the fields. The constructor writes
 * AmigoFight.map.width, which initMonsters passes to every monster it builds, so the pools get
 * this level's width only when built after construction.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanEasyBir;
import com.rentatia.amigofight.actors.DusmanEasyIki;
import com.rentatia.amigofight.actors.DusmanSekiz;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;

public class EasyModeLevel20 extends EasyModeHelper 
{
	private Array<DusmanEasyBir> dusmanBir;
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanSekiz> dusmanSekiz;
	/**
	 * Adds 0.05 per unit to the speed of the first two kinds; nothing in this class changes it
	 * from 0, so those kinds run at base speed unless something outside sets it.
	 */
	public int wave = 0;
	/**
	 * Per-kind cursors into the pools; spawnMonster moves each one past the monster it hands out
	 * and wraps it to 0 at the pool size.
	 */
	private int dusmanBirIndex = 0;
	private int dusmanIkiIndex = 0;	
	private int dusmanSekizIndex = 0;	

	/**
	 * Returned by maxEnemy(); spawnMonster never checks it.
	 */
	private int maxEnemy = 45;
	/**
	 * Pool size per kind: initMonsters builds this many of each, 12 monsters in all, and
	 * ayniAndaToplam reports it.
	 */
	private int aynianda = 4;
	/**
	 * Reported by dusmanCesitSayisi and matching the three cases, 0 to 2, that spawnMonster
	 * accepts.
	 */
	private int dusmanCesitSayisi = 3; // indeing 0den başlıyor
	/**
	 * Needs the long suffix because 4000000000 is above the largest int.
	 */
	private long monsterSpawnDelay 			= 4000000000l;
	
	public EasyModeLevel20(Array<MapSection> sections)
	{
		super(sections); 
		
		MapSection mapSection1 = new MapSection(-10, 0, 1800f, 600f); 
		sections.add(mapSection1);

		mapSection1.pieces.add(MapPieceGenerator.genBackGrafiti(3, 0f, 70));	
		
		// ZEMIN
		mapSection1.pieces.add(MapPieceGenerator.genTahtaZemin(false, false, 20, -35f, -30f));// zemin doldurur ytesin olay z boyundan ekle
		
		mapSection1.pieces.add(MapPieceGenerator.genKaldirim(6, -10f, 70));
		
		mapSection1.pieces.add(MapPieceGenerator.genCopContainer(1, 10f, 50));
		mapSection1.pieces.add(MapPieceGenerator.genYagTankeri(1, 400f, 60));
		mapSection1.pieces.add(MapPieceGenerator.genCopContainer(1, 900f, 50));
		mapSection1.pieces.add(MapPieceGenerator.genYagTankeri(1, 1300f, 60));
		mapSection1.pieces.add(MapPieceGenerator.genKoliler(1, 1400f, 60));
		
		mapSection1.translate(0, 0);
		// Sets the global map size to match the section above; monsters built later in
		// initMonsters take AmigoFight.map.width as an argument.
		AmigoFight.map.width = 1800;
		AmigoFight.map.height = 600;
	}
	
	@Override
	public void initSpawnLevel() 
	{
		// All six spots share y 280; rand.nextInt(6) yields 0 to 5, one case per spot, and
		// chosenSpawnLoc ends up referring to the chosen Vector2 itself, not a copy.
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
		dusmanSekiz = new Array<DusmanSekiz>();

		
		
		// Each pass adds one monster of each kind in DEAD status, so with aynianda 4 every pool
		// ends at size 4, and none is ALIVE until spawnMonster switches it.
		for(int i=0; i<aynianda; i++)
		{
			DusmanEasyBir birgen = new DusmanEasyBir(AmigoFight.resource.atlas, new Location(10.0f, 30.0f, 1,22,80f,18f), AmigoFight.allies, -70f, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmanbir");
			birgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);			
			dusmanBir.add(birgen);
			
			DusmanEasyIki ikigen = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10.0f, 30.0f, 1,22,80f,18f), AmigoFight.allies, -70f, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmaniki");
			ikigen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);			
			dusmanIki.add(ikigen);
			
			DusmanSekiz sekizgen = new DusmanSekiz(AmigoFight.resource.atlas, new Location(10.0f, 30.0f, 1,22,80f,18f), AmigoFight.allies, -70f, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmansekiz");
			sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);			
			dusmanSekiz.add(sekizgen);
		}
	}
	
	@Override
	public void spawnMonster(int type, Vector2 spawnLoc) 
	{
		// type must be 0, 1 or 2; the switch has no default, so any other value leaves monster
		// null when reset is called below.
		Monster monster = null;
		
		switch (type)
		{
			case 0:
				// freeIndex gets the pool and the current cursor, and its result is the slot used;
				// the cursor then moves past it, so with 4 monsters slot 3 is followed by 4, which
				// wraps to 0.
				dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
				monster = dusmanBir.get(dusmanBirIndex);
				// Speed grows with wave: at wave 10 this gives 2.0 + 0.5 = 2.5.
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
				dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
				monster = dusmanSekiz.get(dusmanSekizIndex);
				// This kind keeps a fixed 2.5 whatever the wave.
				monster.location.speed.maxXSpeed = 2.5f;
				dusmanSekizIndex++;
				if(dusmanSekizIndex == dusmanSekiz.size) dusmanSekizIndex = 0;
				break;	
			}

		// reset runs before state and position are written, so the values set after it are the
		// ones the monster starts with.
		monster.reset(7);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);		
		// Spawn x and current x are shifted by 1, and current y sits 1 above spawn y: spot (600,
		// 280) gives spawn (601, 280) and position (601, 281).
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

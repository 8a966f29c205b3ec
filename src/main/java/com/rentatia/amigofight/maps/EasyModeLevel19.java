/*
 * Builds a single tall map section with a bridge floor and runs a pooled spawner for three enemy
 * types. The speed of two of those types rises with the wave field. The constructor sets the
 * AmigoFight.map size, which initMonsters reads when it creates aynianda DEAD monsters for each
 * type. spawnMonster needs those pools: it draws from the pool for the type, sets the monster's
 * speed, resets it, places it one unit off the given point and adds it to AmigoFight.enemies. The
 * remaining overrides report the level's limits.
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

public class EasyModeLevel19 extends EasyModeHelper {
	private Array<DusmanEasyBir> dusmanBir;
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanSekiz> dusmanSekiz;

	/**
	 * Read only by spawnMonster for types 0 and 1. Nothing in this class changes it, so it stays 0
	 * unless code elsewhere sets it.
	 */
	public int wave = 0;

	private int dusmanBirIndex = 0;
	private int dusmanIkiIndex = 0;
	private int dusmanSekizIndex = 0;
	private int maxEnemy = 45;
	/**
	 * Four monsters per pool, which makes twelve in all across the three pools.
	 */
	private int aynianda = 4;
	/**
	 * Matches the three type cases, 0 to 2, that spawnMonster handles.
	 */
	private int dusmanCesitSayisi = 3;
	/**
	 * 4,000,000,000 is beyond the int range, so a long with the l suffix is required.
	 */
	private long monsterSpawnDelay = 4000000000l;

	public EasyModeLevel19(Array<MapSection> sections) {
		super(sections);
		// -------------------------- Map Sec 1
		// -----------------------------------------------
		MapSection mapSec1 = new MapSection(-10, 0, 1600, 1792);
		sections.add(mapSec1);

		mapSec1.pieces.add(MapPieceGenerator.genBackGol(1, 0, 0));
		mapSec1.pieces.add(MapPieceGenerator.genZeminKopru(false, false, 58, -35, 0));
	
		mapSec1.translate(0, 0);

		// Set before initMonsters, which passes AmigoFight.map.width to every monster it builds.
		AmigoFight.map.width = 1600;
		AmigoFight.map.height = 1792;
	}

	@Override
	public void initSpawnLevel() {
		monsterLoc1 = new Vector2(20, 280);
		monsterLoc2 = new Vector2(1700, 280);
		monsterLoc3 = new Vector2(600, 280);
		monsterLoc4 = new Vector2(900, 280);
		monsterLoc5 = new Vector2(1200, 280);
		monsterLoc6 = new Vector2(1600, 280);

		// nextInt(6) gives 0 to 5, so each of the six spawn points is equally likely.
		switch (rand.nextInt(6)) {
		case 0:
			chosenSpawnLoc = monsterLoc1;
			break;
		case 1:
			chosenSpawnLoc = monsterLoc2;
			break;
		case 2:
			chosenSpawnLoc = monsterLoc3;
			break;
		case 3:
			chosenSpawnLoc = monsterLoc4;
			break;
		case 4:
			chosenSpawnLoc = monsterLoc5;
			break;
		case 5:
			chosenSpawnLoc = monsterLoc6;
			break;
		}

	}

	@Override
	public void initMonsters() {
		dusmanBir = new Array<DusmanEasyBir>();
		dusmanIki = new Array<DusmanEasyIki>();
		dusmanSekiz = new Array<DusmanSekiz>();

		// Each pass adds one monster to every pool, so the three pools always have the same size.
		for (int i = 0; i < aynianda; i++) {
			DusmanEasyBir birgen = new DusmanEasyBir(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width,
					new Color(Color.WHITE), 6, true, "dusmanbir");
			// Starting DEAD keeps pooled monsters inactive until spawnMonster revives them.
			birgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanBir.add(birgen);

			DusmanEasyIki ikigen = new DusmanEasyIki(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width,
					new Color(Color.WHITE), 6, true, "dusmaniki");
			ikigen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanIki.add(ikigen);
			
			DusmanSekiz sekizgen = new DusmanSekiz(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width,
					new Color(Color.WHITE), 6, true, "dusmansekiz");
			sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanSekiz.add(sekizgen);
			

		}
	}

	@Override
	public void spawnMonster(int type, Vector2 spawnLoc) {
		// type must be 0, 1 or 2, because any other value leaves monster null when reset is
		// called.
		Monster monster = null;
		switch (type) {

		case 0:
			// The slot returned by freeIndex is used, and the index then advances and wraps. With
			// four monsters, slot 3 is followed by slot 0.
			dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
			monster = dusmanBir.get(dusmanBirIndex);
			// Speed rises by 0.05 per wave, so wave 0 gives 2.0 and wave 10 gives 2.0 + 0.5 = 2.5.
			monster.location.speed.maxXSpeed = 2.0f + (wave * 0.05f);
			dusmanBirIndex++;
			if (dusmanBirIndex == dusmanBir.size)
				dusmanBirIndex = 0;
			break;
		case 1:
			dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
			monster = dusmanIki.get(dusmanIkiIndex);
			// Same per-wave rise from a base of 2.5, so wave 10 gives 3.0. Type 2 keeps a flat
			// 2.5.
			monster.location.speed.maxXSpeed = (wave * 0.05f) + 2.5f;
			dusmanIkiIndex++;
			if (dusmanIkiIndex == dusmanIki.size)
				dusmanIkiIndex = 0;
			break;	
		case 2:
			dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
			monster = dusmanSekiz.get(dusmanSekizIndex);
			monster.location.speed.maxXSpeed = 2.5f;
			dusmanSekizIndex++;
			if (dusmanSekizIndex == dusmanSekiz.size)
				dusmanSekizIndex = 0;
			break;
		}

		// The monster is reset and marked ALIVE before it is positioned and added to
		// AmigoFight.enemies.
		monster.reset(7);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE,
				VerticalMotionState.FALLING);

		// Spawn x and current x sit one unit right of the given point. Current y sits one unit
		// above it, while spawnY keeps the exact value.
		monster.location.spawnX = spawnLoc.x + 1;
		monster.location.spawnY = spawnLoc.y;
		monster.location.x = spawnLoc.x + 1;
		monster.location.y = spawnLoc.y + 1;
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

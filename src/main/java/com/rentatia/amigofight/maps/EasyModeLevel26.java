/*
 * Builds a level on a 1952 by 1792 map and supplies its enemies. The constructor lays out one map
 * section of backdrop, ground, wall and props, writes the shared map size and places the player.
 * initMonsters fills four pools of prebuilt enemies kept DEAD, and spawnMonster takes one from a
 * pool, revives it at a given point and adds it to AmigoFight.enemies. initSpawnLevel picks one of
 * six fixed spawn points at random, and the four getters report the level's fixed limits and spawn
 * delay. initMonsters must run before any spawnMonster call, because the pools are null until
 * then.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanDort;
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

public class EasyModeLevel26 extends EasyModeHelper {

	/**
	 * One pool per enemy kind. Each pool holds aynianda monsters built once in initMonsters, and
	 * spawnMonster reuses them instead of creating new ones.
	 */
	private Array<DusmanEasyBir> dusmanBir;
	private Array<DusmanDort> dusmanDort;
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanSekiz> dusmanSekiz;

	/**
	 * Raises the maximum horizontal speed of kinds 0 to 2 by 0.05 per unit; for example, at wave 4
	 * kind 0 gets 2.0 + 0.2 = 2.2.
	 */
	public int wave = 0;

	/**
	 * Round-robin cursors, one per pool, kept in the range 0 to size-1 by wrapping after each
	 * spawn.
	 */
	private int dusmanBirIndex = 0;
	private int dusmanIkiIndex = 0;
	private int dusmanDortIndex = 0;
	private int dusmanSekizIndex =0;
	private int maxEnemy = 55;
	private int aynianda = 6;
	private int dusmanCesitSayisi = 4;
	/**
	 * Stored in a long because 3,000,000,000 is above Integer.MAX_VALUE (2,147,483,647).
	 */
	private long monsterSpawnDelay = 3000000000L;

	public EasyModeLevel26(Array<MapSection> mapSections) {
		super(mapSections);

		MapSection mapAlan = new MapSection(-10, 0, 1952, 1792);

		mapSections.add(mapAlan);

		mapAlan.pieces.add(MapPieceGenerator.genBackZonguldak(4, 0, 130));
		mapAlan.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -80));
		mapAlan.pieces.add(MapPieceGenerator.genTuglaDuvar(20, 0, 22));
		mapAlan.pieces.add(MapPieceGenerator.genCop(1, 40, 10));
		mapAlan.pieces.add(MapPieceGenerator.genStreetLight(1, 10,10));
		mapAlan.pieces.add(MapPieceGenerator.genDirtyCar(1, 270, -20));
		mapAlan.pieces.add(MapPieceGenerator.genDirtyCarTwo(1, 550, -20));
		mapAlan.pieces.add(MapPieceGenerator.genStreetLight(1, 580,10));
		mapAlan.pieces.add(MapPieceGenerator.genCop(1, 1140, 10));
		mapAlan.pieces.add(MapPieceGenerator.genStreetLight(1, 1120,10));
		mapAlan.pieces.add(MapPieceGenerator.genStreetLight(1, 1660,10));

		mapAlan.translate(0, 0);

		// initMonsters passes map.width to every enemy it builds, so it must be set here before
		// that method runs; the player then starts at (300, 0).
		AmigoFight.map.width = 1952;
		AmigoFight.map.height = 1792;
		AmigoFight.player.location.x = 300;
		AmigoFight.player.location.y = 0;
	}


	@Override
	public void initSpawnLevel() {
		monsterLoc1 = new Vector2(20, 280);
		monsterLoc2 = new Vector2(1700, 280);
		monsterLoc3 = new Vector2(600, 280);
		monsterLoc4 = new Vector2(900, 280);
		monsterLoc5 = new Vector2(1200, 280);
		monsterLoc6 = new Vector2(1600, 280);

		// nextInt(6) yields 0 to 5 and every value has a case, so chosenSpawnLoc is always set;
		// all six points share y 280 and differ only in x.
		switch(rand.nextInt(6)) {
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
		dusmanDort = new Array<DusmanDort>();
		dusmanSekiz = new Array<DusmanSekiz>();

		// Each pass adds one monster to each of the four pools, so every pool ends with aynianda
		// (6) entries. They start DEAD, so none is active until spawnMonster revives it.
		for(int i = 0; i < aynianda; i++) {
			DusmanEasyBir birgen = new DusmanEasyBir(
					AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18),
					AmigoFight.allies,
					-70,
					AmigoFight.map.width,
					new Color(Color.WHITE),
					6,
					true,
					"dusmanbir");
			birgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanBir.add(birgen);

			DusmanEasyIki ikigen = new DusmanEasyIki(
					AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18),
					AmigoFight.allies,
					-70,
					AmigoFight.map.width,
					new Color(Color.WHITE),
					6,
					true,
					"dusmaniki");
			ikigen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanIki.add(ikigen);

			DusmanDort dortgen = new DusmanDort(
					AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18),
					AmigoFight.allies,
					-70,
					AmigoFight.map.width,
					new Color(Color.WHITE),
					6,
					true,
					"dusmandort");
			dortgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanDort.add(dortgen);

			DusmanSekiz sekizgen = new DusmanSekiz(
					AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18),
					AmigoFight.allies,
					-70,
					AmigoFight.map.width,
					new Color(Color.WHITE),
					6,
					true,
					"dusmansekiz");
			sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanSekiz.add(sekizgen);

		}
	}


	/**
	 * type picks the kind and must be 0 to 3 (dusmanCesitSayisi); any other value leaves monster
	 * null and reset(10) throws a NullPointerException.
	 */
	@Override
	public void spawnMonster(int type, Vector2 loc) {
		Monster monster = null;
		switch(type) {
			case 0:
				// freeIndex receives the stored cursor as its starting point, and its result is
				// the slot used. The cursor then moves past that slot, so picking slot 5 of 6
				// wraps it back to 0.
				dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
				monster = dusmanBir.get(dusmanBirIndex);
				monster.location.speed.maxXSpeed = 2.0f+wave*0.05f;
				dusmanBirIndex++;
				if(dusmanBirIndex == dusmanBir.size)
					dusmanBirIndex = 0;
				break;
			case 1:
				dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
				monster = dusmanIki.get(dusmanIkiIndex);
				monster.location.speed.maxXSpeed = 2.5f+wave*0.05f;
				dusmanIkiIndex++;
				if(dusmanIkiIndex == dusmanIki.size)
					dusmanIkiIndex = 0;
				break;
			case 2:
				dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
				monster = dusmanDort.get(dusmanDortIndex);
				monster.location.speed.maxXSpeed = 2.5f+wave*0.05f;
				dusmanDortIndex++;
				if(dusmanDortIndex == dusmanDort.size)
					dusmanDortIndex = 0;
				break;
			case 3:
				dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
				monster = dusmanSekiz.get(dusmanSekizIndex);
				// Unlike the other three kinds, this speed stays at 2.5 whatever the wave.
				monster.location.speed.maxXSpeed = 2.5f;
				dusmanSekizIndex++;
				if(dusmanSekizIndex == dusmanSekiz.size)
					dusmanSekizIndex = 0;
				break;
		}

		// Reset and the ALIVE, ATTACK state come before placement. spawnX and x both get loc.x+1,
		// while y sits 1 above the spawnY of loc.y.
		monster.reset(10);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK,
				HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
		monster.location.spawnX = loc.x+1;
		monster.location.spawnY = loc.y;
		monster.location.x = loc.x+1;
		monster.location.y = loc.y+1;
		AmigoFight.enemies.add(monster);
	}

	/**
	 * Fixed for this level: maxEnemy 55, aynianda 6, and four kinds that match spawnMonster's
	 * cases 0 to 3.
	 */
	@Override
	public int maxEnemy() {
		return this.maxEnemy;
	}

	@Override
	public int ayniAndaToplam() {
		return this.aynianda;
	}

	@Override
	public int dusmanCesitSayisi() {
		return this.dusmanCesitSayisi;
	}

	@Override
	public long monsterSpawnDelay() {
		return this.monsterSpawnDelay;
	}
}

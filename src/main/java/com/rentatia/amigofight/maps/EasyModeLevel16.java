/*
 * Builds a night-street level as a single 1952 by 1792 section with a background, wall, ground and
 * street-light pieces, and stores the size in AmigoFight.map. initMonsters creates five separate
 * pools, one per enemy kind, with all monsters starting DEAD. spawnMonster maps an index of 0 to 4
 * onto one pool, takes a slot through that pool's own cursor, sets its speed, revives and
 * positions it, and adds it to AmigoFight.enemies. The getters report 45 total enemies, 4 at once
 * and 5 kinds to EasyModeHelper. Pools are null until initMonsters runs, so it must come before
 * spawning.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanBes;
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

public class EasyModeLevel16 extends EasyModeHelper {
	private Array<DusmanEasyBir> dusmanBir;
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanUc> dusmanUc;
	private Array<DusmanSekiz> dusmanSekiz;
	private Array<DusmanBes> dusmanBes;
	/**
	 * Scales the speed of kinds 0 to 2 by 0.05 per unit. Nothing in this class changes it.
	 */
	public int wave = 0;

	/**
	 * One cursor per pool, so spawning one kind never moves another kind's position in its
	 * rotation.
	 */
	private int dusmanBirIndex = 0;
	private int dusmanIkiIndex = 0;
	private int dusmanUcIndex = 0;
	private int dusmanSekizIndex = 0;
	private int dusmanBesIndex = 0;

	private int maxEnemy = 45;
	private int aynianda = 4;
	/**
	 * Must match the five cases in spawnMonster, because an index outside 0 to 4 leaves monster
	 * null.
	 */
	private int dusmanCesitSayisi = 5;

	/**
	 * Returned unchanged by monsterSpawnDelay(), half the value Level 15 uses.
	 */
	private long monsterSpawnDelay = 4000000000l;

	public EasyModeLevel16(Array<MapSection> wholeMap) {
		super(wholeMap);
		final MapSection section = new MapSection(-10, 0, 1952, 1792);
		wholeMap.add(section);

		section.pieces.add(MapPieceGenerator.genBackSehirGece(4, 0, 70));
		section.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
		section.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 70));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 400, 70));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 790, 70));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 1570, 70));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));

		section.translate(0, 0);

		// initMonsters reads this width when constructing monsters, so it has to be set first.
		AmigoFight.map.width = 1952;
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

		// Picks one of six fixed points with equal chance, all at height 280.
		switch (rand.nextInt(6)) {
			case 0 :
				chosenSpawnLoc = monsterLoc1;
				break;
			case 1 :
				chosenSpawnLoc = monsterLoc2;
				break;
			case 2 :
				chosenSpawnLoc = monsterLoc3;
				break;
			case 3 :
				chosenSpawnLoc = monsterLoc4;
				break;
			case 4 :
				chosenSpawnLoc = monsterLoc5;
				break;
			case 5 :
				chosenSpawnLoc = monsterLoc6;
				break;
		}

	}

	@Override
	public void initMonsters() {
		dusmanBir = new Array<DusmanEasyBir>();
		dusmanIki = new Array<DusmanEasyIki>();
		dusmanUc = new Array<DusmanUc>();
		dusmanSekiz = new Array<DusmanSekiz>();
		dusmanBes = new Array<DusmanBes>();
		// Each pass adds one monster of every kind, giving five pools of four. Each pool's size
		// equals aynianda.
		for (int i = 0; i < aynianda; i++) {
			DusmanEasyBir birgen = new DusmanEasyBir(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
					-70, AmigoFight.map.width, new Color(Color.WHITE), 6, true,
					"dusmanbir");

			birgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanBir.add(birgen);

			DusmanEasyIki ikigen = new DusmanEasyIki(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
					-70, AmigoFight.map.width, new Color(Color.WHITE), 6, true,
					"dusmaniki");

			ikigen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanIki.add(ikigen);

			DusmanUc ucgen = new DusmanUc(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
					-70, AmigoFight.map.width, new Color(Color.WHITE), 6, true,
					"dusmanuc");

			ucgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE,
					HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanUc.add(ucgen);

			DusmanSekiz sekizgen = new DusmanSekiz(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
					-70, AmigoFight.map.width, new Color(Color.WHITE), 6, true,
					"dusmansekiz");

			sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanSekiz.add(sekizgen);

			DusmanBes besgen = new DusmanBes(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
					-70, AmigoFight.map.width, new Color(Color.WHITE), 6, true,
					"bigboss");

			// Created DEAD like the others, so no pooled monster acts before spawnMonster sets it
			// ALIVE.
			besgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanBes.add(besgen);
		}

	}

	@Override
	public void spawnMonster(int dusmanIndex, Vector2 spawnLocation) {
		Monster monster = null;

		// Speed depends on kind and wave. Kind 0 gets 2 + wave * 0.05, kinds 1 and 2 get 2.5 +
		// wave * 0.05 (wave 10 gives 2.5 and 3.0), and kinds 3 and 4 stay at 2.5.
		switch (dusmanIndex) {
			case 0 :
				// freeIndex receives the pool and its cursor, and the slot it returns is the one
				// reused. The cursor then steps past it, and after slot 3 of four it returns to 0.
				dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
				monster = dusmanBir.get(dusmanBirIndex);
				monster.location.speed.maxXSpeed = 2f + wave * 0.05f;

				dusmanBirIndex++;
				// Wrapping to 0 makes each pool cycle.
				if (dusmanBirIndex == dusmanBir.size) {
					dusmanBirIndex = 0;
				}
				break;
			case 1 :
				dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
				monster = dusmanIki.get(dusmanIkiIndex);
				monster.location.speed.maxXSpeed = 2.5f + wave * 0.05f;

				dusmanIkiIndex++;
				if (dusmanIkiIndex == dusmanIki.size) {
					dusmanIkiIndex = 0;
				}
				break;
			case 2 :
				dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
				monster = dusmanUc.get(dusmanUcIndex);
				monster.location.speed.maxXSpeed = 2.5f + wave * 0.05f;

				dusmanUcIndex++;
				if (dusmanUcIndex == dusmanUc.size) {
					dusmanUcIndex = 0;
				}
				break;
			case 3 :
				dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
				monster = dusmanSekiz.get(dusmanSekizIndex);
				monster.location.speed.maxXSpeed = 2.5f;

				dusmanSekizIndex++;
				if (dusmanSekizIndex == dusmanSekiz.size) {
					dusmanSekizIndex = 0;
				}
				break;
			case 4 :
				dusmanBesIndex = freeIndex(dusmanBes, dusmanBesIndex);
				monster = dusmanBes.get(dusmanBesIndex);
				monster.location.speed.maxXSpeed = 2.5f;

				dusmanBesIndex++;
				if (dusmanBesIndex == dusmanBes.size) {
					dusmanBesIndex = 0;
				}
				break;
		}

		// The chosen monster is reset and switched from DEAD to ALIVE and ATTACK, facing right and
		// falling, whatever state it was left in.
		monster.reset(7);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE,
				CombatState.ATTACK, HorizontalMotionState.IDLE,
				VerticalMotionState.FALLING);

		// The live position sits one unit right and one unit above the spawn location, and spawnX
		// also gets the +1, so (20, 280) yields x 21, y 281, spawnX 21, spawnY 280.
		monster.location.spawnX = spawnLocation.x + 1;
		monster.location.spawnY = spawnLocation.y;
		monster.location.x = spawnLocation.x + 1;
		monster.location.y = spawnLocation.y + 1;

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

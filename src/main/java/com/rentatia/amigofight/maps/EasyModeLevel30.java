/*
 * Sets up an easy level with five enemy kinds. The constructor adds one section with background,
 * ground and street lights and sets the global map to 1600 by 590. initMonsters builds aynianda
 * (8) instances of each kind, all starting DEAD. spawnMonster takes one from the chosen kind's
 * pool through a per-kind cursor, sets its speed (rising with wave for three kinds), resets it,
 * switches it to ALIVE and ATTACK, and places it at the given point in AmigoFight.enemies.
 * initSpawnLevel picks one of six fixed points at random.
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

public class EasyModeLevel30 extends EasyModeHelper {
	private Array<DusmanEasyBir> dusmanBir;
	private Array<DusmanDort> dusmanDort;
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanSekiz> dusmanSekiz;
	private Array<DusmanUc> dusmanUc;

	/**
	 * Raises the speed of types 0 to 2 by 0.05 per unit. It is public and is not changed in this
	 * class.
	 */
	public int wave = 0;
	private int dusmanBirIndex = 0;
	private int dusmanIkiIndex = 0;
	private int dusmanUcIndex = 0;
	private int dusmanSekizIndex = 0;
	private int dusmanDortIndex = 0;
	private int maxEnemy = 65;
	/**
	 * Eight per kind across five kinds gives forty pooled enemies in all.
	 */
	private int aynianda = 8;
	private int dusmanCesitSayisi = 5;
	/**
	 * Returned by monsterSpawnDelay(). At 4,000,000,000 it is half the value EasyModeLevel3 uses.
	 */
	private long monsterSpawnDelay = 4000000000L;

	public EasyModeLevel30(Array<MapSection> mapSections) {
		super(mapSections);
		float firstSectionWidth = 1600;
		MapSection section1 = new MapSection(-10, 0, firstSectionWidth, 590);
		mapSections.add(section1);

		section1.pieces.add(MapPieceGenerator.genBackZonguldak(1, 0, 70));
		section1.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
		section1.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 70));
		section1.pieces.add(MapPieceGenerator.genStreetLight(1, 400, 70));
		section1.pieces.add(MapPieceGenerator.genStreetLight(1, 790, 70));
		section1.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
		section1.pieces.add(MapPieceGenerator.genStreetLight(1, 1570, 70));
		section1.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
		section1.translate(0, 0);

		// 320 * 5 = 1600, equal to firstSectionWidth. initMonsters passes this width to every
		// pooled enemy, so it must run after this constructor.
		AmigoFight.map.width = 320 * 5;
		AmigoFight.map.height = 590;
	}

	public void initSpawnLevel() {
		monsterLoc1 = new Vector2(20, 280);
		monsterLoc2 = new Vector2(1700, 280);
		monsterLoc3 = new Vector2(600, 280);
		monsterLoc4 = new Vector2(900, 280);
		monsterLoc5 = new Vector2(1200, 280);
		monsterLoc6 = new Vector2(1600, 280);
		// One of the six points is picked with equal chance. nextInt(6) cannot reach the default
		// branch.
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
		default:
			break;
		}
	}

	/**
	 * Every pooled enemy starts DEAD. In this class only spawnMonster switches an instance to
	 * ALIVE when it takes it from a pool.
	 */
	public void initMonsters() {
		dusmanBir = new Array<DusmanEasyBir>();
		dusmanIki = new Array<DusmanEasyIki>();
		dusmanUc = new Array<DusmanUc>();
		dusmanDort = new Array<DusmanDort>();
		dusmanSekiz = new Array<DusmanSekiz>();

		DusmanEasyBir birgen;
		DusmanEasyIki ikigen;
		DusmanUc ucgen;
		DusmanDort dortgen;
		DusmanSekiz sekizgen;
		for (int i = 0; i < aynianda; i++) {
			// All five kinds get the same constructor arguments apart from their class and name
			// string.
			birgen = new DusmanEasyBir(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70.0f, AmigoFight.map.width, new Color(Color.WHITE), 6, true,"dusmanbir");
			birgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanBir.add(birgen);

			ikigen = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70.0f, AmigoFight.map.width, new Color(Color.WHITE), 6, true,"dusmaniki");
			ikigen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanIki.add(ikigen);

			ucgen = new DusmanUc(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70.0f, AmigoFight.map.width, new Color(Color.WHITE), 6, true,"dusmanuc");
			ucgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanUc.add(ucgen);

			dortgen = new DusmanDort(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70.0f, AmigoFight.map.width, new Color(Color.WHITE), 6, true,"dusmandort");
			dortgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanDort.add(dortgen);

			sekizgen = new DusmanSekiz(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70.0f, AmigoFight.map.width, new Color(Color.WHITE), 6, true,"dusmansekiz");
			sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanSekiz.add(sekizgen);
		}
	}

	/**
	 * Type must be 0 to 4; any other value leaves monster null and the reset call throws. Each
	 * kind cycles through its 8 pooled instances.
	 */
	public void spawnMonster(int type, Vector2 spawnLoc) {
		Monster monster=null;
		switch (type) {
		case 0:
			// The cursor goes through freeIndex, then steps by one and wraps to 0 after index 7,
			// since each pool holds 8.
			dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
			monster = dusmanBir.get(dusmanBirIndex);
			// At wave 0 this gives 2.0 and at wave 10 it gives 2.5, the fixed speed of types 3 and
			// 4.
			monster.location.speed.maxXSpeed = 2.0f + (wave * 0.05f);
			dusmanBirIndex++;
			if (dusmanBirIndex == dusmanBir.size)
				dusmanBirIndex = 0;
			break;
		case 1:
			dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
			monster = dusmanIki.get(dusmanIkiIndex);
			// Types 1 and 2 start at 2.5, so at wave 10 they reach 3.0.
			monster.location.speed.maxXSpeed = 2.5f + (wave * 0.05f);
			dusmanIkiIndex++;
			if (dusmanIkiIndex == dusmanIki.size)
				dusmanIkiIndex = 0;
			break;
		case 2:
			dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
			monster = dusmanUc.get(dusmanUcIndex);
			monster.location.speed.maxXSpeed = 2.5f + (wave * 0.05f);
			dusmanUcIndex++;
			if (dusmanUcIndex == dusmanUc.size)
				dusmanUcIndex = 0;
			break;
		case 3:
			dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
			monster = dusmanDort.get(dusmanDortIndex);
			// Types 3 and 4 keep 2.5 at every wave.
			monster.location.speed.maxXSpeed = 2.5f;
			dusmanDortIndex++;
			if (dusmanDortIndex == dusmanDort.size)
				dusmanDortIndex = 0;
			break;
		case 4:
			dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
			monster = dusmanSekiz.get(dusmanSekizIndex);
			monster.location.speed.maxXSpeed = 2.5f;
			dusmanSekizIndex++;
			if (dusmanSekizIndex == dusmanSekiz.size)
				dusmanSekizIndex = 0;
			break;
		default:
			break;
		}
		// reset(8) runs before the state and position are written, so the values set after it are
		// the ones that remain.
		monster.reset(8);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
		// With spawnLoc (20, 280) this gives spawnX 21, x 21, y 281 and spawnY 280.
		monster.location.spawnX = spawnLoc.x + 1;
		monster.location.spawnY = spawnLoc.y;
		monster.location.x = spawnLoc.x + 1;
		monster.location.y = spawnLoc.y + 1;

		// The pooled instance itself is added to the global enemy list.
		AmigoFight.enemies.add(monster);
	}

	public int maxEnemy() {
		return maxEnemy;
	}

	public int ayniAndaToplam() {
		return aynianda;
	}

	/**
	 * 5 matches the type values 0 to 4 that spawnMonster handles.
	 */
	public int dusmanCesitSayisi() {
		return dusmanCesitSayisi;
	}

	@Override
	public long monsterSpawnDelay() {
		return monsterSpawnDelay;
	}

}

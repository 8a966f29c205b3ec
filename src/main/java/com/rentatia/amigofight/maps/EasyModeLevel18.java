/*
 * Builds a one-section street map and runs a pooled spawner for two enemy types. The constructor
 * lays out the section and writes the map size into AmigoFight.map, which initMonsters then passes
 * to every monster it creates. initMonsters fills one pool per type with aynianda monsters that
 * start DEAD. spawnMonster must run after that: it takes a monster from the pool for the requested
 * type, revives it at the given point and adds it to AmigoFight.enemies. The remaining overrides
 * report the level's fixed limits to EasyModeHelper.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanDort;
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

public class EasyModeLevel18 extends EasyModeHelper {
	private Array<DusmanDort> dusmanDort;
	private Array<DusmanEasyIki> dusmanIki;

	public int wave = 0;

	private int dusmanDortIndex = 0;
	private int dusmanIkiIndex = 0;
	private int maxEnemy = 20;
	/**
	 * initMonsters creates this many monsters of each type, and each pool's rotating spawn index
	 * wraps back to 0 after this many draws.
	 */
	private int aynianda = 2;
	/**
	 * Matches the two type cases, 0 and 1, that spawnMonster handles.
	 */
	private int dusmanCesitSayisi = 2;
	/**
	 * 5,000,000,000 is beyond the int range, so the field is a long and the literal needs the l
	 * suffix.
	 */
	private long monsterSpawnDelay = 5000000000l;

	public EasyModeLevel18(Array<MapSection> sections) {
		super(sections);
		// -------------------------- Map Sec 1
		// -----------------------------------------------
		MapSection mapSec1 = new MapSection(-10, 0, 1600, 590);
		sections.add(mapSec1);

		mapSec1.pieces.add(MapPieceGenerator.genBackZonguldak(1, 0, 70));
		mapSec1.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
		mapSec1.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 70));
		mapSec1.pieces.add(MapPieceGenerator.genStreetLight(1, 400, 70));
		mapSec1.pieces.add(MapPieceGenerator.genStreetLight(1, 790, 70));
		mapSec1.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
		mapSec1.pieces.add(MapPieceGenerator.genStreetLight(1, 1570, 70));
		mapSec1.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
		mapSec1.translate(0, 0);

		// The size is set here, before initMonsters runs, because initMonsters reads
		// AmigoFight.map.width when it builds each monster.
		AmigoFight.map.width = 1600;
		AmigoFight.map.height = 590;
	}

	@Override
	public void initSpawnLevel() {
		monsterLoc1 = new Vector2(20, 280);
		monsterLoc2 = new Vector2(1700, 280);
		monsterLoc3 = new Vector2(600, 280);
		monsterLoc4 = new Vector2(900, 280);
		monsterLoc5 = new Vector2(1200, 280);
		monsterLoc6 = new Vector2(1600, 280);

		// nextInt(6) returns 0 to 5, one value per spawn point, so each of the six points has an
		// equal chance of being chosen.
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
		dusmanDort = new Array<DusmanDort>();
		dusmanIki = new Array<DusmanEasyIki>();

		for (int i = 0; i < aynianda; i++) {
			DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 5, 22, 80, 18),
					AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 1, true,
					"dusmanbir");
			// Pooled monsters start DEAD and stay idle until spawnMonster sets them ALIVE.
			cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanIki.add(cuteMon);

			DusmanDort cuteMon1 = new DusmanDort(AmigoFight.resource.atlas, new Location(15, 30, 5, 5, 80, 18),
					AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 1, true,
					"dusmaniki");
			cuteMon1.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanDort.add(cuteMon1);

		}
	}

	@Override
	public void spawnMonster(int type, Vector2 spawnLoc) {
		// type must be 0 or 1, because any other value leaves monster null for the calls after the
		// switch.
		Monster monster = null;
		switch (type) {

		case 0:
			// The result of freeIndex is the slot drawn. The index then moves one past it and
			// wraps to 0 at the end of the pool, so with two monsters slot 1 is followed by slot
			// 0.
			dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
			monster = dusmanIki.get(dusmanIkiIndex);
			monster.location.speed.maxXSpeed = 1.5f;
			dusmanIkiIndex++;
			if (dusmanIkiIndex == dusmanIki.size)
				dusmanIkiIndex = 0;
			break;
		case 1:
			dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
			monster = dusmanDort.get(dusmanDortIndex);
			monster.location.speed.maxXSpeed = 2.5f;
			dusmanDortIndex++;
			if (dusmanDortIndex == dusmanDort.size)
				dusmanDortIndex = 0;
			break;

		}

		// The reset and the state change come before the position is written. The monster joins
		// AmigoFight.enemies only after it is ALIVE and placed.
		monster.reset(1);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE,
				VerticalMotionState.FALLING);

		monster.location.spawnX = spawnLoc.x;
		monster.location.spawnY = spawnLoc.y;
		monster.location.x = spawnLoc.x;
		monster.location.y = spawnLoc.y;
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

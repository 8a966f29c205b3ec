/*
 * Sets up an easy level whose constructor adds one map section with background, walls, two street
 * lights and ground, then sets the global map size and the player's start point. initMonsters
 * fills three pools, one per enemy kind, with aynianda instances each. spawnMonster takes an
 * instance from the requested kind's pool through a per-kind cursor, sets its speed, resets it and
 * places it at the given point in AmigoFight.enemies. initSpawnLevel picks one of six fixed spawn
 * points at random, and the getters return the level's limits and delay.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanDort;
import com.rentatia.amigofight.actors.DusmanEasyIki;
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

public class EasyModeLevel3 extends EasyModeHelper {
	private Array<DusmanDort> dusmanDort;
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanUc> dusmanUc;

	public int wave = 0;
	/**
	 * Per-kind cursors: spawnMonster passes each cursor to freeIndex and keeps the result, then
	 * advances it by one and wraps it to 0 at the pool size.
	 */
	private int dusmanIkiIndex = 0;
	private int dusmanUcIndex = 0;
	private int dusmanDortIndex = 0;
	public int maxEnemy = 25;
	/**
	 * initMonsters reads this once to size every pool, so changing it after that call does not
	 * resize the pools.
	 */
	public int aynianda = 3;
	private int dusmanCesitSayisi = 3;
	private long monsterSpawnDelay = 8000000000L;

	public EasyModeLevel3(Array<MapSection> mapSections) {
		// The new section is added to the same list that the base constructor receives.
		super(mapSections);
		float firstSectionWidth = 1600;

		MapSection section1 = new MapSection(-10, 0, firstSectionWidth, 1000);
		mapSections.add(section1);

		section1.pieces.add(MapPieceGenerator.genBackMagicBir(2, 0, 70));
		section1.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 95));
		section1.pieces.add(MapPieceGenerator.genDuvarTugla(20, 0, 60));
		section1.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
		section1.pieces.add(MapPieceGenerator.genStreetLight(1, 40, 70));
		section1.pieces.add(MapPieceGenerator.genStreetLight(1, 250, 70));

		section1.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
		section1.translate(0, 0);

		// Height is 16 * 112 = 1792. Width 1952 becomes the width argument of every pooled enemy
		// built in initMonsters.
		AmigoFight.map.width = 1952;
		AmigoFight.map.height = 16 * 112;
		AmigoFight.player.location.x = 300;
		AmigoFight.player.location.y = 0;
	}

	public void initSpawnLevel() {
		monsterLoc1 = new Vector2(50, 280);
		monsterLoc2 = new Vector2(1650, 280);
		monsterLoc3 = new Vector2(600, 280);
		monsterLoc4 = new Vector2(900, 280);
		monsterLoc5 = new Vector2(1200, 280);
		monsterLoc6 = new Vector2(1600, 280);
		// nextInt(6) returns 0 to 5, so each of the six points is equally likely and the default
		// branch is never reached. The six vectors are rebuilt on every call.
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
	 * Builds aynianda instances of each kind, so at most that many of one kind can be live. Must
	 * run after the constructor, since it reads AmigoFight.map.width.
	 */
	public void initMonsters() {
		dusmanIki = new Array<DusmanEasyIki>();
		dusmanUc = new Array<DusmanUc>();
		dusmanDort = new Array<DusmanDort>();

		DusmanEasyIki dusmanIkiGen;
		DusmanUc dusmanUcGen;
		DusmanDort dortGen;
		for (int i = 0; i < aynianda; i++) {
			dusmanIkiGen = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 0, 20, 26, 80, 18), AmigoFight.allies, 100.0f, AmigoFight.map.width, new Color(Color.WHITE), 4, true,"dusmanIki");
			dusmanIkiGen.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanIki.add(dusmanIkiGen);
			dusmanUcGen = new DusmanUc(AmigoFight.resource.atlas, new Location(10, 0, 20, 26, 80, 18), AmigoFight.allies, 100.0f, AmigoFight.map.width, new Color(Color.WHITE), 4, true,"dusmanuc");
			dusmanUcGen.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanUc.add(dusmanUcGen);
			dortGen = new DusmanDort(AmigoFight.resource.atlas, new Location(10, 0, 2, 5, 80, 18), AmigoFight.allies, 100.0f, AmigoFight.map.width, new Color(Color.WHITE), 3, true,"dusmandort");
			dortGen.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanDort.add(dortGen);

		}
	}

	public void spawnMonster(int type, Vector2 spawnLoc) {
		Monster monster=null;
		// Only types 0, 1 and 2 assign monster, which matches dusmanCesitSayisi (3). Any other
		// type leaves it null before reset is called.
		switch (type) {
		case 0:
			// With aynianda 3, if freeIndex returns 2, the instance at 2 is used and the cursor
			// becomes 3. That equals the size, so the cursor wraps to 0 for the next call.
			dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
			monster = dusmanIki.get(dusmanIkiIndex);
			monster.location.speed.maxXSpeed = 3;
			dusmanIkiIndex++;
			if (dusmanIkiIndex == dusmanIki.size)
				dusmanIkiIndex = 0;
			break;
		case 1:
			dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
			monster = dusmanUc.get(dusmanUcIndex);
			monster.location.speed.maxXSpeed = 3.5f;
			dusmanUcIndex++;
			if (dusmanUcIndex == dusmanUc.size)
				dusmanUcIndex = 0;
			break;
		case 2:
			dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
			monster = dusmanDort.get(dusmanDortIndex);
			monster.location.speed.maxXSpeed = 3.5f;
			dusmanDortIndex++;
			if (dusmanDortIndex == dusmanDort.size)
				dusmanDortIndex = 0;
			break;
		default:
			break;
		}
		// reset runs before the state and position are written, so the values set below are the
		// ones left on the monster.
		monster.reset(3);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
		// x and spawnX sit one unit right of spawnLoc and y one unit above it, while spawnY keeps
		// spawnLoc.y. For example, (600, 280) gives x 601, y 281, spawnX 601 and spawnY 280.
		monster.location.spawnX = spawnLoc.x + 1;
		monster.location.spawnY = spawnLoc.y;
		monster.location.x = spawnLoc.x + 1;
		monster.location.y = spawnLoc.y + 1;

		// The pooled object itself is added to the global enemy list, not a new one.
		AmigoFight.enemies.add(monster);
	}

	public int maxEnemy() {
		return maxEnemy;
	}

	public int ayniAndaToplam() {
		return aynianda;
	}

	/**
	 * 3 equals the number of type values spawnMonster handles (0 to 2).
	 */
	public int dusmanCesitSayisi() {
		return dusmanCesitSayisi;
	}

	@Override
	public long monsterSpawnDelay() {
		return monsterSpawnDelay;
	}

}

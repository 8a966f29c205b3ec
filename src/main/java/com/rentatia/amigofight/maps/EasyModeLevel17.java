/*
 * Builds an evening level as a single 1800 by 508 section with a building backdrop, wall, ground
 * and street lights, and records that size in AmigoFight.map. initMonsters fills three pools of
 * DEAD monsters, one per kind. spawnMonster turns an index of 0 to 2 into a pool and a slot, sets
 * its speed, revives and places it, and adds it to AmigoFight.enemies. The getters supply the
 * limits EasyModeHelper reads: 45 total, 3 at once, 3 kinds. The constructor must set the map
 * width before initMonsters passes it to each monster.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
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

public class EasyModeLevel17 extends EasyModeHelper {
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanUc> dusmanUc;
	private Array<DusmanSekiz> dusmanSekiz;

	/**
	 * Read only by kinds 0 and 1 in spawnMonster, each unit adding 0.05 to their speed. This class
	 * never changes it.
	 */
	public int wave = 0;

	private int dusmanIkiIndex = 0;
	private int dusmanUcIndex = 0;
	private int dusmanSekizIndex = 0;

	private int maxEnemy = 45;
	/**
	 * Doubles as the pool size: initMonsters makes this many of each kind, so every pool holds 3.
	 */
	private int aynianda = 3;
	/**
	 * Matches the three switch cases. An index of 3 or more leaves monster null, and the reset
	 * call throws.
	 */
	private int dusmanCesitSayisi = 3;

	private long monsterSpawnDelay = 4000000000l;

	public EasyModeLevel17(Array<MapSection> wholeMap) {
		super(wholeMap);
		// Smaller than the other levels at 1800 wide and 508 high, and the map size set below uses
		// the same numbers.
		final MapSection section = new MapSection(-10, 0, 1800, 508);
		wholeMap.add(section);

		section.pieces.add(MapPieceGenerator.genAksamBinaBir(1, 0, 70));
		section.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
		section.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 70));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 400, 70));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 790, 70));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 1570, 70));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));

		section.translate(0, 0);

		AmigoFight.map.width = 1800;
		AmigoFight.map.height = 508;

	}

	@Override
	public void initSpawnLevel() {

		monsterLoc1 = new Vector2(20, 280);
		monsterLoc2 = new Vector2(1700, 280);
		monsterLoc3 = new Vector2(600, 280);
		monsterLoc4 = new Vector2(900, 280);
		monsterLoc5 = new Vector2(1200, 280);
		monsterLoc6 = new Vector2(1600, 280);

		// nextInt(6) yields 0 to 5, and each value maps to one point. The farthest, x 1700, stays
		// inside the 1800 width.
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
		dusmanIki = new Array<DusmanEasyIki>();
		dusmanUc = new Array<DusmanUc>();
		dusmanSekiz = new Array<DusmanSekiz>();

		// One pass builds one monster of each kind, so three passes give three per pool.
		for (int i = 0; i < aynianda; i++) {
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
		}

	}

	@Override
	public void spawnMonster(int dusmanIndex, Vector2 spawnLocation) {
		Monster monster = null;

		// Kinds 0 and 1 get 2.5 + wave * 0.05 (wave 4 gives 2.7), and kind 2 stays at 2.5.
		switch (dusmanIndex) {
			case 0 :
				// The slot freeIndex returns for this pool and cursor is the one reused, and the
				// cursor then moves one past it.
				dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
				monster = dusmanIki.get(dusmanIkiIndex);
				monster.location.speed.maxXSpeed = 2.5f + wave * 0.05f;

				dusmanIkiIndex++;
				// Round-robin wrap.
				if (dusmanIkiIndex == dusmanIki.size) {
					dusmanIkiIndex = 0;
				}
				break;
			case 1 :
				dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
				monster = dusmanUc.get(dusmanUcIndex);
				monster.location.speed.maxXSpeed = 2.5f + wave * 0.05f;

				dusmanUcIndex++;
				if (dusmanUcIndex == dusmanUc.size) {
					dusmanUcIndex = 0;
				}
				break;
			case 2 :
				dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
				monster = dusmanSekiz.get(dusmanSekizIndex);
				monster.location.speed.maxXSpeed = 2.5f;

				dusmanSekizIndex++;
				if (dusmanSekizIndex == dusmanSekiz.size) {
					dusmanSekizIndex = 0;
				}
				break;
		}

		// Reset runs before the state change, and the monster comes back ALIVE and attacking,
		// falling from its spawn point.
		monster.reset(7);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE,
				CombatState.ATTACK, HorizontalMotionState.IDLE,
				VerticalMotionState.FALLING);

		// Offsets from the spawn location: x and spawnX get +1, y gets +1 and spawnY none, so
		// (1200, 280) gives x 1201, y 281.
		monster.location.spawnX = spawnLocation.x + 1;
		monster.location.spawnY = spawnLocation.y;
		monster.location.x = spawnLocation.x + 1;
		monster.location.y = spawnLocation.y + 1;

		// Added to the shared enemy list; the pool keeps its reference.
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

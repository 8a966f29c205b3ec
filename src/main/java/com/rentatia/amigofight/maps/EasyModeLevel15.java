/*
 * Builds one level as a single map section of 1952 by 1792 with a background, wall and ground
 * piece, and writes that size into the shared AmigoFight.map. initMonsters fills a pool of
 * DusmanEasyIki monsters before play, and spawnMonster revives one from it, sets its speed and
 * position, and appends it to AmigoFight.enemies. The getters at the end hand the level's limits
 * to EasyModeHelper. initMonsters must run before any spawnMonster call, since the pool is null
 * until then.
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

public class EasyModeLevel15 extends EasyModeHelper {
	private Array<DusmanEasyIki> dusmanIki;

	/**
	 * Only spawn kind 0 reads wave, adding 0.1 speed per unit; no code in this class changes it,
	 * so it stays 0 unless set from outside.
	 */
	public int wave = 0;

	private int dusmanIkiIndex = 0;

	private int maxEnemy = 45;
	/**
	 * Used as the loop count in initMonsters and returned by ayniAndaToplam. Each pass adds two
	 * monsters, so the pool holds 14.
	 */
	private int aynianda = 7;
	private int dusmanCesitSayisi = 2;

	private long monsterSpawnDelay = 8000000000l;

	public EasyModeLevel15(Array<MapSection> wholeMap) {
		super(wholeMap);
		final MapSection section = new MapSection(-10, 0, 1952, 1792);
		wholeMap.add(section);

		section.pieces.add(MapPieceGenerator.genBackBir(1, 0, 70));
		section.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
		section.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));

		section.translate(0, 0);

		// initMonsters passes AmigoFight.map.width to every monster it builds, so this must be
		// stored before that call.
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

		// nextInt(6) yields 0 to 5, which picks one of the six points with equal chance. All six
		// share y = 280.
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
		for (int i = 0; i < aynianda; i++) {
			DusmanEasyIki cuteMon = new DusmanEasyIki(
					AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80,
							18), AmigoFight.allies, -70, AmigoFight.map.width,
					new Color(Color.WHITE), 6, true, "dusmaniki");

			// Pooled monsters start DEAD, so they stay inactive until spawnMonster revives one.
			cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanIki.add(cuteMon);

			DusmanEasyIki cuteMon1 = new DusmanEasyIki(
					AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80,
							18), AmigoFight.allies, -70, AmigoFight.map.width,
					new Color(Color.WHITE), 6, true, "dusmaniki");

			cuteMon1.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanIki.add(cuteMon1);
		}

	}

	@Override
	public void spawnMonster(int dusmanIndex, Vector2 spawnLocation) {
		Monster monster = null;

		// Both kinds are drawn from the one dusmanIki pool and differ only in speed: kind 0 gets 2
		// + wave * 0.1 (wave 5 gives 2.5), and kind 1 gets a fixed 2.5. Any index other than 0 or
		// 1 leaves monster null, and reset below throws.
		switch (dusmanIndex) {
			case 0 :
				// freeIndex gets the pool and the current cursor, and its result is the slot
				// taken. The cursor then moves one past that slot, so with 14 slots, taking slot
				// 13 wraps the cursor to 0.
				dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
				monster = dusmanIki.get(dusmanIkiIndex);
				monster.location.speed.maxXSpeed = 2f + wave * 0.1f;

				dusmanIkiIndex++;
				// Wrap to 0 so the pool is reused round-robin.
				if (dusmanIkiIndex == dusmanIki.size) {
					dusmanIkiIndex = 0;
				}
				break;
			case 1 :
				dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
				monster = dusmanIki.get(dusmanIkiIndex);
				monster.location.speed.maxXSpeed = 2.5f;

				dusmanIkiIndex++;
				if (dusmanIkiIndex == dusmanIki.size) {
					dusmanIkiIndex = 0;
				}
				break;
		}

		monster.reset(7);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE,
				CombatState.ATTACK, HorizontalMotionState.IDLE,
				VerticalMotionState.FALLING);

		// Spawn point is one unit right of the location, and the live position is also one unit
		// up: (600, 280) gives x 601, y 281, spawnY 280.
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

/*
 * Builds a one-section street map, places the player, and runs a pooled spawner for two enemy
 * types. The constructor fixes the AmigoFight.map size and the player's start position.
 * initMonsters then builds aynianda monsters of each type, using that map width. spawnMonster must
 * follow initMonsters: it draws a monster from the pool for the type, resets and revives it,
 * places it near the given point and adds it to AmigoFight.enemies. The remaining overrides report
 * the level's limits.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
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

public class EasyModeLevel2 extends EasyModeHelper {
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanUc> dusmanUc;

	public int wave = 0;

	private int dusmanIkiIndex = 0;
	private int dusmanUcIndex = 0;
	/**
	 * These two limits are public, unlike the others here, so other code can read or change them.
	 * A new aynianda value only sizes pools built by a later initMonsters call.
	 */
	public int maxEnemy = 25;
	public int aynianda = 3;
	/**
	 * Matches the two type cases, 0 and 1, in spawnMonster.
	 */
	private int dusmanCesitSayisi = 2;
	/**
	 * 8,000,000,000 exceeds the int range, hence the long type and the l suffix.
	 */
	private long monsterSpawnDelay = 8000000000l;

	public EasyModeLevel2(Array<MapSection> sections){ 
		super(sections);
		// -------------------------- Map Sec 1 ----------------------------------------------- 
	
		MapSection mapSec1 = new MapSection(-10, 0, 1952, 1792);
		sections.add(mapSec1);

		mapSec1.pieces.add(MapPieceGenerator.genBackZonguldak(4, 0, 90));
		// The position is computed from the camera position at the moment the constructor runs. It
		// is 1300 plus a quarter view width minus 0.5 to the right of it and 60 above it, so the
		// result depends on where the camera is when the level is built.
		mapSec1.pieces.add(MapPieceGenerator.genAy(1, AmigoFight.camera.camera.position.x + AmigoFight.settings.viewWidthQuarter - 0.5f +1300, AmigoFight.camera.camera.position.y + 60));
		mapSec1.pieces.add(MapPieceGenerator.genZemin(false,false, 5, -35, -80));
		mapSec1.pieces.add(MapPieceGenerator.genDuvarTugla(20, 0, 22));
		mapSec1.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 10));
		mapSec1.pieces.add(MapPieceGenerator.genDirtyCarTwo(1, 550, -20));
		mapSec1.pieces.add(MapPieceGenerator.genStreetLight(1, 580, 10));
		mapSec1.pieces.add(MapPieceGenerator.genCop(1, 1140, 10));
		mapSec1.pieces.add(MapPieceGenerator.genStreetLight(1, 1120, 10));
		mapSec1.translate(0,-30);

		// Set here so initMonsters can pass this width to each monster. The player is then placed
		// at (300, 0).
		AmigoFight.map.width = 1952;
		AmigoFight.map.height = 1792;
		AmigoFight.player.location.x =  300;
		AmigoFight.player.location.y =  0;

	}

	@Override
	public void initSpawnLevel() {
		monsterLoc1 = new Vector2(50, 280);
		monsterLoc2 = new Vector2(1650, 280);
		monsterLoc3 = new Vector2(600, 280);
		monsterLoc4 = new Vector2(900, 280);
		monsterLoc5 = new Vector2(1200, 280);
		monsterLoc6 = new Vector2(1600, 280);

		// nextInt(6) returns 0 to 5, giving each of the six spawn points an equal chance.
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
		dusmanIki = new Array<DusmanEasyIki>();
		dusmanUc = new Array<DusmanUc>();
	
		// Each pass adds one monster to each pool, so both pools end with aynianda members.
		for (int i = 0; i < aynianda; i++) {
			DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas,
					new Location(10, 30, 10, 22, 80, 18), AmigoFight.allies, 100,
					AmigoFight.map.width, new Color(Color.WHITE), 3, true, "dusmanbir");
			// DusmanEasyIki monsters start DEAD until spawnMonster revives them.
			cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanIki.add(cuteMon);
		
			DusmanUc zombieMon = new DusmanUc(AmigoFight.resource.atlas,
					new Location(10, 0, 8, 8, 80, 18), AmigoFight.allies, 100,
					AmigoFight.map.width, new Color(Color.WHITE), 3, true, "dusmanuc");
			// These start ALIVE, unlike the other pool. spawnMonster sets ALIVE again when one is
			// drawn.
			zombieMon.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanUc.add(zombieMon);
			

		}
	}

	@Override
	public void spawnMonster(int type, Vector2 spawnLoc) {		
		// type must be 0 or 1, since any other value leaves monster null for reset.
		Monster monster = null;
		switch (type) {

		case 0:
			// The slot from freeIndex is used, and then the index advances and wraps at the pool
			// size. With three monsters, slot 2 is followed by slot 0.
			dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
			monster = dusmanIki.get(dusmanIkiIndex);
			monster.location.speed.maxXSpeed = 4f;
			dusmanIkiIndex++;
			if (dusmanIkiIndex == dusmanIki.size)
				dusmanIkiIndex = 0;
			break;
		case 1:
			dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
			monster = dusmanUc.get(dusmanUcIndex);
			monster.location.speed.maxXSpeed = 4.5f;
			dusmanUcIndex++;
			if (dusmanUcIndex == dusmanUc.size)
				dusmanUcIndex = 0;
			break;
	
		}

		// Reset and the ALIVE/ATTACK state come before positioning and before the monster is added
		// to AmigoFight.enemies.
		monster.reset(2);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE,
				VerticalMotionState.FALLING);

		// Spawn x and current x are one unit right of the given point. Current y is one unit above
		// it, while spawnY keeps the given value.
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

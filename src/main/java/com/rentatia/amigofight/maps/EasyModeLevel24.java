/*
 * Sets up the same street map as the mixed levels but spawns a single enemy type from a one-slot
 * pool. The constructor builds the section, sets the shared map size and places the player.
 * initMonsters creates one inactive DusmanAlti. spawnMonster revives it at the given point with a
 * speed that grows with wave, then adds it to the shared enemy list. initSpawnLevel picks one of
 * six spawn points at random, and the getters report one enemy in total, one at a time, one type.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanAlti;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;

public class EasyModeLevel24 extends EasyModeHelper{

	private Array<DusmanAlti> dusmanAlti;
	public int wave = 0;
	/**
	 * With a pool of one, this cursor is 0 before and after every spawn, because it wraps right
	 * after each increment.
	 */
	private int dusmanAltiIndex = 0;
	
	private int maxEnemy = 1;
	private int aynianda = 1;
	private int dusmanCesitSayisi = 1;
	/**
	 * The double 8E9 cast to long is 8000000000.
	 */
	private long monsterSpawnDelay = (long) 8E9;

	public EasyModeLevel24(Array<MapSection> _mapSections) {
		super(_mapSections);
		MapSection section = new MapSection(- 10, 0, 1504, 1700);
		_mapSections.add(section);

		section.pieces.add(MapPieceGenerator.genBackMagicBir(4, 0, 130));
		section.pieces.add(MapPieceGenerator.genDuvarTugla(20, 0, 28));
		section.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, -30));
		section.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, -50));
		section.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -80));


		section.pieces.add(MapPieceGenerator.genCop(1, 40, 10));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 10));
		section.pieces.add(MapPieceGenerator.genKazaliAraba(1, 270, -20));

		section.pieces.add(MapPieceGenerator.genDirtyCarTwo(1, 550, -20));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 580, 10));

		section.pieces.add(MapPieceGenerator.genCop(1, 1140, 10));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 1120, 10));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 1660, 10));


		section.translate(0, 0);

		// initMonsters passes this width to the monster, so it must run after the constructor.
		AmigoFight.map.width = 1504;
		AmigoFight.map.height =  1700;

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

		// nextInt(6) gives 0 to 5, so every case is reachable and chosenSpawnLoc is always set.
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
	public void initMonsters(){
		dusmanAlti = new Array<DusmanAlti>();

		// aynianda is 1, so the loop makes a single monster; it is created DEAD, so it stays
		// inactive until spawnMonster revives it.
		for (int i = 0; i < aynianda; i++) {
			DusmanAlti cuteMon =  new DusmanAlti(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), 
					AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE), 6, true, "bigboss");
			cuteMon.SetState(FaceState.RIGHT,StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanAlti.add(cuteMon);
		}
	}


	@Override
	public void spawnMonster(int type,Vector2 spawnLoc){

		Monster monster = null;

		switch (type) {
		case 0:
			dusmanAltiIndex = freeIndex(dusmanAlti, dusmanAltiIndex);
			monster = dusmanAlti.get(dusmanAltiIndex);
			// Scales by 0.1 per wave: wave 5 gives 2 + 5 × 0.1 = 2.5.
			monster.location.speed.maxXSpeed = 2f + wave * 0.1f;
			dusmanAltiIndex++;
			if(dusmanAltiIndex == dusmanAlti.size)
				dusmanAltiIndex = 0;	
			break;
		// Only type 0 picks a monster; any other type leaves monster null, so callers must pass 0.
		default:
			break;
		}

		// Reset uses 11 here, then SetState marks the monster ALIVE and attacking.
		monster.reset(11);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);

		// bu satırda monstera spawn oluyacağı yeri söylüyoruz.
		monster.location.spawnX = spawnLoc.x + 1;
		monster.location.spawnY = spawnLoc.y;

		// spawnLoc (900, 280) gives x 901 and y 281, one unit above spawnY.
		monster.location.x = spawnLoc.x + 1;
		monster.location.y = spawnLoc.y + 1;

		// Since the pool has one slot, every spawn adds that same object to the shared enemy list.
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

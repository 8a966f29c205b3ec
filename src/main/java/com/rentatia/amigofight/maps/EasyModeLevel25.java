/*
 * Builds the shared street layout and runs a mixed-enemy level from four pools of reusable
 * monsters. Construction adds one map section and sets the global map size and player start.
 * initMonsters then creates six inactive monsters per type. Each spawnMonster call takes a slot
 * from the requested type's pool, sets its speed from wave, revives it at the given point and adds
 * it to the shared enemy list. initSpawnLevel chooses a random spawn point, and the getters report
 * 55 enemies in total, six at once, four types and the spawn delay.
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

public class EasyModeLevel25 extends EasyModeHelper{

	/**
	 * Pools indexed by spawn type 0 to 3, with the DusmanDort pool serving type 2; they are null
	 * until initMonsters runs.
	 */
	private Array<DusmanEasyBir> dusmanBir;
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanDort> dusmanDort;
	private Array<DusmanSekiz> dusmanSekiz;
	/**
	 * Public and never changed here; types 0 to 2 gain 0.05 speed per wave.
	 */
	public int wave = 0;
	
	/**
	 * Cursors for each pool, kept between 0 and pool size minus 1 by the wrap in spawnMonster.
	 */
	private int dusmanBirIndex = 0;
	private int dusmanIkiIndex = 0;
	private int dusmanDortIndex = 0;
	private int dusmanSekizIndex = 0;

	private int maxEnemy = 55;
	/**
	 * Both the at-once limit and the size of every pool, since initMonsters loops this many times.
	 */
	private int aynianda = 6;
	private int dusmanCesitSayisi = 4;
	/**
	 * The double 3E9 cast to long is 3000000000.
	 */
	private long monsterSpawnDelay = (long) 3E9;

	/**
	 * Changes shared state: the caller's section list, AmigoFight.map and the player's location.
	 */
	public EasyModeLevel25(Array<MapSection> _mapSections) {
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

		// Read by initMonsters when it builds the monsters, so the constructor must run first.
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

		// Each of the six outcomes of nextInt(6) has a case, so chosenSpawnLoc is always one of
		// the points.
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
		dusmanBir = new Array<DusmanEasyBir>();
		dusmanIki = new Array<DusmanEasyIki>();
		dusmanDort = new Array<DusmanDort>();
		dusmanSekiz = new Array<DusmanSekiz>();

		// Six passes give four pools of six; every monster starts DEAD and IDLE, so none is active
		// before its first spawn.
		for (int i = 0; i < aynianda; i++) {
			DusmanEasyBir birgen =  new DusmanEasyBir(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), 
					AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE), 6, true, "dusmanbir");
			birgen.SetState(FaceState.RIGHT,StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanBir.add(birgen);

			DusmanEasyIki ikigen =  new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), 
					AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE), 6, true, "dusmaniki");
			ikigen.SetState(FaceState.RIGHT,StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanIki.add(ikigen);

			DusmanDort dortgen = new DusmanDort(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), 
					AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE), 6, true, "dusmandort");
			dortgen.SetState(FaceState.RIGHT,StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanDort.add(dortgen);
			
			DusmanSekiz sekizgen = new DusmanSekiz(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), 
					AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE), 6, true, "dusmansekiz");
			sekizgen.SetState(FaceState.RIGHT,StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanSekiz.add(sekizgen);
		}
	}


	@Override
	public void spawnMonster(int type,Vector2 spawnLoc){

		Monster monster = null;
		
		switch (type) {
		case 0:
			// The slot freeIndex returns is used, then the cursor moves past it; after slot 5 it
			// goes back to 0.
			dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
			monster = dusmanBir.get(dusmanBirIndex);
			// wave 4 gives 2 + 4 × 0.05 = 2.2; types 1 and 2 start from 2.5 instead.
			monster.location.speed.maxXSpeed = 2f + wave * 0.05f;
			dusmanBirIndex++;
			if(dusmanBirIndex == dusmanBir.size)
				dusmanBirIndex = 0;	
			break;
		case 1:
			dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
			monster = dusmanIki.get(dusmanIkiIndex);
			monster.location.speed.maxXSpeed = 2.5f + wave * 0.05f;
			dusmanIkiIndex++;
			if(dusmanIkiIndex == dusmanIki.size)
				dusmanIkiIndex = 0;
			break;
		case 2:
			dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
			monster = dusmanDort.get(dusmanDortIndex);
			monster.location.speed.maxXSpeed = 2.5f + wave * 0.05f;
			dusmanDortIndex++;
			if(dusmanDortIndex == dusmanDort.size)
				dusmanDortIndex = 0;
			break;
		case 3:
			dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
			monster = dusmanSekiz.get(dusmanSekizIndex);
			// Type 3 has a fixed 2.5 regardless of wave.
			monster.location.speed.maxXSpeed = 2.5f;
			dusmanSekizIndex++;
			if(dusmanSekizIndex == dusmanSekiz.size)
				dusmanSekizIndex = 0;
			break;
		// Any type outside 0 to 3 leaves monster null, so callers must keep type below
		// dusmanCesitSayisi.
		default:
			break;
		}

		// Reset with 8, then SetState marks the monster ALIVE and attacking, facing right and
		// falling.
		monster.reset(8);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);

		// bu satırda monstera spawn oluyacağı yeri söylüyoruz.
		monster.location.spawnX = spawnLoc.x + 1;
		monster.location.spawnY = spawnLoc.y;

		// x equals spawnX while y sits one above spawnY: spawnLoc (1200, 280) gives spawnX 1201,
		// spawnY 280, x 1201, y 281.
		monster.location.x = spawnLoc.x + 1;
		monster.location.y = spawnLoc.y + 1;

		// A reused monster is added to the shared list again each time it spawns.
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

/*
 * Sets up one street level and spawns enemies from four pools of reusable monsters. The
 * constructor builds a single map section, sets the shared map size and places the player.
 * initMonsters then fills each pool with inactive monsters. spawnMonster takes a slot from the
 * pool for the requested type, scales its speed by wave, marks it alive at the given point and
 * adds it to the shared enemy list. initSpawnLevel picks one of six spawn points at random, and
 * the four getters report the level's limits; each pool keeps its own cursor, which wraps so slots
 * are reused in turn.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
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

public class EasyModeLevel23 extends EasyModeHelper{

	/**
	 * Pools for spawn types 0 to 3, in the order spawnMonster's switch uses; they stay null until
	 * initMonsters runs.
	 */
	private Array<DusmanEasyBir> dusmanBir;
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanUc> dusmanUc;
	private Array<DusmanSekiz> dusmanSekiz;
	/**
	 * Adds 0.05 per wave to the speed of types 0, 1 and 2; nothing in this class changes it, so it
	 * stays 0 unless set from outside.
	 */
	public int wave = 0;
	
	/**
	 * Per-pool cursors handed to freeIndex; each stays between 0 and pool size minus 1 because
	 * spawnMonster wraps it after every spawn.
	 */
	private int dusmanBirIndex = 0;
	private int dusmanIkiIndex = 0;
	private int dusmanUcIndex = 0;
	private int dusmanSekizIndex = 0;

	/**
	 * Limits returned by the getters below: 55 in total, 6 at once, 4 types. aynianda also sizes
	 * every pool, so raising it adds slots.
	 */
	private int maxEnemy = 55;
	private int aynianda = 6;
	private int dusmanCesitSayisi = 4;
	/**
	 * 3E9 is a double literal; the cast gives the long 3000000000.
	 */
	private long monsterSpawnDelay = (long) 3E9;

	/**
	 * Besides adding its section to the caller's list, it overwrites the shared map size and
	 * player position.
	 */
	public EasyModeLevel23(Array<MapSection> _mapSections) {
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

		// Matches the section's width and height; initMonsters passes this width to every monster,
		// so it must run after the constructor.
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

		// nextInt(6) yields 0 to 5, one case each, so chosenSpawnLoc is always one of the six
		// points; all share y 280 and differ only in x.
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
		dusmanUc = new Array<DusmanUc>();
		dusmanSekiz = new Array<DusmanSekiz>();

		// Each pass adds one monster of every type, giving four pools of 6. They start DEAD and
		// IDLE, so none is active until spawnMonster revives it.
		for (int i = 0; i < aynianda; i++) {
			DusmanEasyBir birgen =  new DusmanEasyBir(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), 
					AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE), 6, true, "dusmanbir");
			birgen.SetState(FaceState.RIGHT,StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanBir.add(birgen);

			DusmanEasyIki ikigen =  new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), 
					AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE), 6, true, "dusmaniki");
			ikigen.SetState(FaceState.RIGHT,StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanIki.add(ikigen);

			DusmanUc ucgen = new DusmanUc(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), 
					AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE), 6, true, "dusmanuc");
			ucgen.SetState(FaceState.RIGHT,StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanUc.add(ucgen);
			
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
			// freeIndex gets the pool and its cursor and returns the slot to use; the cursor is
			// then moved past that slot.
			dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
			monster = dusmanBir.get(dusmanBirIndex);
			// With wave 10 the cap is 2 + 10 × 0.05 = 2.5; type 0 starts slower than types 1 and
			// 2, which start at 2.5.
			monster.location.speed.maxXSpeed = 2f + wave * 0.05f;
			dusmanBirIndex++;
			// Wrapping reuses the oldest slot.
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
			dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
			monster = dusmanUc.get(dusmanUcIndex);
			monster.location.speed.maxXSpeed = 2.5f + wave * 0.05f;
			dusmanUcIndex++;
			if(dusmanUcIndex == dusmanUc.size)
				dusmanUcIndex = 0;
			break;
		case 3:
			dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
			monster = dusmanSekiz.get(dusmanSekizIndex);
			// Type 3 ignores wave and always gets 2.5.
			monster.location.speed.maxXSpeed = 2.5f;
			dusmanSekizIndex++;
			if(dusmanSekizIndex == dusmanSekiz.size)
				dusmanSekizIndex = 0;
			break;
		// Only types 0 to 3 pick a monster; for any other value monster stays null, so callers
		// must keep type below dusmanCesitSayisi.
		default:
			break;
		}

		// Reset with 8 runs first, then SetState marks the monster ALIVE and attacking, facing
		// right and falling.
		monster.reset(8);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);

		// bu satırda monstera spawn oluyacağı yeri söylüyoruz.
		monster.location.spawnX = spawnLoc.x + 1;
		monster.location.spawnY = spawnLoc.y;

		// x equals spawnX while y sits one above spawnY: spawnLoc (600, 280) gives spawnX 601,
		// spawnY 280, x 601, y 281.
		monster.location.x = spawnLoc.x + 1;
		monster.location.y = spawnLoc.y + 1;

		// The same pooled object is added to the shared enemy list again each time its slot is
		// reused.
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

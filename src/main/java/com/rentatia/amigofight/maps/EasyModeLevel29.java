/*
 * Sets up a level built as one dusk-building scene with a wall, ground and street lights, and
 * sizes the global map to 1800 by 508. Five enemy pools of eight each are built once by
 * initMonsters, which depends on the constructor having set the map width first. spawnMonster maps
 * a type id from 0 to 4 to a pool, takes the slot that freeIndex returns, sets a speed that for
 * the first three types rises with the wave, revives the enemy at the given point and hands it to
 * the shared enemy list. initSpawnLevel randomly chooses among six fixed ground points, and the
 * getters report the level's limits and spawn delay.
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

public class EasyModeLevel29 extends EasyModeHelper {

	/**
	 * Pools per enemy type, null until initMonsters fills each with aynianda members.
	 */
	private Array<DusmanEasyBir> dusmanBir;
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanUc> dusmanUc;
	private Array<DusmanDort> dusmanDort;
	private Array<DusmanSekiz> dusmanSekiz;    

	/**
	 * Adds 0.05 per wave to the speed of types 0 to 2; this class never changes it.
	 */
	public int wave = 0;

	/**
	 * Per-pool cursors holding the slot after the one last spawned; each wraps to 0 at the pool's
	 * end.
	 */
	private int dusmanBirIndex = 0;
	private int dusmanIkiIndex = 0;
	private int dusmanUcIndex = 0;
	private int dusmanSekizIndex = 0;
	private int dusmanDortIndex = 0;
	
	private int maxEnemy = 55; //toplam düþman sayýsý
	/**
	 * Also the pool size, so each of the five types has eight enemies.
	 */
	private int aynianda = 8;//ayný anda bir ekranda gözükecek düþman sayýsý
	/**
	 * Matches the five type cases, ids 0 to 4, handled in spawnMonster.
	 */
	private int dusmanCesitSayisi = 5;//düþmanlarýn çeþit sayýsý
	private long monsterSpawnDelay = 4000000000L;//düþmanlarýn yaratýlma hýzý
	

	public EasyModeLevel29(Array<MapSection> map) {
		super(map);

		// Same size as the global map set below, a shorter and narrower area than a 1952 by 1792
		// one.
		MapSection back1 = new MapSection(-10, 0, 1800, 508);

		map.add(back1);

		
		back1.pieces.add(MapPieceGenerator.genAksamBinaBir(1, 0, 70));
		back1.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
		back1.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
		
		back1.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 70));
		back1.pieces.add(MapPieceGenerator.genStreetLight(1, 400, 70));
		back1.pieces.add(MapPieceGenerator.genStreetLight(1, 790, 70));
		back1.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
		back1.pieces.add(MapPieceGenerator.genStreetLight(1, 1570, 70));
		back1.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));

		back1.translate(0, 0);
		// Must be set before initMonsters, which passes AmigoFight.map.width to every enemy it
		// builds.
		AmigoFight.map.width = 1800;
		AmigoFight.map.height = 508;

	}

	
	public void initSpawnLevel() {
		// Six points at height 280 spread along x from 20 to 1700, all inside the 1800-wide map;
		// new vectors on each call.
		monsterLoc1 = new Vector2(20, 280);
		monsterLoc2 = new Vector2(1700, 280);
		monsterLoc3 = new Vector2(600, 280);
		monsterLoc4 = new Vector2(900, 280);
		monsterLoc5 = new Vector2(1200, 280);
		monsterLoc6 = new Vector2(1600, 280);
	
		
		// Each value from nextInt(6) picks one point with equal chance; e.g. 1 gives (1700, 280).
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

	
	public void initMonsters() {

		dusmanBir = new Array<DusmanEasyBir>();
		dusmanIki = new Array<DusmanEasyIki>();
		dusmanUc = new Array<DusmanUc>();
		dusmanDort = new Array<DusmanDort>();
		dusmanSekiz = new Array<DusmanSekiz>();
		

		// Builds one enemy of each type per pass, so after eight passes each pool holds eight
		// enemies.
		for (int i = 0; i < aynianda; i++) {

			DusmanEasyBir birgen = new DusmanEasyBir(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
					-70, AmigoFight.map.width, new Color(Color.WHITE), 6,
					true, "dusmanbir");
			// Enemies begin DEAD, idle and falling, which keeps them out of play until
			// spawnMonster revives them.
			birgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanBir.add(birgen);

			DusmanEasyIki ikigen = new DusmanEasyIki(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
					-70, AmigoFight.map.width, new Color(Color.WHITE), 6,
					true, "dusmaniki");
			ikigen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanIki.add(ikigen);
			
			DusmanUc ucgen = new DusmanUc(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
					-70, AmigoFight.map.width, new Color(Color.WHITE), 6,
					true, "dusmanuc");
			ucgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanUc.add(ucgen);
			
			// Built with the same Location values, colour and map width as the other types,
			// differing only in class and name string.
			DusmanDort dortgen = new DusmanDort(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
					-70, AmigoFight.map.width, new Color(Color.WHITE), 6,
					true, "dusmandort");
			dortgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanDort.add(dortgen);
			
			DusmanSekiz sekizgen = new DusmanSekiz(AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
					-70, AmigoFight.map.width, new Color(Color.WHITE), 6,
					true, "dusmansekiz");
			sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE,
					VerticalMotionState.FALLING);
			dusmanSekiz.add(sekizgen);
			

		}

	}

	
	public void spawnMonster(int monsterId, Vector2 spawnLoc) {

		Monster monster = null;

		switch (monsterId) {
		case 0:

			// The slot comes from freeIndex, given this pool and its cursor, and the cursor then
			// advances past it.
			dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
			monster = dusmanBir.get(dusmanBirIndex);
			// At wave 0 this is 2.0; at wave 6 it is 2.3; each wave adds 0.05.
			monster.location.speed.maxXSpeed = 2f+0.05f * wave;

			// The index wraps after eight spawns.
			if (++dusmanBirIndex == dusmanBir.size) {
				dusmanBirIndex = 0;
			}
			break;
		case 1:

			dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
			monster = dusmanIki.get(dusmanIkiIndex);
			// Half a unit above type 0 at every wave, e.g. 2.8 at wave 6; type 2 uses the same
			// formula.
			monster.location.speed.maxXSpeed = 2.5f+0.05f * wave;

			if (++dusmanIkiIndex == dusmanIki.size) {
				dusmanIkiIndex = 0;
			}
			break;
				
		case 2:

			dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
			monster = dusmanUc.get(dusmanUcIndex);
			monster.location.speed.maxXSpeed = 2.5f+0.05f * wave;

			if (++dusmanUcIndex == dusmanUc.size) {
				dusmanUcIndex = 0;
			}
			break;
			
		case 3:

			dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
			monster = dusmanDort.get(dusmanDortIndex);
			// Types 3 and 4 keep 2.5 whatever the wave.
			monster.location.speed.maxXSpeed = 2.5f;

			if (++dusmanDortIndex == dusmanDort.size) {
				dusmanDortIndex = 0;
			}
			break;
			
		case 4:

			dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
			monster = dusmanSekiz.get(dusmanSekizIndex);
			monster.location.speed.maxXSpeed = 2.5f;

			if (++dusmanSekizIndex == dusmanSekiz.size) {
				dusmanSekizIndex = 0;
			}
			break;

		}
		// Shared revival for every type: reset, set alive and attacking facing right, then place
		// at the spawn point.
		monster.reset(8);

		monster
				.SetState(FaceState.RIGHT, StatusState.ALIVE,
						CombatState.ATTACK, HorizontalMotionState.IDLE,
						VerticalMotionState.FALLING);
		// x is shifted by one for both spawn and position, while y is raised by one only for the
		// position; e.g. (1200, 280) gives spawn (1201, 280) and position (1201, 281).
		monster.location.spawnX = spawnLoc.x + 1;
		monster.location.spawnY = spawnLoc.y;
		monster.location.x = spawnLoc.x + 1;
		monster.location.y = spawnLoc.y + 1;

		// The revived enemy enters play only by being added to the shared AmigoFight.enemies list
		// here.
		AmigoFight.enemies.add(monster);
	}

	
	/**
	 * 55 enemies in total, served by forty pooled enemies that are reused as they free up.
	 */
	public int maxEnemy() {
		
		return maxEnemy;
	
	}

	public int ayniAndaToplam() {
		
		return aynianda;
	
	}
	
	public int dusmanCesitSayisi() {
		
		return dusmanCesitSayisi;
	
	}
	
	public long monsterSpawnDelay() {
		
		return monsterSpawnDelay;
	
	}
	

}

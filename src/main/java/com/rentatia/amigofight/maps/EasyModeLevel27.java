/*
 * Sets up a level on a 1952 by 1792 map and spawns its enemies from pools. The constructor adds
 * one map section with backdrop, wall and ground pieces and writes the shared map size, but leaves
 * the player's position untouched. initSpawnLevel draws one of six spawn points at random.
 * initMonsters builds four pools of dead monsters, and spawnMonster revives the next one of the
 * requested kind, places it and appends it to AmigoFight.enemies. The pools must exist before
 * spawnMonster is called.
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

public class EasyModeLevel27 extends EasyModeHelper {

	/**
	 * Each array is filled in initMonsters with aynianda monsters of one kind. spawnMonster reuses
	 * these same objects on every spawn.
	 */
	private Array<DusmanEasyBir> dusmanBir;
	private Array<DusmanDort> dusmanDort;
	private Array<DusmanEasyIki> dusmanIki;
	private Array<DusmanSekiz> dusmanSekiz;

	/**
	 * Added to kinds 0 to 2's maximum horizontal speed at 0.05 per unit; for example, wave 10
	 * gives kind 1 a speed of 2.5 + 0.5 = 3.0.
	 */
	public int wave = 0;

	/**
	 * Next slot to try in each pool, wrapped to 0 once it reaches the pool size.
	 */
	private int dusmanBirIndex = 0;
	private int dusmanIkiIndex = 0;
	private int dusmanDortIndex = 0;
	private int dusmanSekizIndex =0;
	private int maxEnemy = 60;
	private int aynianda = 6;
	private int dusmanCesitSayisi = 4;
	/**
	 * 4,000,000,000 does not fit in an int, so the field and its getter use long.
	 */
	private long monsterSpawnDelay = 4000000000L;

	public EasyModeLevel27(Array<MapSection> mapSections) {
		super(mapSections);

		MapSection mapAlan = new MapSection(-10, 0, 1952, 1792);

		mapSections.add(mapAlan);

		mapAlan.pieces.add(MapPieceGenerator.genBackBir(1, 0, 70));
		mapAlan.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
		mapAlan.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
		mapAlan.translate(0, 0);

		// Monsters built in initMonsters take map.width as a constructor argument, so this value
		// must be in place before that call.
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

		// The six cases cover every result of nextInt(6), so chosenSpawnLoc is always assigned;
		// every point has y 280.
		switch(rand.nextInt(6)) {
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
		dusmanBir = new Array<DusmanEasyBir>();
		dusmanIki = new Array<DusmanEasyIki>();
		dusmanDort = new Array<DusmanDort>();
		dusmanSekiz = new Array<DusmanSekiz>();

		// Builds all four kinds in each pass, giving four pools of aynianda (6). All start DEAD
		// until spawnMonster sets them ALIVE.
		for(int i = 0; i < aynianda; i++) {
			DusmanEasyBir birgen = new DusmanEasyBir(
					AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18),
					AmigoFight.allies,
					-70,
					AmigoFight.map.width,
					new Color(Color.WHITE),
					6,
					true,
					"dusmanbir");
			birgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanBir.add(birgen);

			DusmanEasyIki ikigen = new DusmanEasyIki(
					AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18),
					AmigoFight.allies,
					-70,
					AmigoFight.map.width,
					new Color(Color.WHITE),
					6,
					true,
					"dusmaniki");
			ikigen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanIki.add(ikigen);

			DusmanDort dortgen = new DusmanDort(
					AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18),
					AmigoFight.allies,
					-70,
					AmigoFight.map.width,
					new Color(Color.WHITE),
					6,
					true,
					"dusmandort");
			dortgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanDort.add(dortgen);

			DusmanSekiz sekizgen = new DusmanSekiz(
					AmigoFight.resource.atlas,
					new Location(10, 30, 1, 22, 80, 18),
					AmigoFight.allies,
					-70,
					AmigoFight.map.width,
					new Color(Color.WHITE),
					6,
					true,
					"dusmansekiz");
			sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD,
					CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
			dusmanSekiz.add(sekizgen);

		}
	}


	/**
	 * type must be in 0 to 3; anything else reaches reset with a null monster.
	 */
	@Override
	public void spawnMonster(int type, Vector2 loc) {
		Monster monster = null;
		switch(type) {
			case 0:
				// The cursor is the starting point handed to freeIndex, and the returned slot is
				// the one used. Moving one past it and wrapping at size keeps the cursor in 0 to
				// 5.
				dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
				monster = dusmanBir.get(dusmanBirIndex);
				monster.location.speed.maxXSpeed = 2.0f+wave*0.05f;
				dusmanBirIndex++;
				if(dusmanBirIndex == dusmanBir.size)
					dusmanBirIndex = 0;
				break;
			case 1:
				dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
				monster = dusmanIki.get(dusmanIkiIndex);
				monster.location.speed.maxXSpeed = 2.5f+wave*0.05f;
				dusmanIkiIndex++;
				if(dusmanIkiIndex == dusmanIki.size)
					dusmanIkiIndex = 0;
				break;
			case 2:
				dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
				monster = dusmanDort.get(dusmanDortIndex);
				monster.location.speed.maxXSpeed = 2.5f+wave*0.05f;
				dusmanDortIndex++;
				if(dusmanDortIndex == dusmanDort.size)
					dusmanDortIndex = 0;
				break;
			case 3:
				dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
				monster = dusmanSekiz.get(dusmanSekizIndex);
				// A fixed 2.5 that ignores wave, unlike cases 0 to 2.
				monster.location.speed.maxXSpeed = 2.5f;
				dusmanSekizIndex++;
				if(dusmanSekizIndex == dusmanSekiz.size)
					dusmanSekizIndex = 0;
				break;
		}

		// Revives the picked monster before positioning it. x and spawnX both become loc.x+1, and
		// y becomes loc.y+1 while spawnY stays loc.y.
		monster.reset(10);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK,
				HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
		monster.location.spawnX = loc.x+1;
		monster.location.spawnY = loc.y;
		monster.location.x = loc.x+1;
		monster.location.y = loc.y+1;
		AmigoFight.enemies.add(monster);
	}

	/**
	 * Fixed for this level: maxEnemy 60, aynianda 6, and four kinds that line up with
	 * spawnMonster's cases 0 to 3.
	 */
	@Override
	public int maxEnemy() {
		return this.maxEnemy;
	}

	@Override
	public int ayniAndaToplam() {
		return this.aynianda;
	}

	@Override
	public int dusmanCesitSayisi() {
		return this.dusmanCesitSayisi;
	}

	@Override
	public long monsterSpawnDelay() {
		return this.monsterSpawnDelay;
	}
}

/*
 * Builds a one-section stage with a magic backdrop, three wall pieces, two street lights and a
 * plain floor, then sizes AmigoFight.map to 1952 by 1792 and moves the player to (300, 0). The
 * EasyModeHelper base reads this level's spawn rules through the overridden methods. initMonsters
 * must run after the constructor, because it passes the map width set there to each of the 48
 * pooled monsters, eight per type, all created dead. spawnMonster revives the next monster of a
 * requested type, places it at the chosen point and adds it to AmigoFight.enemies, while
 * initSpawnLevel picks that point from six fixed spots.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanAlti;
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

public class EasyModeLevel34 extends EasyModeHelper{

	/**
	 * Only types 0 to 2 read this, adding 0.05 to their top speed per unit. It starts at 0 and no
	 * code in this class changes it.
	 */
	public int wave = 0;
	
	/**
	 * Each pool is paired with a cursor that spawnMonster moves past the slot it just used,
	 * cycling through the pool.
	 */
	private Array<DusmanEasyBir> dusmanBir;
	private int dusmanBirIndex = 0;
	private Array<DusmanEasyIki> dusmanIki;
	private int dusmanIkiIndex = 0;
	private Array<DusmanUc> dusmanUc;
	private int dusmanUcIndex = 0;
	private Array<DusmanSekiz> dusmanSekiz;
	private int dusmanSekizIndex = 0;
	private Array<DusmanDort> dusmanDort;
	private int dusmanDortIndex = 0;
	private Array<DusmanAlti> dusmanAlti;
	private int dusmanAltiIndex = 0;
	
	/**
	 * These are the same limits as the matching fields: at most 60 enemies, 8 built per type, 6
	 * types, and a delay returned by monsterSpawnDelay.
	 */
	private int maxEnemy = 60;
	private int aynianda = 8;
	private int dusmanCesitSayisi = 6;
	/**
	 * 4,000,000,000 does not fit in an int, so the field and its getter use long.
	 */
	private long monsterSpawnDelay = 4000000000L;
	
	public EasyModeLevel34(Array<MapSection> maps){
		super(maps);
		// AmigoFight.map is set to 1952 by 1792 below, not the section's 1600 by 1000, and
		// initMonsters hands that 1952 width to every monster.
		MapSection ms = new MapSection(-10,0,1600,1000);
		maps.add(ms);
		ms.pieces.add(MapPieceGenerator.genBackMagicBir(1, 0, 70));
		ms.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 95));
		ms.pieces.add(MapPieceGenerator.genDuvarTugla(20, 0, 60));
		ms.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
		ms.pieces.add(MapPieceGenerator.genStreetLight(1, 40, 70));
		ms.pieces.add(MapPieceGenerator.genStreetLight(1, 250, 70));
		ms.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
		ms.translate(0, 0);
		AmigoFight.map.width = 1952;
		AmigoFight.map.height = 1792;
		// The constructor writes to AmigoFight.player.location, so the player must already exist
		// when this level is built.
		AmigoFight.player.location.x = 300;
		AmigoFight.player.location.y = 0;
	}

	@Override
	public void initSpawnLevel(){
		monsterLoc1 = new Vector2(20,280);
		monsterLoc2 = new Vector2(1700,280);
		monsterLoc3 = new Vector2(600,280);
		monsterLoc4 = new Vector2(900,280);
		monsterLoc5 = new Vector2(1200,280);
		monsterLoc6 = new Vector2(1600,280);
		// With nextInt(6) the result always falls in 0 to 5, so every call assigns chosenSpawnLoc.
		// The x values 20, 1700, 600, 900, 1200 and 1600 are equally likely, all at y 280.
		switch(rand.nextInt(6)){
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
		// Calling spawnMonster before this leaves the pools null. Each loop pass adds one monster
		// to each of the six pools, so after 8 passes every pool holds 8.
		dusmanBir = new Array<DusmanEasyBir>();		
		dusmanIki = new Array<DusmanEasyIki>();
		dusmanUc = new Array<DusmanUc>();
		dusmanDort = new Array<DusmanDort>();
		dusmanAlti = new Array<DusmanAlti>();
		dusmanSekiz = new Array<DusmanSekiz>();
		DusmanEasyBir birgen;
		DusmanEasyIki ikigen;
		DusmanUc ucgen;
		DusmanDort dortgen;
		DusmanAlti altigen;
		DusmanSekiz sekizgen;
		for(int i=0;i<aynianda;++i){
			
			birgen = new DusmanEasyBir(AmigoFight.resource.atlas,new Location(10,30,1,22,80,18),AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE),6,true,"dusmanbir");
			// Monsters enter the pool DEAD and only become ALIVE in spawnMonster.
			birgen.SetState(FaceState.RIGHT, StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanBir.add(birgen);
		
			ikigen = new DusmanEasyIki(AmigoFight.resource.atlas,new Location(10,30,1,22,80,18),AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE),6,true,"dusmaniki");
			ikigen.SetState(FaceState.RIGHT, StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanIki.add(ikigen);
			
			ucgen = new DusmanUc(AmigoFight.resource.atlas,new Location(10,30,1,22,80,18),AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE),6,true,"dusmanuc");
			ucgen.SetState(FaceState.RIGHT, StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanUc.add(ucgen);
			
			dortgen = new DusmanDort(AmigoFight.resource.atlas,new Location(10,30,1,22,80,18),AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE),6,true,"dusmandort");
			dortgen.SetState(FaceState.RIGHT, StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanDort.add(dortgen);
			
			altigen = new DusmanAlti(AmigoFight.resource.atlas,new Location(10,30,1,22,80,18),AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE),6,true,"dusmanalti");
			altigen.SetState(FaceState.RIGHT, StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanAlti.add(altigen);
			
			sekizgen = new DusmanSekiz(AmigoFight.resource.atlas,new Location(10,30,1,22,80,18),AmigoFight.allies,-70,AmigoFight.map.width,new Color(Color.WHITE),6,true,"dusmansekiz");
			sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD,CombatState.IDLE,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
			dusmanSekiz.add(sekizgen);
		}
	}
	
	@Override
	public void spawnMonster(int type,Vector2 chosen){
		// A type index outside 0..5 leaves monster null, so the reset call below fails. Callers
		// must keep type below dusmanCesitSayisi.
		Monster monster = null;
		// take the next pooled monster of the requested type, cycling through the pool
		switch(type){
		case 0:
			// freeIndex receives the pool and current cursor, and its result decides which slot is
			// taken, so the cursor may jump ahead of a plain rotation.
			dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
			monster = dusmanBir.get(dusmanBirIndex);
			// For example, wave 4 gives 2 + 4 * 0.05 = 2.2, while types 1 and 2 would reach 2.7.
			monster.location.speed.maxXSpeed = 2+wave*0.05f;
				// Wrap-around reuse of the 8 pooled monsters.
				if(++dusmanBirIndex == dusmanBir.size)
					dusmanBirIndex = 0;
			break;
		case 1:
			dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
			monster = dusmanIki.get(dusmanIkiIndex);
			monster.location.speed.maxXSpeed = 2.5f+wave*0.05f;
				if(++dusmanIkiIndex == dusmanIki.size)
					dusmanIkiIndex = 0;
			break;
		case 2:
			dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
			monster = dusmanUc.get(dusmanUcIndex);
			monster.location.speed.maxXSpeed = 2.5f+wave*0.05f;
				if(++dusmanUcIndex == dusmanUc.size)
					dusmanUcIndex = 0;
			break;
		case 3:
			dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
			monster = dusmanDort.get(dusmanDortIndex);
			// Fixed speed for types 3 to 5, unaffected by wave.
			monster.location.speed.maxXSpeed = 2.5f;
				if(++dusmanDortIndex == dusmanDort.size)
					dusmanDortIndex = 0;
			break;
		case 4:
			dusmanAltiIndex = freeIndex(dusmanAlti, dusmanAltiIndex);
			monster = dusmanAlti.get(dusmanAltiIndex);
			monster.location.speed.maxXSpeed = 2.5f;
				if(++dusmanAltiIndex == dusmanAlti.size)
					dusmanAltiIndex = 0;
			break;
		case 5:
			dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
			monster = dusmanSekiz.get(dusmanSekizIndex);
			monster.location.speed.maxXSpeed = 2.5f;
				if(++dusmanSekizIndex == dusmanSekiz.size)
					dusmanSekizIndex = 0;
			break;
		}
		// This level passes 6 to reset. Then SetState makes the monster ALIVE and attacking,
		// whatever pooled state it had.
		monster.reset(6);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE,CombatState.ATTACK,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
		// Both coordinates are offset from chosen: with (1200, 280) the spawn point is (1201, 280)
		// and the current position is (1201, 281).
		monster.location.spawnX = chosen.x+1;
		monster.location.spawnY = chosen.y;
		monster.location.x = chosen.x+1;
		monster.location.y = chosen.y+1;	
		// A monster is added to AmigoFight.enemies only at this point, after it has been reset and
		// placed.
		AmigoFight.enemies.add(monster);
	}
	
	@Override
	public int maxEnemy(){
		return maxEnemy;
	}
	
	@Override
	public int ayniAndaToplam(){
		return aynianda;
	}
	
	@Override
	public int dusmanCesitSayisi(){
		return dusmanCesitSayisi;
	}
	
	@Override
	public long monsterSpawnDelay(){
		return monsterSpawnDelay;
	}
}

/*
 * Builds a one-section stage that is 1250 by 697, with a Texas backdrop, three wall pieces and a
 * Texas floor, and supplies the spawn rules that the EasyModeHelper base reads through the
 * overridden methods. The constructor must run first, since it sets AmigoFight.map.width, which
 * initMonsters later passes to every monster it builds. initMonsters fills six pools of eight
 * monsters each, all created dead. spawnMonster then revives the next pooled monster of a type,
 * places it at a given point and adds it to AmigoFight.enemies. initSpawnLevel picks one of six
 * fixed points at random, and the remaining methods report the level's caps and delay.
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

public class EasyModeLevel33 extends EasyModeHelper{

	/**
	 * Raises the top speed of types 0 to 2 by 0.05 per unit. Nothing in this class changes it, so
	 * while it stays 0 those types move at their base speeds of 2 and 2.5.
	 */
	public int wave = 0;
	
	/**
	 * Each pool has its own cursor index, which spawnMonster advances after each use, so spawns
	 * rotate through the eight instances of that type.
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
	 * These four values are returned unchanged by the getters at the end of the class. aynianda
	 * also sets how many monsters of each type initMonsters builds.
	 */
	private int maxEnemy = 60;
	private int aynianda = 8;
	private int dusmanCesitSayisi = 6;
	/**
	 * Held as a long because 4,000,000,000 is larger than Integer.MAX_VALUE.
	 */
	private long monsterSpawnDelay = 4000000000L;
	
	public EasyModeLevel33(Array<MapSection> maps){
		super(maps);
		// The section and the AmigoFight.map size set below both use 1250 by 697, so change them
		// together when resizing.
		MapSection ms = new MapSection(-10,0,1250,697);
		maps.add(ms);
		ms.pieces.add(MapPieceGenerator.genBackTexas(1, -15, 70));
		ms.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 95));
		ms.pieces.add(MapPieceGenerator.genDuvarTugla(20, 0, 60));
		ms.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
		ms.pieces.add(MapPieceGenerator.genZeminTexas(false, false, 32, -35, -30));
		ms.translate(0, 0);
		AmigoFight.map.width = 1250;
		AmigoFight.map.height = 697;
	}
	
	@Override
	public void initSpawnLevel(){
		monsterLoc1 = new Vector2(20,280);
		monsterLoc2 = new Vector2(1700,280);
		monsterLoc3 = new Vector2(600,280);
		monsterLoc4 = new Vector2(900,280);
		monsterLoc5 = new Vector2(1200,280);
		monsterLoc6 = new Vector2(1600,280);
		// nextInt(6) returns 0 to 5, so exactly one case always runs and each of the six points
		// has equal odds. All six points share y 280.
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
		// Must run before spawnMonster, whose get calls would otherwise hit null arrays. With
		// aynianda at 8 the loop builds 48 monsters, eight per type, each with the same Location
		// and constructor arguments apart from its name string.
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
			// Pooled monsters start DEAD, and spawnMonster switches them to ALIVE when they are
			// used.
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
		// If type is outside 0..5 no case matches, monster stays null and the reset call below throws
		// a NullPointerException. type must be in 0..5, matching dusmanCesitSayisi.
		Monster monster = null;
		// take the next pooled monster of the requested type, cycling through the pool
		switch(type){
		case 0:
			// The cursor is first replaced by whatever freeIndex returns for this pool and current
			// cursor, and the monster in that slot is the one used.
			dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
			monster = dusmanBir.get(dusmanBirIndex);
			// With wave at 10 this gives 2 + 10 * 0.05 = 2.5.
			monster.location.speed.maxXSpeed = 2+wave*0.05f;
				// Pre-increment then wrap keeps the index in 0..size-1.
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
			// Types 3 to 5 ignore wave and keep a fixed 2.5.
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
		// Reset and state come after the type-specific speed, so each spawn restarts as ALIVE and
		// ATTACK, whatever state the pooled instance was left in.
		monster.reset(5);
		monster.SetState(FaceState.RIGHT, StatusState.ALIVE,CombatState.ATTACK,HorizontalMotionState.IDLE,VerticalMotionState.FALLING);
		// For chosen (600, 280), the spawn point becomes (601, 280) and the current position
		// becomes (601, 281), one unit above the recorded spawn height.
		monster.location.spawnX = chosen.x+1;
		monster.location.spawnY = chosen.y;
		monster.location.x = chosen.x+1;
		monster.location.y = chosen.y+1;	
		// Only here does a pooled monster join AmigoFight.enemies.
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

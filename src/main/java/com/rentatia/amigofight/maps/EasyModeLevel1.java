/*
 * Builds the first easy-mode street level and runs its spawning. The constructor adds one
 * 1600-wide section of scenery to the shared list, sets the global map size and places the player
 * at x 600. initMonsters must run after the constructor because the pooled monsters read
 * AmigoFight.map.width. initMonsters fills two small pools of monsters, initSpawnLevel picks one
 * of six fixed spawn points at random, and spawnMonster revives a pooled monster at a given point
 * and adds it to AmigoFight.enemies.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanDort;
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

public class EasyModeLevel1 extends EasyModeHelper {
    
    /**
     * Pools of pre-built monsters, two of each kind since aynianda is 2, which spawnMonster reuses
     * instead of creating new ones.
     */
    private Array<DusmanDort> dusmanDort;
    private Array<DusmanEasyIki> dusmanIki;
	public int wave=0;

    /**
     * Next pool slot to try for each kind, kept in the range 0 to size-1 by the wrap in
     * spawnMonster.
     */
    private int dusmanDortIndex=0;
    private int dusmanIkiIndex=0;

    private int maxEnemy=20;

    /**
     * Sets the pool size for each kind and is the value ayniAndaToplam() reports; raising it grows
     * both pools in initMonsters.
     */
    private int aynianda=2;
    private int dusmanCesitSayisi=2;
    private long monsterSpawnDelay=58000000000L;
    
    public EasyModeLevel1(Array<MapSection> sections) {
        super(sections);
        
        MapSection section = new MapSection(-10, 0, 1600, 1000);
        sections.add(section);
			section.pieces.add(MapPieceGenerator.genBackMagicBir(2, 0, 70));
			section.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 95));
			section.pieces.add(MapPieceGenerator.genDuvarTugla(20, 0, 60));
			section.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
        section.pieces.add(MapPieceGenerator.genRenoBir(1, 270, 30));
			section.pieces.add(MapPieceGenerator.genStreetLight(1, 40, 70));
			section.pieces.add(MapPieceGenerator.genStreetLight(1, 350, 70));
			section.pieces.add(MapPieceGenerator.genStreetLight(1, 750, 70));
        section.pieces.add(MapPieceGenerator.genPejoBir(1, 850, 73));
		section.pieces.add(MapPieceGenerator.genOpelBir(1, 1100, 73));
		section.pieces.add(MapPieceGenerator.genStreetLight(1, 1500, 70));
		section.pieces.add(MapPieceGenerator.genZemin(false, false, 2, -35, -30));
        section.translate(0, 0);
        
        // The global map size is set here, so the monsters built later in initMonsters take this
        // 1600 width.
        AmigoFight.map.width = 1600;
        AmigoFight.map.height = 1792;
        
        AmigoFight.player.location.x = 600;
        AmigoFight.player.location.y = 0;
    }
    
    @Override
    public void initMonsters() {
        dusmanIki = new Array<>();
        dusmanDort = new Array<>();
        for(int i=0;i<aynianda;i++){
           DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas,
                new Location(10, 30, 5, 22, 80, 18), AmigoFight.allies,
                -70, AmigoFight.map.width, new Color(Color.WHITE), 1, true, "dusmanbir");
            // Starts each pooled monster in the DEAD status; spawnMonster switches it to ALIVE
            // when it is used.
            cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon);

           DusmanDort dusmanD = new DusmanDort(AmigoFight.resource.atlas,
                new Location(15, 30, 5, 5, 80, 18), AmigoFight.allies,
                -70, AmigoFight.map.width, new Color(Color.WHITE), 1, true, "dusmaniki");
            dusmanD.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanDort.add(dusmanD);
        }

    }
    
    @Override
    public void initSpawnLevel() {
		
		// Spawn points are rebuilt on every call, all at height 280 and spread across the map.
		this.monsterLoc1 = new Vector2(20,280);
		this.monsterLoc2 = new Vector2(200,280);
		this.monsterLoc3 = new Vector2(800,280);
		this.monsterLoc4 = new Vector2(1000,280);
		this.monsterLoc5 = new Vector2(1200,280);
		this.monsterLoc6 = new Vector2(1500,280);


		// nextInt(6) yields 0 to 5, one value per spawn point, each equally likely; for example, 2
		// picks (800, 280).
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
            default:
                break;
        }
		
		
	}
    
    @Override
    public void spawnMonster(int type, Vector2 spawnLoc) {
        Monster m = null;
        
        switch(type){
            case 0:
                // Takes the first pooled monster at or after the cursor that is not already in
                // enemies, so a monster still fighting is not pulled away.
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                m = dusmanIki.get(dusmanIkiIndex);
                // The kinds differ in top speed: 1.5 for this pool and 2.5 for the other.
                m.location.speed.maxXSpeed = 1.5f;

                // The cursor moves past the slot just used and wraps; with a pool of 2, index 1
                // goes to 2 and then back to 0.
                dusmanIkiIndex++;
                if(dusmanIkiIndex == dusmanIki.size) dusmanIkiIndex = 0;
                break;
            case 1:
                dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
                m = dusmanDort.get(dusmanDortIndex);
                m.location.speed.maxXSpeed = 2.5f;

                dusmanDortIndex++;
                if(dusmanDortIndex == dusmanDort.size) dusmanDortIndex = 0;
            break;
        }

        // The reused monster is reset, then set alive, attacking and falling from the spawn point.
        m.reset(1);
        m.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        
        // Both the spawn position and the current position take the given point, for example (800,
        // 280).
        m.location.spawnX = spawnLoc.x;
        m.location.spawnY = spawnLoc.y;
        
        m.location.x = spawnLoc.x;
        m.location.y = spawnLoc.y;
        // Being in enemies is what makes freeIndex skip this monster on later spawns.
        AmigoFight.enemies.add(m);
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

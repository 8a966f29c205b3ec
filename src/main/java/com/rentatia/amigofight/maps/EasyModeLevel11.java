/*
 * Builds easy-mode level 11 on a 1250-wide map and spawns from one pool of a single monster kind.
 * The constructor adds a section of backdrop, walls and floor and sets the global map size before
 * initMonsters reads its width. initMonsters creates two monsters per pass, eight in all, and
 * initSpawnLevel picks one of six fixed points. spawnMonster revives a free pooled monster there
 * and adds it to AmigoFight.enemies. Spawn types 0 and 1 share the pool and differ only in speed.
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

public class EasyModeLevel11 extends EasyModeHelper {
    
    /**
     * Pool shared by both spawn types; its size is twice aynianda.
     */
    private Array<DusmanEasyIki> dusmanIki;
	public int wave=0;

    private int dusmanIkiIndex=0;

    /**
     * maxEnemy() reports 50, ayniAndaToplam() 4, dusmanCesitSayisi() 2 and monsterSpawnDelay()
     * 8,000,000,000.
     */
    private int maxEnemy=50;
    /**
     * Also the pass count in initMonsters, so it sets the pool size.
     */
    private int aynianda=4;
    private int dusmanCesitSayisi=2;
    private long monsterSpawnDelay=8000000000L;
    
    public EasyModeLevel11(Array<MapSection> sections) {
        super(sections);
        
        MapSection section = new MapSection(-10, 0, 1250, 697);
        sections.add(section);
        section.pieces.add(MapPieceGenerator.genBackTexas(1, -15, 70));
        section.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 95));
        section.pieces.add(MapPieceGenerator.genDuvarTugla(20, 0, 60));
        section.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
        section.pieces.add(MapPieceGenerator.genZeminTexas(false, false, 32, -35, -30));
        
        section.translate(0, 0);
        
        // Must be set before initMonsters, whose monsters take AmigoFight.map.width, here 1250.
        AmigoFight.map.width = 1250;
        AmigoFight.map.height = 697;
                
    }
    
    @Override
    public void initMonsters() {
        dusmanIki = new Array<>();
        for(int i=0;i<aynianda;i++){
           DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
                -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmaniki");
            cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon);
			DusmanEasyIki cuteM = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
                    -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmaniki");
            cuteM.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(cuteM);

        }

    }
    
    @Override
    public void initSpawnLevel() {
		
		this.monsterLoc1 = new Vector2(20,280);
		this.monsterLoc2 = new Vector2(1700,280);
		this.monsterLoc3 = new Vector2(600,280);
		this.monsterLoc4 = new Vector2(900,280);
		this.monsterLoc5 = new Vector2(1200,280);
		this.monsterLoc6 = new Vector2(1600,280);


		// Picks 0 to 5 with equal chance; for example, 3 chooses (900, 280).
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
                // Skips pooled monsters already in enemies, starting at the cursor and wrapping;
                // with eight slots and the cursor at 7, a busy slot 7 and a free slot 0 give 0.
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                m = dusmanIki.get(dusmanIkiIndex);
                // Type 0 speed is 2 plus 0.1 per wave; at wave 0 it is 2.0, half a unit slower
                // than type 1.
                m.location.speed.maxXSpeed = 2 + wave * 0.1f;

                dusmanIkiIndex++;
                // The wrap keeps the cursor in the range 0 to 7.
                if(dusmanIkiIndex == dusmanIki.size) dusmanIkiIndex = 0;
            break;
			case 1:
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                m = dusmanIki.get(dusmanIkiIndex);
                m.location.speed.maxXSpeed = 2.5f;

                dusmanIkiIndex++;
                if(dusmanIkiIndex == dusmanIki.size) dusmanIkiIndex = 0;
            break;
        }
        m.reset(8);
        m.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        
        // The chained assignment sets the spawn position and the current position together, one
        // unit right of the point: (900, 280) gives x 901 and y 280.
        m.location.spawnX = m.location.x=spawnLoc.x+1;
        m.location.spawnY = m.location.y=spawnLoc.y;
        
        m.location.x = spawnLoc.x+1;
        // y is then raised one more unit, leaving the monster at (901, 281) while spawnY stays
        // 280.
        m.location.y = spawnLoc.y+1;
        // Entering enemies marks the monster as busy for freeIndex.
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

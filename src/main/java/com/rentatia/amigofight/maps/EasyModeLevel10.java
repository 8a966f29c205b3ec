/*
 * Builds easy-mode level 10 on an 1800-wide map and spawns from a single pool of one monster kind.
 * The constructor adds the section and sets the global map size before initMonsters reads it.
 * initMonsters makes two monsters per pass, six in all, and initSpawnLevel picks one of six fixed
 * points. spawnMonster revives a pooled monster and adds it to AmigoFight.enemies. Both spawn
 * types draw from the same pool and differ only in top speed.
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

public class EasyModeLevel10 extends EasyModeHelper {
    
    /**
     * Single pool shared by both spawn types.
     */
    private Array<DusmanEasyIki> dusmanIki;
	/**
	 * Feeds the type-0 speed formula in spawnMonster; it stays 0 unless it is set from outside.
	 */
	public int wave=0;

    private int dusmanIkiIndex=0;

    private int maxEnemy=45;
    /**
     * Loop count for initMonsters, which adds two monsters per pass, and the value
     * ayniAndaToplam() returns.
     */
    private int aynianda=3;
    private int dusmanCesitSayisi=2;
    private long monsterSpawnDelay=8000000000L;
    
    public EasyModeLevel10(Array<MapSection> sections) {
        super(sections);
        
        MapSection section = new MapSection(-10, 0, 1800, 600);
        sections.add(section);
	section.pieces.add(MapPieceGenerator.genBackGrafiti(3, 0, 70));
	section.pieces.add(MapPieceGenerator.genTahtaZemin(false, false, 20, -35, -30));
        section.pieces.add(MapPieceGenerator.genKaldirim(6, -10, 70));
        section.pieces.add(MapPieceGenerator.genCopContainer(1, 10, 50));
        section.pieces.add(MapPieceGenerator.genYagTankeri(1, 400, 60));
        section.pieces.add(MapPieceGenerator.genCopContainer(1, 900, 50));
        section.pieces.add(MapPieceGenerator.genYagTankeri(1, 1300, 60));
        section.pieces.add(MapPieceGenerator.genKoliler(1, 1400, 60));
        section.translate(0, 0);
        
        AmigoFight.map.width = 1800;
        AmigoFight.map.height = 600; 
    }
    
    @Override
    public void initMonsters() {
        dusmanIki = new Array<>();
        for(int i=0;i<aynianda;i++){
           DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies,
                -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmaniki");
            cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon);
			// The second monster in each pass doubles the pool, so aynianda at 3 yields six
			// monsters.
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


		// Picks 0 to 5 with equal chance; for example, 1 chooses (1700, 280), near the 1800 right
		// edge.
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
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                m = dusmanIki.get(dusmanIkiIndex);
                // Type 0 speeds up by 0.1 per wave: wave 0 gives 2.0, and wave 5 gives 2.5,
                // matching type 1.
                m.location.speed.maxXSpeed = 2 + wave * 0.1f;

                dusmanIkiIndex++;
                // The wrap keeps the cursor below the pool size of six; slot 5 advances to 6 and
                // resets to 0.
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
        m.reset(9);
        m.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        
        // The spawn point is offset one unit to the right; from (20, 280), spawnX and x become 21
        // and spawnY becomes 280.
        m.location.spawnX = m.location.x=spawnLoc.x+1;
        m.location.spawnY = m.location.y=spawnLoc.y;
        
        m.location.x = spawnLoc.x+1;
        // y ends one unit above the stored spawnY, so the example monster sits at (21, 281).
        m.location.y = spawnLoc.y+1;
        // Being in enemies makes later freeIndex calls skip this monster while it stays in the
        // list.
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

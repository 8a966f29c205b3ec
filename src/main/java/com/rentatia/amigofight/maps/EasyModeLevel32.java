/*
 * Builds level 32 of easy mode in the same way as level 31: a constructor that sets limits and map
 * geometry, five enemy pools, six spawn points and a pooled spawn routine. This level has a wider
 * but much shorter map (1800 by 600) made of eight pieces, and twice as many enemies per pool. The
 * call order matters. The constructor must set AmigoFight.map.width before initMonsters builds the
 * pools, and initMonsters must run before spawnMonster reads them, since the pool arrays are null
 * until then. Every spawn reuses an enemy from a pool and appends it to AmigoFight.enemies.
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

public class EasyModeLevel32 extends EasyModeHelper {
    
    
    /**
     * With aynianda at 8, the pools hold 40 enemies in total, eight per type, against a maxEnemy
     * of 60.
     */
    public EasyModeLevel32(Array<MapSection> sections) {
        super(sections);
        
        this.maxEnemy = 60;
        this.aynianda = 8;
        this.dusmanCesitSayisi = 5;
        
        // The value passes the int range (largest 2147483647), so it must be written as a long
        // literal.
        this.monsterSpawnDelay = 4000000000L;
        
            MapSection level32Section = new MapSection(-10, 0, 1800, 600);
            // The section joins the list the caller passed in. The pieces are then added to that
            // same section object, so the list sees them.
            sections.add(level32Section);
            level32Section.pieces.add(MapPieceGenerator.genBackGrafiti(3, 0, 70));
            level32Section.pieces.add(MapPieceGenerator.genTahtaZemin(false, false, 20, -35, -30));
            level32Section.pieces.add(MapPieceGenerator.genKaldirim(6, -10, 70));
            level32Section.pieces.add(MapPieceGenerator.genCopContainer(1, 10, 50));
            level32Section.pieces.add(MapPieceGenerator.genYagTankeri(1, 400, 60));
            level32Section.pieces.add(MapPieceGenerator.genCopContainer(1, 900, 50));
            level32Section.pieces.add(MapPieceGenerator.genYagTankeri(1, 1300, 60));
            level32Section.pieces.add(MapPieceGenerator.genKoliler(1, 1400, 60));
            level32Section.translate(0, 0);
            
            // initMonsters reads this width when it builds each enemy. If it ran before this
            // constructor, the pooled enemies would carry whatever width an earlier level left
            // behind.
            AmigoFight.map.width = 1800;
            AmigoFight.map.height = 600;
    }
        
    @Override
    public void initSpawnLevel(){
        //MONSTERS vector 2
       this.monsterLoc1 = new Vector2(20, 280);
       this.monsterLoc2 = new Vector2(1700, 280);
       this.monsterLoc3 = new Vector2(600, 280);
       this.monsterLoc4 = new Vector2(900, 280);
       this.monsterLoc5 = new Vector2(1200, 280);             
       this.monsterLoc6 = new Vector2(1600, 280);      
              
       final int max = 6;
       // The bound 6 matches the six cases, so every result from 0 to 5 assigns a point and
       // chosenSpawnLoc is never left from an earlier call by accident. All six points lie within
       // the 1800 width.
       final int randomKoordinatIndex = rand.nextInt(max); 
        switch(randomKoordinatIndex){
            case 0:
                this.chosenSpawnLoc = monsterLoc1;
            break;
            case 1:
                this.chosenSpawnLoc = monsterLoc2;
            break;
            case 2:
                this.chosenSpawnLoc = monsterLoc3;
            break;
            case 3:
                this.chosenSpawnLoc = monsterLoc4;
            	break;
            case 4:
                this.chosenSpawnLoc = monsterLoc5;
            break;
            case 5:
                this.chosenSpawnLoc = monsterLoc6;
            break; 
        }  
    }
    
    //Dusman islemleri
    @Override
    public void initMonsters() {
        
        // The five arrays are rebuilt on every call, so calling this again drops the enemies built
        // before. The cursors are not reset, but with eight entries per pool they stay valid.
        dusmanBir = new Array<DusmanEasyBir>();
        dusmanIki = new Array<DusmanEasyIki>();
        dusmanUc = new Array<DusmanUc>();
        dusmanDort = new Array<DusmanDort>();
        dusmanSekiz = new Array<DusmanSekiz>();

        // Enemies are built type by type in each pass, so slot i of every pool is filled on pass
        // i.
        for(int i = 0; i < aynianda; i++) {   
            DusmanEasyBir birgen = new DusmanEasyBir(AmigoFight.resource.atlas, 
                            new Location(10, 30, 1, 22, 80, 18),
                            AmigoFight.allies, -70f, 
                            AmigoFight.map.width , new Color(Color.WHITE), 6, true , "dusmanbir");
                    // Each enemy is parked as DEAD with IDLE combat and horizontal motion until
                    // spawnMonster revives it.
                    birgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanBir.add(birgen);
            
            DusmanEasyIki ikigen = new DusmanEasyIki(AmigoFight.resource.atlas, 
                            new Location(10, 30, 1, 22, 80, 18),
                            AmigoFight.allies, -70f, 
                            AmigoFight.map.width , new Color(Color.WHITE), 6, true, "dusmaniki");
                    ikigen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(ikigen);                    
            
            DusmanUc ucgen = new DusmanUc(AmigoFight.resource.atlas, 
                            new Location(10, 30, 1, 22, 80, 18),
                            AmigoFight.allies, -70f, 
                            AmigoFight.map.width , new Color(Color.WHITE), 6, true, "dusmanuc");
                    ucgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanUc.add(ucgen);    
                        
            DusmanDort dortgen = new DusmanDort(AmigoFight.resource.atlas, 
                            new Location(10, 30, 1, 22, 80, 18),
                            AmigoFight.allies, -70f, 
                            AmigoFight.map.width , new Color(Color.WHITE), 6, true, "dusmandort");
                    dortgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanDort.add(dortgen);        
            
            DusmanSekiz sekizgen = new DusmanSekiz(AmigoFight.resource.atlas, 
                            new Location(10, 30, 1, 22, 80, 18),
                            AmigoFight.allies, -70f, 
                            AmigoFight.map.width , new Color(Color.WHITE), 6, true, "dusmansekiz");
                    sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanSekiz.add(sekizgen);                  
        
        }             
    }     
    
    /**
     * Only spawnMonster reads wave, to scale speeds. Because the field is public and nothing here
     * assigns it, any change must come from outside this class.
     */
    public int wave = 0;
    private Array<DusmanEasyBir> dusmanBir;
    /**
     * The cursor for type 0. It stays in 0 to 7: it is overwritten by freeIndex and then advanced
     * with wrap-around.
     */
    private int dusmanBirIndex = 0;//spawnladikca 1 arttir
    
    private Array<DusmanEasyIki> dusmanIki;
    private int dusmanIkiIndex = 0;        
    
    private Array<DusmanUc> dusmanUc;
    private int dusmanUcIndex = 0;
    
    private Array<DusmanSekiz> dusmanSekiz;
    private int dusmanSekizIndex = 0;  
    
    private Array<DusmanDort> dusmanDort;
    private int dusmanDortIndex = 0;        
    

    /**
     * Reuses one pooled enemy of the type given by cesitindex and places it at spawnLoc. Calling
     * it when a pool has never been filled fails, because the array is null.
     */
    @Override
    public void spawnMonster(int cesitindex, Vector2 spawnLoc){
        Monster monster = null;
        
        // Only 0 to 4 are handled. For any other index monster stays null and monster.reset throws
        // NullPointerException.
        switch(cesitindex){
            
            case 0:
                // Example trace: cursor at 7, freeIndex returns 7, slot 7 is spawned and the
                // cursor becomes 0.
                dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
                monster = dusmanBir.get(dusmanBirIndex);
                    // Type 0 starts slower than the others: speed 2 at wave 0 and 2.4 at wave 8,
                    // against 2.5 and 2.9 for types 1 and 2.
                    monster.location.speed.maxXSpeed = 2 + (wave * 0.05f);
                    // The pre-increment wraps the index to 0 after the eighth spawn.
                    if(++dusmanBirIndex == dusmanBir.size)
                        dusmanBirIndex = 0;                  
            break;
             
            case 1:
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                monster.location.speed.maxXSpeed = 2.5f + (wave * 0.05f);
                    if(++dusmanIkiIndex == dusmanIki.size)
                        dusmanIkiIndex = 0;                 
            break;
            
            case 2:
                dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
                monster = dusmanUc.get(dusmanUcIndex);
                monster.location.speed.maxXSpeed = 2.5f + (wave * 0.05f);                
                    if(++dusmanUcIndex == dusmanUc.size)
                        dusmanUcIndex = 0;                    
            break;
            
            case 3:
                dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
                monster = dusmanDort.get(dusmanDortIndex);
                // Types 3 and 4 keep a fixed 2.5 regardless of wave.
                monster.location.speed.maxXSpeed = 2.5f;
                    if(++dusmanDortIndex == dusmanDort.size)
                        dusmanDortIndex = 0;    
            break;
            
            case 4:
                dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
                monster = dusmanSekiz.get(dusmanSekizIndex);
                monster.location.speed.maxXSpeed = 2.5f;                
                    if(++dusmanSekizIndex == dusmanSekiz.size)
                        dusmanSekizIndex = 0;                  
            break; 
        }
        
       // This level passes 5 where level 31 passes 8. The location and state written after it
       // override whatever reset leaves in those fields.
       monster.reset(5);
       monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
       // x is offset by 1 in both the spawn and current position, while y is offset only in the
       // current one. For spawnLoc (1200, 280) that gives spawnX 1201, spawnY 280, x 1201, y 281.
       monster.location.spawnX = spawnLoc.x + 1;
       monster.location.spawnY = spawnLoc.y;
       monster.location.x = spawnLoc.x + 1;
       monster.location.y = spawnLoc.y + 1;  
       
        // The enemy is appended to the shared list and also stays in its pool.
        AmigoFight.enemies.add(monster);
    }
    
    /**
     * Like the other three getters, this returns the value the constructor assigned.
     */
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
            

    /**
     * These fields are 0 until the constructor body runs after super(sections), so anything that
     * reads them during the super call sees 0.
     */
    private int maxEnemy;
    private int aynianda;
    private int dusmanCesitSayisi;
    private long monsterSpawnDelay;
    
}

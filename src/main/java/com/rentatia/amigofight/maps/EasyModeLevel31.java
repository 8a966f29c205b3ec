/*
 * Builds level 31 of easy mode. The constructor fixes the enemy limits, adds one map section to
 * the shared section list and writes the map size to AmigoFight.map. initMonsters then fills five
 * pools with ready-made enemies that start dead, and initSpawnLevel picks one of six spawn points.
 * spawnMonster takes an enemy from a pool, revives it at a given point and adds it to
 * AmigoFight.enemies. The pools and their cursors are the state initMonsters and spawnMonster
 * share, so initMonsters must run before the first spawn; until then the pool arrays are null.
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

public class EasyModeLevel31 extends EasyModeHelper {
    
    
    /**
     * The values set here back the four getters at the end of the class. With aynianda at 4, each
     * of the five pools holds 4 enemies, 20 in all, while maxEnemy is 70.
     */
    public EasyModeLevel31(Array<MapSection> sections) {
        super(sections);
        
        this.maxEnemy = 70;
        this.aynianda = 4;
        this.dusmanCesitSayisi = 5;
        
        // Four billion is larger than the int maximum of 2147483647, so this literal needs the L
        // suffix to compile.
        this.monsterSpawnDelay = 4000000000L;
        
            MapSection level31Section = new MapSection(-10, 0, 1600, 1792);
            sections.add(level31Section);
            level31Section.pieces.add(MapPieceGenerator.genBackGol(1, 0, 0));
            level31Section.pieces.add(MapPieceGenerator.genZeminKopru(false, false, 58, -35, 0));    

            level31Section.translate(0, 0);
            
            // initMonsters passes AmigoFight.map.width to every enemy it builds, so these writes
            // must come first for the pooled enemies to get this level's width of 1600.
            AmigoFight.map.width = 1600;
            AmigoFight.map.height = 1792;
            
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
       // nextInt(6) yields 0 through 5 and every value has a case, so chosenSpawnLoc is always
       // set, each point with a one-in-six chance. The six vectors are rebuilt on every call.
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
        
        // A second call replaces all five pools with new arrays and new enemies. The cursor fields
        // keep their values, which stay in range because the pool sizes do not change.
        dusmanBir = new Array<DusmanEasyBir>();
        dusmanIki = new Array<DusmanEasyIki>();
        dusmanUc = new Array<DusmanUc>();
        dusmanDort = new Array<DusmanDort>();
        dusmanSekiz = new Array<DusmanSekiz>();

        // Each pass builds one enemy of every type, so after the loop each pool holds aynianda
        // entries.
        for(int i = 0; i < aynianda; i++) {   
            DusmanEasyBir birgen = new DusmanEasyBir(AmigoFight.resource.atlas, 
                            new Location(10, 30, 1, 22, 80, 18),
                            AmigoFight.allies, -70f, 
                            AmigoFight.map.width , new Color(Color.WHITE), 6, true , "dusmanbir");
                    // Enemies start DEAD here; spawnMonster is what sets them ALIVE.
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
                            AmigoFight.map.width , new Color(Color.WHITE), 6, true , "dusmandort");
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
     * wave raises the speed of the first three enemy types in spawnMonster by 0.05 per wave.
     * Nothing in this class changes it, so it stays 0 unless other code assigns it.
     */
    public int wave = 0;
    private Array<DusmanEasyBir> dusmanBir;
    /**
     * Before each use, this cursor is replaced by what freeIndex returns for the pool and the
     * cursor. After the enemy at that slot is taken, the cursor moves one past it.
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

    @Override
    public void spawnMonster(int cesitindex, Vector2 spawnLoc){
        // cesitindex must be 0 to 4, matching dusmanCesitSayisi of 5. Any other value leaves
        // monster null, and the reset call below then throws NullPointerException.
        Monster monster = null;
        
        switch(cesitindex){
            
          case 0:
                // Example: with 4 entries and the cursor at 3, if freeIndex returns 3, slot 3 is
                // used and the next type-0 spawn starts from 0.
                dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
                monster = dusmanBir.get(dusmanBirIndex);
                    // This type gets a top horizontal speed of 2 at wave 0 and 2.5 at wave 10.
                    // Types 1 and 2 start at 2.5 and reach 3 at wave 10.
                    monster.location.speed.maxXSpeed = 2 + (wave * 0.05f);
                    // The index wraps back to 0 at the pool size.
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
                // Types 3 and 4 ignore wave and always get 2.5.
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

        // reset runs before SetState and the position writes, so the state and location set below
        // are the ones the enemy keeps, whatever reset itself sets.
        monster.reset(8);
        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        // Both x values get a +1 offset, but only the current y does; spawnY keeps the raw value.
        // Example: spawnLoc (600, 280) gives spawnX 601, spawnY 280, x 601, y 281.
        monster.location.spawnX = spawnLoc.x + 1;
        monster.location.spawnY = spawnLoc.y;
        monster.location.x = spawnLoc.x + 1;
        monster.location.y = spawnLoc.y + 1;
      
        // The same instance also stays in its pool, so the cursor can reach it again on a later
        // spawn of this type.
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

    /**
     * These fields are declared after their first use, which Java allows. They hold 0 until the
     * constructor assigns them after super returns.
     */
    private int maxEnemy;
    private int aynianda;
    private int dusmanCesitSayisi;
    private long monsterSpawnDelay;
    
}

/*
 * Lays out one map section of pieces and runs four enemy types from reusable pools, one pool per
 * type. The constructor adds the section and sets the global map size to match it, 1800 by 508.
 * initMonsters uses that width for each monster it builds, so it must run after the constructor.
 * initSpawnLevel picks one of six spawn points at random. spawnMonster maps a type number from 0
 * to 3 to a pool, takes the next entry, revives it, places it and adds it to the global enemy
 * list. The getters return the fixed limits held in the fields.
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

public class EasyModeLevel13 extends EasyModeHelper {


    /**
     * Each pool has its own index field below, and only that pool's case in spawnMonster advances
     * it.
     */
    private Array<DusmanEasyBir> dusmanBir;
    private Array<DusmanEasyIki> dusmanIki;
    private Array<DusmanSekiz> dusmanSekiz;

    private Array<DusmanUc> dusmanUc;

    /**
     * Adds 0.05 per step to the top speed of types 0 to 2 in spawnMonster; it starts at 0 and is
     * public so outside code can set it.
     */
    public int wave = 0;
    private int dusmanBirIndex = 0;
    private int dusmanIkiIndex = 0;
    private int dusmanUcIndex = 0;
    private int dusmanSekizIndex = 0;

    /**
     * Of these four values, only aynianda is read inside this class, where it sets how many passes
     * initMonsters makes; the getters below return all four unchanged.
     */
    private int maxEnemy = 45;
    private int aynianda = 4;
    private int dusmanCesitSayisi = 4;
    private long monsterSpawnDelay = 4000000000L;

    public EasyModeLevel13(Array<MapSection> container) {
        super(container);

        // The section's size matches the map size set below, so the whole level is this one
        // section.
        MapSection oyun2 = new MapSection(-10, 0, 1800, 508);
        container.add(oyun2);
        oyun2.pieces.add(MapPieceGenerator.genAksamBinaBir(1, 0, 70));
        oyun2.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
        oyun2.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
        oyun2.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 70));
        oyun2.pieces.add(MapPieceGenerator.genStreetLight(1, 400, 70));
        oyun2.pieces.add(MapPieceGenerator.genStreetLight(1, 790, 70));
        oyun2.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
        oyun2.pieces.add(MapPieceGenerator.genStreetLight(1, 1570, 70));
        oyun2.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
        oyun2.translate(0, 0);

        // initMonsters reads this width, so it must be set before any monster is built.
        AmigoFight.map.width = 1800;
        AmigoFight.map.height = 508;

    }

    public void initSpawnLevel() {

        monsterLoc1 = new Vector2(20, 280);

        monsterLoc2 = new Vector2(1700, 280);

        monsterLoc3 = new Vector2(600, 280);

        monsterLoc4 = new Vector2(900, 280);

        monsterLoc5 = new Vector2(1200, 280);

        monsterLoc6 = new Vector2(1600, 280);

        // Each of the six points is picked with equal chance from nextInt(6); all sit at y = 280
        // and differ only in x.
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
        dusmanSekiz = new Array<DusmanSekiz>();

        // Each pass adds one monster of each type, so every pool ends up with aynianda (4)
        // entries.
        for (int i = 0; i < aynianda; i++) {

            // All four types get the same Location arguments, the same -70 and map width values
            // and the same color; only the class and the name string differ.
            DusmanEasyBir birgen = new DusmanEasyBir(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE),
                    6, true, "dusmanbir");
            // Pooled monsters start DEAD and IDLE; spawnMonster later sets them ALIVE and ATTACK.
            birgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
                    VerticalMotionState.FALLING);
            dusmanBir.add(birgen);

            DusmanEasyIki ikigen = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE),
                    6, true, "dusmaniki");
            ikigen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
                    VerticalMotionState.FALLING);
            dusmanIki.add(ikigen);

            DusmanUc ucgen = new DusmanUc(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE),
                    6, true, "dusmanuc");
            ucgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
                    VerticalMotionState.FALLING);
            dusmanUc.add(ucgen);

            DusmanSekiz sekizgen = new DusmanSekiz(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE),
                    6, true, "dusmansekiz");
            sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
                    VerticalMotionState.FALLING);
            dusmanSekiz.add(sekizgen);


        }

    }

    public void spawnMonster(int num, Vector2 spawnLoc) {

        Monster monster = null;

        switch (num) {

            case 0:
                // freeIndex gets the pool and its current index, and its result picks the entry.
                // The index then steps on and wraps, so in a pool of 4, index 3 becomes 4 and then
                // 0.
                dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
                monster = dusmanBir.get(dusmanBirIndex);
                // At wave 10 this gives 2 + 0.5 = 2.5, while cases 1 and 2 give 3.0. Case 3 stays
                // at 2.5 whatever the wave.
                monster.location.speed.maxXSpeed = 2f + (wave * 0.05f);
                dusmanBirIndex++;
                if (dusmanBirIndex == dusmanBir.size) {
                    dusmanBirIndex = 0;
                }
                break;

            case 1:
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                monster.location.speed.maxXSpeed = 2.5f + (wave * 0.05f);
                dusmanIkiIndex++;
                if (dusmanIkiIndex == dusmanIki.size) {
                    dusmanIkiIndex = 0;
                }
                break;

            case 2:
                dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
                monster = dusmanUc.get(dusmanUcIndex);
                monster.location.speed.maxXSpeed = 2.5f + (wave * 0.05f);
                dusmanUcIndex++;
                if (dusmanUcIndex == dusmanUc.size) {
                    dusmanUcIndex = 0;
                }
                break;
            
            case 3:
                dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
                monster = dusmanSekiz.get(dusmanSekizIndex);
                monster.location.speed.maxXSpeed = 2.5f;
                dusmanSekizIndex++;
                if (dusmanSekizIndex == dusmanSekiz.size) {
                    dusmanSekizIndex = 0;
                }
                break;

        }

        // reset runs first, so the state and position written on the lines below are the ones the
        // monster starts with.
        monster.reset(7);

        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE,
                VerticalMotionState.FALLING);
        // Point (1700, 280) gives spawnX 1701 and spawnY 280, but a current position of (1701,
        // 281).
        monster.location.spawnX = spawnLoc.x + 1;
        monster.location.spawnY = spawnLoc.y;

        monster.location.x = spawnLoc.x + 1;
        monster.location.y = spawnLoc.y + 1;

        // The monster joins the shared enemies list last, once its state and position are set.
        AmigoFight.enemies.add(monster);

    }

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

/*
 * Sets up the sixth easy level, which uses a single kind of enemy. The constructor adds a small
 * map section and sets the global map size. initSpawnLevel draws one of six spawn points.
 * initMonsters fills one pool with eight instances. spawnMonster serves both enemy types from that
 * shared pool, giving each type its own speed, then places the monster and adds it to
 * AmigoFight.enemies.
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

public class EasyModeLevel6 extends EasyModeHelper {

    /**
     * One pool serves both type 0 and type 1 spawns.
     */
    private Array<DusmanEasyIki> dusmanIki;
    public int wave = 0;
    /**
     * Because both types share this index, a spawn of either type moves the starting slot for the
     * next spawn of the other.
     */
    private int dusmanIkiIndex;
    private int maxEnemy;
    private int aynianda;
    private int dusmanCesitSayisi;
    private long monsterSpawnDelay;

    public EasyModeLevel6(Array<MapSection> mapSections) {
        super(mapSections);
        dusmanIkiIndex = 0;//Start from Iki
        // aynianda is 4, but initMonsters adds two instances per pass, so the pool holds 8.
        this.maxEnemy = 30;
        this.aynianda = 4;//Ayni anda olan dusman sayisi
        this.dusmanCesitSayisi = 2;
        this.monsterSpawnDelay = 8000000000L;


        // The section is 1952 by 1792, matching the map size set below.
        MapSection mapSection = new MapSection(-10, 0, 1952, 1792);
        mapSections.add(mapSection);

        //arka plan
        mapSection.pieces.add(MapPieceGenerator.genBackBir(1, 0, 70));//Seman ucgen
        //Zemin
        mapSection.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
        mapSection.pieces.add(MapPieceGenerator.genZemin(false,false,5, -35,-30));

        mapSection.translate(0, 0);

        //Bunlar olmazsa tüm ekranı algılar
        AmigoFight.map.width = 1952;
        AmigoFight.map.height = 1792;
    }

    /**
     * Override edilmesi gerekli yapay zeka algoritmaya gore dusmanlar istenen yerde spawn ediliyor!
     * **/
    @Override
    public void initSpawnLevel() {
        //Istenilen yerlere dusmanlarin cikma noktalarini ayarliyoruz
        //Dusmanlari kaydirabilmek icin moster position +1 diyoruz
        monsterLoc1 = new Vector2(20, 180+0);
        monsterLoc2 = new Vector2(500, 180+0);
        monsterLoc3 = new Vector2(600, 180+0);
        monsterLoc4 = new Vector2(1300, 180+0);
        monsterLoc5 = new Vector2(1200, 180+0);
        monsterLoc6 = new Vector2(1600, 180+0);

        //Dusmanlari rasgele yerlerde olusturuyoruz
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

    /**
     * Override edilmesi gerekli yapay zeka algoritmaya gore dusmanlar aktif oluyor! ***/
    @Override
    public void initMonsters() {
        // A new array replaces any earlier pool each time this method runs.
        dusmanIki = new Array<>();

        //aynianda dusman sayisi
        for (int i = 0; i < aynianda; i++) {
            // The two instances built per pass take identical arguments, so the pool is 8
            // interchangeable enemies.
            DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 6,true, "dusmaniki");
            // Both instances start DEAD, and spawnMonster sets ALIVE when it hands one out.
            cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon);

            DusmanEasyIki cuteMon1 = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 6,true, "dusmaniki");
            cuteMon1.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon1);
        }
    }

    @Override
    public void spawnMonster(int type, Vector2 spawnLoc) {
        // Only types 0 and 1 are handled, matching dusmanCesitSayisi of 2. Any other type leaves
        // monster null, and the reset call below then throws.
        Monster monster = null;

        switch (type) {
            case 0:
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                //Dusmanin yeteneklerini artiriyoruz
                monster.location.speed.maxXSpeed = 2.0f + (0.1f * wave);//Algoritma geregi yapilacak,
                dusmanIkiIndex++;
                if (dusmanIkiIndex == dusmanIki.size) {
                    dusmanIkiIndex = 0;
                }
                break;
            case 1:
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                //Dusmanin yeteneklerini artiriyoruz
                monster.location.speed.maxXSpeed = 2.5f;//Algoritma geregi yapilacak,
                // With 8 instances, slot 7 advances to 8 and wraps back to 0.
                dusmanIkiIndex++;
                if (dusmanIkiIndex == dusmanIki.size) {
                    dusmanIkiIndex = 0;
                }
                break;
        }

        //CODE IS DONE FOR MONSTER TAKE SPAWN POINT
        monster.reset(6);
        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        // From (1300, 180) this gives spawnX 1301 and spawnY 180, and the live position becomes x
        // 1301, y 181.
        monster.location.spawnX= spawnLoc.x +1; //SPAWN POINT HEIGHT OPERATOR AND WIDTH OPERATOR FOR MONSTER
        monster.location.spawnY = spawnLoc.y;

        monster.location.x= spawnLoc.x + 1; //THIS IS POSITION OF MONSTER
        monster.location.y = spawnLoc.y + 1;

        // Each spawn appends one entry to the shared AmigoFight.enemies list.
        AmigoFight.enemies.add(monster);
    }

    @Override
    public int maxEnemy() {
        return maxEnemy;
    }

    @Override
    public int ayniAndaToplam() {
        return this.aynianda;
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

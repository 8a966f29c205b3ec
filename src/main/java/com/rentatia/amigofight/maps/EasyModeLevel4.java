/*
 * Sets up the fourth easy level and supplies its enemies. The constructor adds one map section of
 * scenery, sets the global map size and the player's start point, and fixes the level's limits.
 * initSpawnLevel picks one of six spawn points at random. initMonsters fills three pools of
 * reusable enemies. spawnMonster takes an instance of the requested kind from its pool, resets it,
 * places it at a spawn point and adds it to AmigoFight.enemies. The overridden getters at the end
 * return the limits.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanDort;
import com.rentatia.amigofight.actors.DusmanEasyIki;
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

public class EasyModeLevel4 extends EasyModeHelper {

    /**
     * Each pool is filled with aynianda instances by initMonsters. spawnMonster only reads from
     * the pools and never adds to them.
     */
    private Array<DusmanDort> dusmanDort;
    private Array<DusmanEasyIki> dusmanIki;
    private Array<DusmanUc> dusmanUc;
    public int wave = 0;
    /**
     * Each index is the next slot to try in its pool. spawnMonster wraps it back to 0 when it
     * reaches the pool size.
     */
    private int dusmanIkiIndex;
    private int dusmanUcIndex;
    private int dusmanDortIndex;
    /**
     * These limits are read back through maxEnemy() and ayniAndaToplam(). aynianda also sets how
     * many instances of each kind initMonsters builds: 5 here, so 15 across the three pools.
     */
    public int maxEnemy;
    public int aynianda;
    private int dusmanCesitSayisi;
    /**
     * The L suffix is required because 8,000,000,000 is larger than the biggest int value.
     */
    private long monsterSpawnDelay;

    public EasyModeLevel4(Array<MapSection> mapSections) {
        super(mapSections);
        dusmanIkiIndex = 0;//Start from Iki
        dusmanUcIndex = 0;
        dusmanDortIndex = 0;
        this.maxEnemy = 35;
        this.aynianda = 5;//Ayni anda olan dusman sayisi
        this.dusmanCesitSayisi = 3;
        this.monsterSpawnDelay = 8000000000L;

        // The section's bounds, 1504 by 1700, match the map width and height assigned below.
        MapSection mapSection = new MapSection(-10, 0, 1504, 1700);//Burada tüm haritayı ekleyebiliriz biz level de kullanmak istemedigimiz yerleri konsuturuz
        mapSections.add(mapSection);

        //Arka plan
        mapSection.pieces.add(MapPieceGenerator.genBackMagicBir(4, 0, 130));//Gruz magic
        //Ust duvar yazi ile beraber
        mapSection.pieces.add(MapPieceGenerator.genDuvarTugla(20, 0, 28));//tugla uzun Dusuk
        mapSection.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, -30));
        mapSection.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, -50));
        //Zemin
        mapSection.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -80));
        mapSection.pieces.add(MapPieceGenerator.genCop(1, 40, 10));//cop
        mapSection.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 10));//lamba
        //Arabalar
        mapSection.pieces.add(MapPieceGenerator.genKazaliAraba(1, 270, -20));//Kazali araba1
        mapSection.pieces.add(MapPieceGenerator.genDirtyCarTwo(1, 550, -20));//Kazali araba2
        mapSection.pieces.add(MapPieceGenerator.genStreetLight(1, 580, 10));//lamba
        mapSection.pieces.add(MapPieceGenerator.genCop(1, 1140, 10));//cop
        mapSection.pieces.add(MapPieceGenerator.genStreetLight(1, 1120, 10));//lamba
        mapSection.pieces.add(MapPieceGenerator.genStreetLight(1, 1660, 10));//lamba

        mapSection.translate(0, 0);

        //Bunlar olmazsa tüm ekranı algılar
        AmigoFight.map.width = 1504;
        AmigoFight.map.height = 1700;

        //Kahramanlarin konuldugu yer o yüzden ilk spawn noktasini burada ayarlamamimiz gerekiyor!!!
        AmigoFight.player.location.x = 300 + 0;
        AmigoFight.player.location.y = 0;
    }

    /**
     * Override edilmesi gerekli yapay zeka algoritmaya gore dusmanlar istenen yerde spawn ediliyor!
     * **/
    @Override
    public void initSpawnLevel() {
        //Istenilen yerlere dusmanlarin cikma noktalarini ayarliyoruz
        //Dusmanlari kaydirabilmek icin moster position +1 diyoruz
        monsterLoc1 = new Vector2(50, 280 + 0);
        monsterLoc2 = new Vector2(1500, 280 + 0);
        monsterLoc3 = new Vector2(100, 280 + 0);
        monsterLoc4 = new Vector2(200, 280 + 0);
        monsterLoc5 = new Vector2(700, 280 + 0);
        monsterLoc6 = new Vector2(500, 280 + 0);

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
        // New arrays replace any earlier pools, so calling this again drops the previous instances
        // from these fields.
        dusmanIki = new Array<>();
        dusmanUc = new Array<>();
        dusmanDort = new Array<>();

        //aynianda dusman sayisi
        for (int i = 0; i < aynianda; i++) {
            // Each pass builds one instance of every kind, so after 5 passes each pool holds 5
            // members.
            DusmanEasyIki dusmanIkiGen = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 0, 20, 26, 80, 18), AmigoFight.allies, 100, AmigoFight.map.width, new Color(Color.WHITE), 4,true,"dusmanIki");
            dusmanIkiGen.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(dusmanIkiGen);

            DusmanUc dusmanUcGen = new DusmanUc(AmigoFight.resource.atlas, new Location(10, 0, 20, 26, 80, 18), AmigoFight.allies, 100, AmigoFight.map.width, new Color(Color.WHITE), 4,true,"dusmanuc");
            dusmanUcGen.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanUc.add(dusmanUcGen);

            DusmanDort dortGen = new DusmanDort(AmigoFight.resource.atlas, new Location(10, 0, 2, 5, 80, 18), AmigoFight.allies, 100, AmigoFight.map.width, new Color(Color.WHITE), 3,true,"dusmandort");
            dortGen.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanDort.add(dortGen);
        }
    }

    @Override
    public void spawnMonster(int type, Vector2 spawnLoc) {
        // The switch handles only types 0, 1 and 2, matching dusmanCesitSayisi of 3. Any other
        // type leaves monster null, and the reset call below then throws a NullPointerException.
        Monster monster = null;

        switch (type) {
            case 0:
                // The value returned by freeIndex picks the instance. The index then moves one
                // past it and wraps; for example, with 5 instances, slot 4 becomes 5 and then 0.
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                //Dusmanin yeteneklerini artiriyoruz
                monster.location.speed.maxXSpeed = 3.0f;//Algoritma geregi yapilacak
                dusmanIkiIndex++;
                if (dusmanIkiIndex == dusmanIki.size) {
                    dusmanIkiIndex = 0;
                }
                break;
            case 1:
                dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
                monster = dusmanUc.get(dusmanUcIndex);
                //Dusmanin yeteneklerini artiriyoruz
                monster.location.speed.maxXSpeed = 3.5f;//Algoritma geregi yapilacak
                dusmanUcIndex++;
                if (dusmanUcIndex == dusmanUc.size) {
                    dusmanUcIndex = 0;
                }
                break;
            case 2:
                dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
                monster = dusmanDort.get(dusmanDortIndex);
                //Dusmanin yeteneklerini artiriyoruz
                monster.location.speed.maxXSpeed = 3.5f;//Algoritma geregi yapilacak
                dusmanDortIndex++;
                if (dusmanDortIndex == dusmanDort.size) {
                    dusmanDortIndex = 0;
                }
                break;
        }

        //CODE IS DONE FOR MONSTER TAKE SPAWN POINT
        monster.reset(3);
        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        // spawnX is shifted by 1 but spawnY is not, while the live position is shifted on both
        // axes. From (1500, 280) the monster gets spawnX 1501, spawnY 280, x 1501 and y 281.
        monster.location.spawnX = spawnLoc.x + 1; //SPAWN POINT HEIGHT OPERATOR AND WIDTH OPERATOR FOR MONSTER
        monster.location.spawnY = spawnLoc.y;

        monster.location.x = spawnLoc.x + 1; //THIS IS POSITION OF MONSTER
        monster.location.y = spawnLoc.y + 1;

        // Each call adds one entry to the shared AmigoFight.enemies list.
        AmigoFight.enemies.add(monster);
    }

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
        return dusmanCesitSayisi;
    }

    @Override
    public long monsterSpawnDelay() {
        return this.monsterSpawnDelay;
    }

}

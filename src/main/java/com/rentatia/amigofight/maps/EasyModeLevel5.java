/*
 * Sets up the fifth easy level and supplies its enemies. The constructor adds one map section of
 * street scenery, sets the global map size and the player's start point, and fixes the enemy
 * limits. initSpawnLevel picks one of six spawn points at random. initMonsters fills three pools
 * of reusable enemies, four of each kind. spawnMonster takes a pooled instance for the requested
 * type, resets it, places it, and adds it to AmigoFight.enemies. The getters report the limits.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanEasyBir;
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

public class EasyModeLevel5 extends EasyModeHelper {

    /**
     * The pools are filled by initMonsters and only read by spawnMonster. Each pool's index field
     * below holds the next slot to try in that pool.
     */
    private Array<DusmanEasyBir> dusmanBir;
    private Array<DusmanEasyIki> dusmanIki;
    private Array<DusmanUc> dusmanUc;
    public int wave = 0;
    private int dusmanBirIndex;
    private int dusmanIkiIndex;
    private int dusmanUcIndex;
    /**
     * With aynianda at 4, initMonsters builds 4 instances of each kind, 12 in total, while up to
     * 25 enemies are allowed for the level.
     */
    public int maxEnemy;
    public int aynianda;
    private int dusmanCesitSayisi;
    /**
     * This value exceeds the int range, so the literal needs the L suffix.
     */
    private long monsterSpawnDelay;

    public EasyModeLevel5(Array<MapSection> mapSections) {
        super(mapSections);
        dusmanBirIndex = 0;//Start from BIR
        dusmanIkiIndex = 0;//Start from Iki
        dusmanUcIndex = 0;
        this.maxEnemy = 25;
        this.aynianda = 4;//Ayni anda olan dusman sayisi
        this.dusmanCesitSayisi = 3;
        this.monsterSpawnDelay = 8000000000L;


        // The section is 1952 by 1792, the same values written to AmigoFight.map below.
        MapSection mapSection = new MapSection(-10, 0, 1952, 1792);//Burada tüm haritayı ekleyebiliriz biz level de kullanmak istemedigimiz yerleri konsuturuz
        mapSections.add(mapSection);

        //Arka plan
        mapSection.pieces.add(MapPieceGenerator.genBackMagicBir(4, 0, 130));//Gruz magic
        //Zemin
        mapSection.pieces.add(MapPieceGenerator.genZemin(false,false,2, -35, -80));
        //Ust duvar yazi ile beraber
        mapSection.pieces.add(MapPieceGenerator.genTuglaDuvar(20, 0, 22));//tugla uzun Dusuk
        mapSection.pieces.add(MapPieceGenerator.genCop(1, 40, 10));//cop
        mapSection.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 10));//lamba
        //Arabalar
        mapSection.pieces.add(MapPieceGenerator.genDirtyCar(1, 270, -20));//Kirli araba1
        mapSection.pieces.add(MapPieceGenerator.genDirtyCarTwo(1, 550, -20));//Kirli araba2
        mapSection.pieces.add(MapPieceGenerator.genStreetLight(1, 580, 10));//lamba
        mapSection.pieces.add(MapPieceGenerator.genCop(1, 1140, 10));//cop
        mapSection.pieces.add(MapPieceGenerator.genStreetLight(1, 1120, 10));//lamba
        mapSection.pieces.add(MapPieceGenerator.genStreetLight(1, 1660, 10));//lamba

        mapSection.translate(0, 0);

        //Bunlar olmazsa tüm ekranı algılar
        AmigoFight.map.width = 1952;
        AmigoFight.map.height = 1792;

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
        monsterLoc1 = new Vector2(50, 280+0);
        monsterLoc2 = new Vector2(1792, 280+0);
        monsterLoc3 = new Vector2(600, 280+0);
        monsterLoc4 = new Vector2(900, 280+0);
        monsterLoc5 = new Vector2(1200, 280+0);
        monsterLoc6 = new Vector2(1600, 280+0);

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
        // Reassigning the arrays discards earlier pools, so the pool contents depend only on the
        // latest call.
        dusmanIki = new Array<>();
        dusmanBir = new Array<>();
        dusmanUc = new Array<>();

        //aynianda dusman sayisi
        for (int i = 0; i < aynianda; i++) {
            DusmanEasyBir dusmanbir = new DusmanEasyBir(AmigoFight.resource.atlas, new Location(10, 0, 20, 10, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 5,false,"dusmanbir");
                dusmanbir.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
                dusmanBir.add(dusmanbir);

            // This kind alone starts with StatusState.DEAD. spawnMonster sets ALIVE on whichever
            // instance it takes, so every spawned instance is alive.
            DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 10, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 5,false, "dusmaniki");
            cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon);

            DusmanUc zombieMon = new DusmanUc(AmigoFight.resource.atlas, new Location(10, 0, 20, 10, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 5,false,"dusmanuc");
            zombieMon.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanUc.add(zombieMon);
        }
    }

    @Override
    public void spawnMonster(int type, Vector2 spawnLoc) {
        // Types map as 0 to dusmanIki, 1 to dusmanUc and 2 to dusmanBir. A type outside 0 to 2
        // leaves monster null, and monster.reset then throws a NullPointerException.
        Monster monster = null;

        switch (type) {
            case 0:
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                //Dusmanin yeteneklerini artiriyoruz
                monster.location.speed.maxXSpeed = (1.0f + (0.1f*wave));//Algoritma geregi yapilacak,
                // The index moves past the slot just used so that the next call starts from the
                // following instance.
                dusmanIkiIndex++;
                // Round-robin over 4 instances.
                if (dusmanIkiIndex == dusmanIki.size) {
                    dusmanIkiIndex = 0;
                }
                break;
            case 1:
                dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
                monster = dusmanUc.get(dusmanUcIndex);
                //Dusmanin yeteneklerini artiriyoruz
                monster.location.speed.maxXSpeed = 1.5f;//Algoritma geregi yapilacak
                // The same advance-and-wrap as type 0: with 4 instances, slot 3 becomes 4 and then
                // resets to 0.
                dusmanUcIndex++;
                if (dusmanUcIndex == dusmanUc.size) {
                    dusmanUcIndex = 0;
                }
                break;
            case 2:
                dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
                monster = dusmanBir.get(dusmanBirIndex);
                //Dusmanin yeteneklerini artiriyoruz
                monster.location.speed.maxXSpeed = 1.5f;//Algoritma geregi yapilacak
                dusmanBirIndex++;
                if (dusmanBirIndex == dusmanBir.size) {
                    dusmanBirIndex = 0;
                }
                break;
        }

        //CODE IS DONE FOR MONSTER TAKE SPAWN POINT
        monster.reset(6);
        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        // From (1792, 280) this yields spawnX 1793 and spawnY 280, and the live position becomes x
        // 1793, y 281.
        monster.location.spawnX = spawnLoc.x + 1; //SPAWN POINT HEIGHT OPERATOR AND WIDTH OPERATOR FOR MONSTER
        monster.location.spawnY = spawnLoc.y;

        monster.location.x = spawnLoc.x + 1; //THIS IS POSITION OF MONSTER
        monster.location.y = spawnLoc.y + 1;

        // The monster is appended to the shared AmigoFight.enemies list each time this method
        // runs.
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

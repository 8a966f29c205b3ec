/*
 * Builds a night-city level on one 1750 by 1792 map section and runs two fixed pools of enemies
 * (DusmanEasyIki and DusmanSekiz) that are reused instead of created per spawn. The constructor
 * adds the section and writes the shared map size. initMonsters reads that width to build both
 * pools, so it must run after the constructor. spawnMonster then revives one pooled enemy at a
 * given point and adds it to AmigoFight.enemies. The overridden getters at the end report this
 * level's limits.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanEasyIki;
import com.rentatia.amigofight.actors.DusmanSekiz;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;

public class EasyModeLevel7 extends EasyModeHelper {

    private Array<DusmanEasyIki> dusmanIki;
    private Array<DusmanSekiz> dusmanSekiz;
    /**
     * Only read here, to scale type 0 speed; nothing in this class changes it from 0.
     */
    public int wave = 0;

    /**
     * Round-robin cursors into the two pools: each moves past the monster it just handed out and
     * wraps to 0 at the pool size.
     */
    private int dusmanIkiIndex = 0;
    private int dusmanSekizIndex = 0;

    /**
     * Reported through maxEnemy, ayniAndaToplam and dusmanCesitSayisi; aynianda also sets how many
     * enemies of each kind initMonsters builds.
     */
    private int maxEnemy = 30;
    private int aynianda = 3;
    private int dusmanCesitSayisi = 2;

    /**
     * Returned unchanged by monsterSpawnDelay.
     */
    private long monsterSpawnDelay = 8000000000L;


    public EasyModeLevel7(Array<MapSection> mapSections)
    {
        super(mapSections);

        // The section's last two sizes match the map width and height written at the end of the
        // constructor.
        MapSection ms = new MapSection(-10, 0, 1750, 1792);
        mapSections.add(ms);
        ms.pieces.add(MapPieceGenerator.genBackSehirGece(3, 0, 70));
        ms.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
        ms.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 400, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 790, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 1570, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
        // A zero offset leaves every piece at the coordinates given above.
        ms.translate(0, 0);

        // Shared state that initMonsters later passes to each enemy, so these must be set before
        // that call.
        AmigoFight.map.width = 1750;
        AmigoFight.map.height = 1792;
    }

    @Override
    public void initSpawnLevel()
    {
        monsterLoc1 = new Vector2(20,180);
        monsterLoc2 = new Vector2(100,180);
        monsterLoc3 = new Vector2(600, 180);
        monsterLoc4 = new Vector2(900, 180);
        monsterLoc5 = new Vector2(1200, 180);
        monsterLoc6 = new Vector2(1600, 180);

        // nextInt(6) yields 0 to 5, so exactly one of the six locations is picked, each with equal
        // odds.
        switch (rand.nextInt(6))
        {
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

        // Both pools are rebuilt on each call; with aynianda at 3, each ends up holding 3 enemies.
        dusmanIki = new Array<DusmanEasyIki>();
        dusmanSekiz = new Array<DusmanSekiz>();

        for(int i=0; i < aynianda; i++)
        {
            DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas,
                    new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies,
                    -70,
                    AmigoFight.map.width,
                    new Color(Color.WHITE), 6, true, "dusmaniki");
            // Pooled enemies start DEAD and only become ALIVE when spawnMonster hands them out.
            cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon);

            DusmanSekiz sekizGen = new DusmanSekiz(AmigoFight.resource.atlas,
                    new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies,
                    -70,
                    AmigoFight.map.width,
                    new Color(Color.WHITE), 6, true, "dusmansekiz");
            sekizGen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanSekiz.add(sekizGen);
        }
    }

    @Override
    public void spawnMonster(int type, Vector2 spawnLoc)
    {
        Monster monster = null;
        // Type 0 draws from dusmanIki and type 1 from dusmanSekiz; any other value leaves monster
        // null, so the reset call below throws a NullPointerException.
        switch (type)
        {
            case 0:
                // freeIndex gets the pool and the current cursor, and its result replaces the
                // cursor before the monster is fetched.
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                // Speed rises by 0.1 per wave: wave 0 gives 2.0, wave 5 gives 2.5.
                monster.location.speed.maxXSpeed = 2f + (wave * 0.1f);

                // With 3 in the pool, a cursor of 2 becomes 3 and wraps back to 0.
                dusmanIkiIndex++;
                if (dusmanIkiIndex == dusmanIki.size)
                    dusmanIkiIndex = 0;
                break;

            case 1:
                dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
                monster = dusmanSekiz.get(dusmanSekizIndex);
                // Fixed speed that does not depend on wave.
                monster.location.speed.maxXSpeed = 2.5f;

                dusmanSekizIndex++;
                if (dusmanSekizIndex == dusmanSekiz.size)
                    dusmanSekizIndex = 0;
                break;
        }

        // The reused enemy is reset and set to ALIVE and ATTACK before it is placed. x is stored 1
        // to the right of the spawn point, and the current y sits 1 above the stored spawn y.
        monster.reset(7);
        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        monster.location.spawnX = spawnLoc.x + 1;
        monster.location.spawnY = spawnLoc.y;
        monster.location.x = spawnLoc.x + 1;
        monster.location.y = spawnLoc.y+1;
        // Joining the shared enemy list is the last step, after the monster is fully placed.
        AmigoFight.enemies.add(monster);
    }

    @Override
    public int maxEnemy() { return maxEnemy;  }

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

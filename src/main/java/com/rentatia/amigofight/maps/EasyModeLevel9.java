/*
 * Builds a level on one 1600 by 590 map section with two fixed pools of enemies, DusmanEasyIki and
 * DusmanKilic, that are reused rather than created per spawn. The constructor adds the section and
 * sets the shared map size. initMonsters then builds both pools from that width. spawnMonster
 * revives one enemy from the requested pool at a given point and adds it to AmigoFight.enemies.
 * The overridden getters report this level's limits.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanEasyIki;
import com.rentatia.amigofight.actors.DusmanKilic;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;

public class EasyModeLevel9  extends EasyModeHelper {

    private Array<DusmanEasyIki> dusmanIki;
    private Array<DusmanKilic> dusmanKilic;

    /**
     * Only read here, to scale type 0 speed; this class never changes it from 0.
     */
    public int wave = 0;

    /**
     * Round-robin cursors into the two pools, each wrapping to 0 at its pool size.
     */
    private int dusmanIkiIndex = 0;
    private int kilicIndex = 0;

    /**
     * Reported through the getters at the end; aynianda also sets how many enemies of each kind
     * initMonsters builds.
     */
    private int maxEnemy = 35;
    private int aynianda = 3;
    private int dusmanCesitSayisi = 2;

    /**
     * Returned unchanged by monsterSpawnDelay.
     */
    private long monsterSpawnDelay = 8000000000L;



    public EasyModeLevel9(Array<MapSection> mapSections)
    {

        super(mapSections);

        // The last two sizes match the map width and height written at the end of the constructor;
        // unlike levels 7 and 8, no genDuvarBir piece is added.
        MapSection ms = new MapSection(-10, 0, 1600, 590);
        mapSections.add(ms);
        ms.pieces.add(MapPieceGenerator.genBackZonguldak(1, 0, 70));
        ms.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 400, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 790, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 1570, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
        ms.translate(0, 0);

        // Shared state that initMonsters passes to each enemy, so the constructor must run first.
        AmigoFight.map.width = 1600;
        AmigoFight.map.height = 590;
    }

    @Override
    public void initSpawnLevel()
    {
        monsterLoc1 = new Vector2(20,280);
        monsterLoc2 = new Vector2(100,280);
        monsterLoc3 = new Vector2(600, 280);
        monsterLoc4 = new Vector2(900, 280);
        monsterLoc5 = new Vector2(1200, 280);
        // This point's x equals the map width set in the constructor.
        monsterLoc6 = new Vector2(1600, 280);

        // nextInt(6) yields 0 to 5, one case each, so every location has equal odds.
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

        // Both pools are rebuilt on each call; with aynianda at 3, each holds 3 enemies.
        dusmanIki = new Array<DusmanEasyIki>();
        dusmanKilic = new Array<DusmanKilic>();

        for(int i=0; i < aynianda; i++)
        {
            DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas,
                    new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies,
                    -70,
                    AmigoFight.map.width,
                    new Color(Color.WHITE), 6, true, "dusmaniki");
            cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon);

            DusmanKilic kilicMon = new DusmanKilic(AmigoFight.resource.atlas,
                    new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies,
                    -70,
                    AmigoFight.map.width,
                    new Color(Color.WHITE), 6, true, "dusmankilic");
            // Pooled enemies stay DEAD until spawnMonster hands them out.
            kilicMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanKilic.add(kilicMon);
        }
    }

    @Override
    public void spawnMonster(int type, Vector2 spawnLoc)
    {
        Monster monster = null;
        // Type 0 draws from dusmanIki and type 1 from dusmanKilic; any other value leaves monster
        // null, so the reset call below throws a NullPointerException.
        switch (type)
        {
            case 0:
                // freeIndex gets the pool and current cursor, and its result replaces the cursor
                // before the fetch.
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                // Grows by 0.1 per wave: wave 0 gives 2.0, wave 10 gives 3.0.
                monster.location.speed.maxXSpeed = 2f + (wave * 0.1f);

                // With 3 per pool, a cursor of 2 becomes 3 and wraps back to 0.
                dusmanIkiIndex++;
                if (dusmanIkiIndex == dusmanIki.size)
                    dusmanIkiIndex = 0;
                break;

            case 1:
                kilicIndex = freeIndex(dusmanKilic, kilicIndex);
                monster = dusmanKilic.get(kilicIndex);
                // Fixed speed that does not depend on wave.
                monster.location.speed.maxXSpeed = 2.5f;

                kilicIndex++;
                if (kilicIndex == dusmanKilic.size)
                    kilicIndex = 0;
                break;
        }

        // The reused enemy is reset and set to ALIVE and ATTACK, then placed with x shifted 1
        // right of the spawn point and the current y 1 above the stored spawn y.
        monster.reset(9);
        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        monster.location.spawnX = spawnLoc.x + 1;
        monster.location.spawnY = spawnLoc.y;
        monster.location.x = spawnLoc.x + 1;
        monster.location.y = spawnLoc.y+1;
        // Added to the shared enemy list only after it is fully placed.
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

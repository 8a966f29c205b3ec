/*
 * Builds an evening-building level on one 1800 by 508 map section, backed by a single pool of
 * DusmanEasyIki enemies that are reused rather than created per spawn. The constructor adds the
 * section and sets the shared map size. initMonsters then builds the pool from that width, and
 * spawnMonster revives the next pooled enemy at a given point and adds it to AmigoFight.enemies.
 * The overridden getters report this level's limits.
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

public class EasyModeLevel8 extends EasyModeHelper {

    private Array<DusmanEasyIki> dusmanIki;
    /**
     * Only read here, to scale type 0 speed; this class never changes it from 0.
     */
    public int wave = 0;

    /**
     * The one cursor that both spawn types share; it wraps to 0 at the pool size.
     */
    private int dusmanIkiIndex = 0;

    /**
     * Reported through the getters at the end; aynianda also sets the number of passes in
     * initMonsters.
     */
    private int maxEnemy = 45;
    private int aynianda = 5;
    private int dusmanCesitSayisi = 2;

    /**
     * Returned unchanged by monsterSpawnDelay.
     */
    private long monsterSpawnDelay = 8000000000L;

    public EasyModeLevel8(Array<MapSection> mapSections)
    {
        super(mapSections);

        // The last two sizes match the map width and height written at the end of the constructor.
        MapSection ms = new MapSection(-10, 0, 1800, 508);
        mapSections.add(ms);
        ms.pieces.add(MapPieceGenerator.genAksamBinaBir(1, 0, 70));
        ms.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
        ms.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 400, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 790, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 1570, 70));
        ms.pieces.add(MapPieceGenerator.genStreetLight(1, 1180, 70));
        ms.translate(0, 0);

        // Shared state that initMonsters passes to each enemy, so the constructor must run first.
        AmigoFight.map.width = 1800;
        AmigoFight.map.height = 508;
    }

    @Override
    public void initSpawnLevel()
    {
        monsterLoc1 = new Vector2(20,280);
        monsterLoc2 = new Vector2(1700,280);
        monsterLoc3 = new Vector2(600, 280);
        monsterLoc4 = new Vector2(900, 280);
        monsterLoc5 = new Vector2(1200, 280);
        monsterLoc6 = new Vector2(1600, 280);

        // nextInt(6) gives 0 to 5, one case per location, so each of the six points is equally
        // likely.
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

        // Rebuilt on each call; each of the 5 passes adds two enemies, so the pool holds 10.
        dusmanIki = new Array<DusmanEasyIki>();

        // Both enemies in a pass are built with identical arguments, including 45 where the other
        // levels pass 6.
        for(int i=0; i < aynianda; i++)
        {
            DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas,
                    new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies,
                    -70,
                    AmigoFight.map.width,
                    new Color(Color.WHITE), 45, true, "dusmaniki");
            // Pooled enemies stay DEAD until spawnMonster hands them out.
            cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon);

            DusmanEasyIki cuteMon1 = new DusmanEasyIki(AmigoFight.resource.atlas,
                    new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies,
                    -70,
                    AmigoFight.map.width,
                    new Color(Color.WHITE), 45, true, "dusmaniki");
            cuteMon1.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon1);
        }
    }

    @Override
    public void spawnMonster(int type, Vector2 spawnLoc)
    {
        Monster monster = null;
        // Both types take from the same pool and differ only in speed; any other type leaves
        // monster null, so the reset call below throws a NullPointerException.
        switch (type)
        {
            case 0:
                // freeIndex gets the pool and the current cursor, and its result replaces the
                // cursor before the fetch.
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                // Grows by 0.1 per wave, e.g. wave 3 gives 2.3.
                monster.location.speed.maxXSpeed = 2f + (wave * 0.1f);

                // With 10 in the pool, a cursor of 9 becomes 10 and wraps to 0.
                dusmanIkiIndex++;
                if (dusmanIkiIndex == dusmanIki.size)
                    dusmanIkiIndex = 0;
                break;

            case 1:
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                // Fixed speed, independent of wave.
                monster.location.speed.maxXSpeed = 2.5f;

                dusmanIkiIndex++;
                if (dusmanIkiIndex == dusmanIki.size)
                    dusmanIkiIndex = 0;
                break;
        }

        // The reused enemy is reset and set to ALIVE and ATTACK. It is then placed with x shifted
        // 1 right of the spawn point and the current y 1 above the stored spawn y.
        monster.reset(6);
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

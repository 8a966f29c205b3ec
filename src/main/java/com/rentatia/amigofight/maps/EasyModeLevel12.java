/*
 * Sets up a level made of one map section and a pool of DusmanBes monsters named "bigboss", and
 * hands those monsters out for spawning. The constructor lays out the map pieces, writes the
 * global map size and places the player. initMonsters later reads that map width for each monster,
 * so construction must come first. initSpawnLevel picks one of six fixed spawn points at random.
 * spawnMonster takes the next pool entry, revives it, places it at the given point and adds it to
 * the global enemy list.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanBes;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;

public class EasyModeLevel12 extends EasyModeHelper {

    /**
     * Filled once by initMonsters; spawnMonster reuses these entries rather than creating new
     * monsters.
     */
    private Array<DusmanBes> dusmanBes;

    /**
     * Raises top speed by 0.1 per step in spawnMonster; it starts at 0 and is public so outside
     * code can set it.
     */
    public int wave = 0;
    /**
     * Next pool position to try; the wrap in spawnMonster keeps it between 0 and dusmanBes.size -
     * 1.
     */
    private int dusmanBesIndex = 0;

    private int maxEnemy = 1;
    private int aynianda = 1;
    private int dusmanCesitSayisi = 1;
    private long monsterSpawnDelay = 8000000000L;

    public EasyModeLevel12(Array<MapSection> container) {
        super(container);

        MapSection oyun1 = new MapSection(-10, 0, 1600, 1000);
        container.add(oyun1);
        oyun1.pieces.add(MapPieceGenerator.genBackGrafiti(3, 0, 70));
        oyun1.pieces.add(MapPieceGenerator.genDuvarBir(20, -10, 10));
        oyun1.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -30));
        oyun1.translate(0, 0);

        // The map is set wider than the 1600-wide section; initMonsters passes this width to each
        // monster, so it must be set before they are built.
        AmigoFight.map.width = 1952;
        AmigoFight.map.height = 1792;

        AmigoFight.player.location.x = 300;
        AmigoFight.player.location.y = 0;

    }

    public void initSpawnLevel() {

        monsterLoc1 = new Vector2(20, 20);

        monsterLoc2 = new Vector2(1700, 20);

        monsterLoc3 = new Vector2(600, 20);

        monsterLoc4 = new Vector2(900, 20);

        monsterLoc5 = new Vector2(1200, 20);

        monsterLoc6 = new Vector2(1600, 20);

        // nextInt(6) yields 0 to 5, one case per point, so each point is equally likely; all six
        // sit at y = 20 and differ only in x.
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

        dusmanBes = new Array<DusmanBes>();

        for (int i = 0; i < aynianda; i++) {

            DusmanBes cuteMon = new DusmanBes(AmigoFight.resource.atlas, new Location(10, -5, 1, 22, 80, 18),
                    AmigoFight.allies, 0, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "bigboss");
            // Pooled monsters start DEAD and IDLE, and spawnMonster switches them to ALIVE and
            // ATTACK.
            cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
                    VerticalMotionState.FALLING);
            dusmanBes.add(cuteMon);
        }

    }

    public void spawnMonster(int num, Vector2 spawnLoc) {

        Monster monster = null;

        switch (num) {

            case 0:

                // get the next cuteMon
                dusmanBesIndex = freeIndex(dusmanBes, dusmanBesIndex);
                monster = dusmanBes.get(dusmanBesIndex);
                // At wave 0 the top speed is 2; at wave 5 it is 2 + 5 * 0.1 = 2.5.
                monster.location.speed.maxXSpeed = 2f + (wave * 0.1f);
                // increment dusmanBesIndex
                dusmanBesIndex++;
                // if we get to the end of the array, loop around
                if (dusmanBesIndex == dusmanBes.size) {
                    dusmanBesIndex = 0;
                }
                break;
        }

        // reset it everything to its defaults
        monster.reset(12);
        // then reset its states

        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE,
                VerticalMotionState.FALLING);
        // x is shifted by 1 for both the spawn point and the position, but y only for the
        // position: point (600, 20) gives spawnY 20 and y 21.
        monster.location.spawnX = spawnLoc.x + 1;
        monster.location.spawnY = spawnLoc.y;

        monster.location.x = spawnLoc.x + 1;
        monster.location.y = spawnLoc.y + 1;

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

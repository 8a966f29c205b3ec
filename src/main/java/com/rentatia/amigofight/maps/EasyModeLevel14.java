/*
 * Sets up a level made of one map section of pieces and a single enemy type, DusmanEasyIki, drawn
 * from one pool. The constructor lays out the section, sets the global map size to 1952 by 1792
 * and puts the player at (300, 0). initMonsters reads that map width, so it must run after the
 * constructor. initSpawnLevel picks one of six spawn points at random, and spawnMonster revives
 * the next pool entry at a given point. Type numbers 0 and 1 draw from the same pool and differ
 * only in the speed they set.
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

public class EasyModeLevel14 extends EasyModeHelper {

    /**
     * Each pass of initMonsters adds two monsters, so with aynianda at 5 the pool ends with 10
     * entries.
     */
    private Array<DusmanEasyIki> dusmanIki;

    /**
     * Only case 0 of spawnMonster reads this, adding 0.1 per step to the top speed; it starts at 0
     * and is public.
     */
    public int wave = 0;
    /**
     * Both spawn cases share this index, so a spawn of either number moves the same position
     * forward.
     */
    private int dusmanIkiIndex = 0;

    /**
     * Returned unchanged by the getters; only aynianda is used inside this class, to set the
     * number of passes in initMonsters.
     */
    private int maxEnemy = 45;
    private int aynianda = 5;
    private int dusmanCesitSayisi = 2;
    private long monsterSpawnDelay = 8000000000L;

    public EasyModeLevel14(Array<MapSection> container) {
        super(container);

        // The section has the same size as the map set below, so it covers the whole level.
        MapSection oyun1 = new MapSection(-10, 0, 1952, 1792);
        container.add(oyun1);
        oyun1.pieces.add(MapPieceGenerator.genBackZonguldak(4, 0, 130));
        oyun1.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35, -80));
        oyun1.pieces.add(MapPieceGenerator.genTuglaDuvar(20, 0, 22));
        oyun1.pieces.add(MapPieceGenerator.genCop(1, 40, 10));
        oyun1.pieces.add(MapPieceGenerator.genStreetLight(1, 10, 10));
        oyun1.pieces.add(MapPieceGenerator.genDirtyCar(1, 270, -20));
        oyun1.pieces.add(MapPieceGenerator.genDirtyCarTwo(1, 550, -20));
        oyun1.pieces.add(MapPieceGenerator.genStreetLight(1, 580, 10));
        oyun1.pieces.add(MapPieceGenerator.genCop(1, 1140, 10));
        oyun1.pieces.add(MapPieceGenerator.genStreetLight(1, 1120, 10));
        oyun1.pieces.add(MapPieceGenerator.genStreetLight(1, 1660, 10));
        oyun1.translate(0, 0);

        AmigoFight.map.width = 1952;
        AmigoFight.map.height = 1792;

        // The player starts at x = 300 on y = 0, while monsters are placed near y = 280 by
        // initSpawnLevel.
        AmigoFight.player.location.x = 300;
        AmigoFight.player.location.y = 0;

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

        dusmanIki = new Array<DusmanEasyIki>();

        for (int i = 0; i < aynianda; i++) {

            DusmanEasyIki cuteMon = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmaniki");
            // Both copies start DEAD and IDLE; spawnMonster later sets them ALIVE and ATTACK.
            cuteMon.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
                    VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon);

            DusmanEasyIki cuteMon1 = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18),
                    AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmaniki");
            cuteMon1.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE,
                    VerticalMotionState.FALLING);
            dusmanIki.add(cuteMon1);
        }

    }

    public void spawnMonster(int num, Vector2 spawnLoc) {

        Monster monster = null;

        switch (num) {

            case 0:
                // freeIndex gets the pool and the shared index, and its result picks the entry to
                // revive.
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                // At wave 0 the top speed is 2; at wave 5 it is 2 + 5 * 0.1 = 2.5, the same speed
                // case 1 sets.
                monster.location.speed.maxXSpeed = 2f + (wave * 0.1f);
                dusmanIkiIndex++;
                // With 10 entries, index 9 steps to 10 and wraps back to 0.
                if (dusmanIkiIndex == dusmanIki.size) {
                    dusmanIkiIndex = 0;
                }
                break;

            case 1:
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                monster.location.speed.maxXSpeed = 2.5f;
                dusmanIkiIndex++;
                if (dusmanIkiIndex == dusmanIki.size) {
                    dusmanIkiIndex = 0;
                }
                break;

        }

        // reset runs before the state and position are set, so the values written below are the
        // ones the monster starts with.
        monster.reset(7);

        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE,
                VerticalMotionState.FALLING);
        // Point (600, 280) gives spawnX 601 and spawnY 280, but a current position of (601, 281).
        monster.location.spawnX = spawnLoc.x + 1;
        monster.location.spawnY = spawnLoc.y;

        monster.location.x = spawnLoc.x + 1;
        monster.location.y = spawnLoc.y + 1;

        // The monster joins the shared enemies list only after its state and position are set.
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

/*
 * Builds the first medium level: one section holding one ground piece, a map size of 1800 by 600,
 * and the player placed at (300, 0). Each batch spawns at either the left or the right point,
 * chosen at random. The remaining LevelHelper methods return zero or do nothing.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;

public class MediumModeLevel1 extends MediumModeHelper {
    /**
     * This runs inside MediumMode's constructor before its enemies are created, so the map width
     * set here is the one they receive.
     */
    public MediumModeLevel1(Array<MapSection> sections) {
        super(sections);
        MapSection section;
        section = new MapSection(-10f, 0f, 1800f, 832f);
        sections.add(section);
        section.pieces.add(MapPieceGenerator.genZemin(false, false, 5,
                -35f,
                0f));
        section.translate(0f, 0f);
        AmigoFight.map.width = 1800f;
        AmigoFight.map.height = 600f;
        AmigoFight.player.location.x = 300f;
        AmigoFight.player.location.y = 0f;
    }

    @Override
    public void initMonsters() {

    }

    @Override
    public void initSpawnLevel() {
        monsterLoc1 = new Vector2(50, 280);
        monsterLoc2 = new Vector2(1000, 280);

        // nextInt(2) returns only 0 or 1, so one of the two points is always chosen. Both vectors
        // are recreated on every call.
        switch (rand.nextInt(2)) {
            case 0:
                chosenSpawnLoc = monsterLoc1;
                break;
            case 1:
                chosenSpawnLoc = monsterLoc2;
                break;
        }
    }

    @Override
    public long monsterSpawnDelay() {
        return 0;
    }

    @Override
    public int ayniAndaToplam() {
        return 0;
    }

    @Override
    public int dusmanCesitSayisi() {
        return 0;
    }

    @Override
    public int maxEnemy() {
        return 0;
    }

    @Override
    public void spawnMonster(int index, Vector2 spawnLoc) {

    }
}

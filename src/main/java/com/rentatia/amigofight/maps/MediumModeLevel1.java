package com.rentatia.amigofight.maps;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;

/**
 * Medium mode's map: one street with a spawn point at each end. MediumMode spawns from its own
 * pool, so the helper's monster methods are unused and its numbers only describe MediumMode.
 */
public class MediumModeLevel1 extends MediumModeHelper {
    public MediumModeLevel1(Array<MapSection> sections) {
        super(sections);
        MapSection section = new MapSection(-10, 0, 1600, 1000);
        sections.add(section);
        section.pieces.add(MapPieceGenerator.genBackMagicBir(2, 0, 70));
        section.pieces.add(MapPieceGenerator.genStreetLight(1, 40, 70));
        section.pieces.add(MapPieceGenerator.genStreetLight(1, 750, 70));
        section.pieces.add(MapPieceGenerator.genStreetLight(1, 1500, 70));
        section.pieces.add(MapPieceGenerator.genZemin(false, false, 2, -35, -30));
        section.translate(0, 0);

        // Set before MediumMode builds its pool, which reads map.width.
        AmigoFight.map.width = 1600;
        AmigoFight.map.height = 1000;

        AmigoFight.player.location.x = 800;
        AmigoFight.player.location.y = 0;
        // A spawn point exists even if MediumMode spawns before its first batch starts.
        initSpawnLevel();
    }

    @Override
    public void initSpawnLevel() {
        monsterLoc1 = new Vector2(20, 280);
        monsterLoc2 = new Vector2(1580, 280);
        chosenSpawnLoc = rand.nextBoolean() ? monsterLoc1 : monsterLoc2;
    }

    @Override
    public void initMonsters() {
    }

    @Override
    public void spawnMonster(int type, Vector2 position) {
    }

    /**
     * MediumMode keeps at most 10 monsters alive.
     */
    @Override
    public int ayniAndaToplam() {
        return 10;
    }

    @Override
    public int dusmanCesitSayisi() {
        return 2;
    }

    /**
     * The first batch's delay; later waves change it in MediumMode.
     */
    @Override
    public long monsterSpawnDelay() {
        return 5000000000L;
    }

    /**
     * Medium mode has no last monster.
     */
    @Override
    public int maxEnemy() {
        return Integer.MAX_VALUE;
    }
}

package com.rentatia.amigofight.maps;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.maps.components.MapSection;

// SKELETON: to be written (medium mode's map)
public class MediumModeLevel1 extends MediumModeHelper {
    public MediumModeLevel1(Array<MapSection> sections) {
        super(sections);
    }

    @Override
    public void initSpawnLevel() {
    }

    @Override
    public void initMonsters() {
    }

    @Override
    public void spawnMonster(int type, Vector2 position) {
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
    public long monsterSpawnDelay() {
        return 0;
    }

    @Override
    public int maxEnemy() {
        return 0;
    }
}

/*
 * Per-level hooks for building and spawning monsters, ending the game, and reading spawn limits
 * and delays.
 */
package com.rentatia.amigofight.interf;

import com.badlogic.gdx.math.Vector2;

public interface LevelHelper {
    void initMonsters();
    void spawnMonster(int type, Vector2 position);
    void gameOver();
    void gameWon();
    public int ayniAndaToplam();
    public int dusmanCesitSayisi();
    public long monsterSpawnDelay();
    public int maxEnemy();
}

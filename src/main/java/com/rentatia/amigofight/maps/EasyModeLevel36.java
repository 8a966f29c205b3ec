/*
 * Lays out the same street section and player start as EasyModeLevel35, but with a single enemy.
 * initMonsters builds one dormant DusmanYedi, and spawnMonster revives it with reset(36), places
 * it at the given point and adds it to AmigoFight.enemies. The getters allow one enemy of one
 * kind, with a longer spawn delay.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanYedi;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;

public class EasyModeLevel36 extends EasyModeHelper {

    private Array<DusmanYedi> dusmanYedi;

    /**
     * Read only in spawnMonster, where it raises the enemy's top horizontal speed; nothing in this
     * class changes it.
     */
    public int wave = 0;

    /**
     * With a pool of one, each spawn raises this cursor to 1, which equals the pool size, so it
     * wraps straight back to 0.
     */
    private int dusmanYediIndex = 0;

    /**
     * maxEnemy, aynianda and dusmanCesitSayisi are all 1, so one instance of one kind makes up the
     * whole level.
     */
    private int maxEnemy = 1;
    private int aynianda = 1;
    private int dusmanCesitSayisi = 1;
    /**
     * Twice the delay of EasyModeLevel35; the long suffix is required because the value exceeds
     * the int range.
     */
    private long monsterSpawnDelay = 8000000000l;

    public EasyModeLevel36(Array<MapSection> mapSections) {
        super(mapSections);

        MapSection section = new MapSection(-10f, 0f, 1504, 1700);
        mapSections.add(section);

        section.pieces.add(MapPieceGenerator.genBackMagicBir(4, 0f, 130f));
        section.pieces.add(MapPieceGenerator.genDuvarTugla(20, 0f, 28f));
        section.pieces.add(MapPieceGenerator.genDuvarBir(20, -10f, -30f));
        section.pieces.add(MapPieceGenerator.genDuvarBir(20, -10f, -50));
        section.pieces.add(MapPieceGenerator.genZemin(false, false, 5, -35f, -80f));
        section.pieces.add(MapPieceGenerator.genCop(1, 40, 10f));
        section.pieces.add(MapPieceGenerator.genStreetLight(1, 10f, 10f));
        section.pieces.add(MapPieceGenerator.genKazaliAraba(1, 270, -20));
        section.pieces.add(MapPieceGenerator.genDirtyCarTwo(1, 550, -20f));
        section.pieces.add(MapPieceGenerator.genStreetLight(1, 580f, 10f));

        section.pieces.add(MapPieceGenerator.genCop(1, 1140, 10f));
        section.pieces.add(MapPieceGenerator.genStreetLight(1, 1120f, 10f));
        section.pieces.add(MapPieceGenerator.genStreetLight(1, 1660f, 10f));

        section.translate(0f, 0f);
        // initMonsters passes this width into the enemy, so the enemy must be built after this
        // constructor runs to get 1504.
        AmigoFight.map.width = 1504;
        AmigoFight.map.height = 1700;

        AmigoFight.player.location.x = 300;
        AmigoFight.player.location.y = 0;

    }

    @Override
    public void initSpawnLevel() {

        monsterLoc1 = new Vector2(20, 280);
        monsterLoc2 = new Vector2(1700, 280);
        monsterLoc3 = new Vector2(600, 280);
        monsterLoc4 = new Vector2(900, 280);
        monsterLoc5 = new Vector2(1200, 280);
        monsterLoc6 = new Vector2(1600, 280);

        // Every draw from 0 to 5 selects a point; a draw of 5, for example, gives (1600, 280).
        int rastgele = rand.nextInt(6);

        switch (rastgele) {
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
    public void initMonsters() {

        // A fresh pool replaces any earlier one and holds aynianda instances, here one.
        dusmanYedi = new Array<>();

        for (int i = 0; i < aynianda; i++) {

            DusmanYedi gen = new DusmanYedi(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "bigboss");
            // Built DEAD; spawnMonster makes it ALIVE when it is taken.
            gen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanYedi.add(gen);
        }
    }

    @Override
    public void spawnMonster(int type, Vector2 chosenspawnLoc) {

        Monster monster = null;

        // Only type 0 is handled, matching dusmanCesitSayisi of 1; any other type leaves monster
        // null, and reset below then throws a NullPointerException.
        switch (type) {
            case 0:
                dusmanYediIndex = freeIndex(dusmanYedi, dusmanYediIndex);
                monster = dusmanYedi.get(dusmanYediIndex);
                // Speed rises by 0.1 per wave, twice the step used in EasyModeLevel35: 2 at wave 0
                // and 2.5 at wave 5.
                monster.location.speed.maxXSpeed = 2f + wave * 0.1f;
                if (++dusmanYediIndex == dusmanYedi.size) dusmanYediIndex = 0;
                break;
        }

        // Passes 36 where EasyModeLevel35 passes 7.
        monster.reset(36);
        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        // Placement matches EasyModeLevel35: x is shifted by 1 and the current y sits one above
        // spawnY, so the enemy starts falling from just above its spawn point.
        monster.location.spawnX = chosenspawnLoc.x + 1;
        monster.location.spawnY = chosenspawnLoc.y;
        monster.location.x = chosenspawnLoc.x + 1;
        monster.location.y = chosenspawnLoc.y + 1;

        AmigoFight.enemies.add(monster);
    }

    @Override
    public int maxEnemy() {
        return maxEnemy;
    }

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

/*
 * Sets up an easy-mode street level and runs its enemy pools. The constructor lays out one map
 * section, writes the shared map size and places the player. initSpawnLevel picks one of six spawn
 * points at random. initMonsters fills six pools of nine dormant enemies, and spawnMonster takes
 * an enemy of the requested kind from its pool, revives it at the given point and adds it to
 * AmigoFight.enemies. The pools are reused rather than grown, so initMonsters must run before any
 * spawnMonster call; the overridden getters at the end return this level's limits.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanAlti;
import com.rentatia.amigofight.actors.DusmanDort;
import com.rentatia.amigofight.actors.DusmanEasyBir;
import com.rentatia.amigofight.actors.DusmanEasyIki;
import com.rentatia.amigofight.actors.DusmanSekiz;
import com.rentatia.amigofight.actors.DusmanUc;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;

public class EasyModeLevel35 extends EasyModeHelper {

    /**
     * One pool per enemy kind, created in initMonsters; spawnMonster kind numbers 0 to 5 map to
     * Bir, Iki, Uc, Dort, Alti and Sekiz in that order.
     */
    private Array<DusmanAlti> dusmanAlti;
    private Array<DusmanEasyBir> dusmanBir;
    private Array<DusmanEasyIki> dusmanIki;
    private Array<DusmanUc> dusmanUc;
    private Array<DusmanDort> dusmanDort;
    private Array<DusmanSekiz> dusmanSekiz;

    /**
     * Read only in spawnMonster, where it raises the top horizontal speed of kinds 0 to 2; nothing
     * in this class changes it, so it stays 0 unless set from outside.
     */
    public int wave = 0;

    /**
     * Rotating cursors, one per pool: each spawn starts its search for an instance at the cursor,
     * then moves the cursor one past the instance used and wraps at the pool size.
     */
    private int dusmanBirIndex = 0;
    private int dusmanIkiIndex = 0;
    private int dusmanUcIndex = 0;
    private int dusmanSekizIndex = 0;
    private int dusmanDortIndex = 0;
    private int dusmanAltiIndex = 0;


    /**
     * Returned unchanged by maxEnemy().
     */
    private int maxEnemy = 60;
    /**
     * Also the size of each pool: nine instances per kind, so at most nine of one kind can be live.
     */
    private int aynianda = 9;
    /**
     * Matches the six pools and the six cases, 0 to 5, handled in spawnMonster; returned by
     * dusmanCesitSayisi().
     */
    private int dusmanCesitSayisi = 6;
    /**
     * Needs the long suffix because the value is larger than the int maximum of 2147483647;
     * returned by monsterSpawnDelay().
     */
    private long monsterSpawnDelay = 4000000000l;

    public EasyModeLevel35(Array<MapSection> mapSections) {
        super(mapSections);

        // A single section covers the whole level, and its 1504 by 1700 size matches the width and
        // height written to AmigoFight.map below.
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
        // initMonsters passes AmigoFight.map.width into every enemy it builds, so enemies built
        // after this constructor get 1504.
        AmigoFight.map.width = 1504;
        AmigoFight.map.height = 1700;

        // Starts the player at x 300, y 0.
        AmigoFight.player.location.x = 300;
        AmigoFight.player.location.y = 0;

    }

    @Override
    public void initSpawnLevel() {

        // Six candidate points, all at height 280; each call makes a fresh set of Vector2 objects.
        monsterLoc1 = new Vector2(20, 280);
        monsterLoc2 = new Vector2(1700, 280);
        monsterLoc3 = new Vector2(600, 280);
        monsterLoc4 = new Vector2(900, 280);
        monsterLoc5 = new Vector2(1200, 280);
        monsterLoc6 = new Vector2(1600, 280);

        // nextInt(6) yields 0 to 5, one value per case below, so every draw sets chosenSpawnLoc; a
        // draw of 2, for example, selects (600, 280).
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

        // Fresh, empty pools replace any earlier ones; the cursors are not reset here.
        dusmanBir = new Array<>();
        dusmanIki = new Array<>();
        dusmanUc = new Array<>();
        dusmanDort = new Array<>();
        dusmanAlti = new Array<>();
        dusmanSekiz = new Array<>();

        // Builds aynianda instances of each kind: nine each, 54 in all.
        for (int i = 0; i < aynianda; i++) {

            DusmanEasyBir birgen = new DusmanEasyBir(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmanbir");
            // Created DEAD; spawnMonster switches an instance to ALIVE when it takes it from the
            // pool.
            birgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanBir.add(birgen);

            DusmanEasyIki ikigen = new DusmanEasyIki(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmaniki");
            ikigen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanIki.add(ikigen);

            DusmanUc ucgen = new DusmanUc(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmanuc");
            ucgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanUc.add(ucgen);

            DusmanDort dortgen = new DusmanDort(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmandort");
            dortgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanDort.add(dortgen);

            DusmanAlti altigen = new DusmanAlti(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmanalti");
            altigen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanAlti.add(altigen);

            DusmanSekiz sekizgen = new DusmanSekiz(AmigoFight.resource.atlas, new Location(10, 30, 1, 22, 80, 18), AmigoFight.allies, -70, AmigoFight.map.width, new Color(Color.WHITE), 6, true, "dusmansekiz");
            sekizgen.SetState(FaceState.RIGHT, StatusState.DEAD, CombatState.IDLE, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
            dusmanSekiz.add(sekizgen);

        }
    }

    @Override
    public void spawnMonster(int type, Vector2 chosenspawnLoc) {


        Monster monster = null;

        // type must be 0 to 5; any other value leaves monster null, and the reset call below then
        // throws a NullPointerException.
        switch (type) {
            case 0:
                dusmanBirIndex = freeIndex(dusmanBir, dusmanBirIndex);
                monster = dusmanBir.get(dusmanBirIndex);
                // Speed grows with wave: 2 at wave 0 and 2.5 at wave 10; kinds 1 and 2 start at
                // 2.5 instead, which gives 3.0 at wave 10.
                monster.location.speed.maxXSpeed = 2f + wave * 0.05f;
                // Moves the cursor past the instance just taken; with nine instances, index 8
                // becomes 9, which equals the size and wraps to 0.
                if (++dusmanBirIndex == dusmanBir.size) dusmanBirIndex = 0;
                break;
            case 1:
                dusmanIkiIndex = freeIndex(dusmanIki, dusmanIkiIndex);
                monster = dusmanIki.get(dusmanIkiIndex);
                monster.location.speed.maxXSpeed = 2.5f + wave * 0.05f;
                if (++dusmanIkiIndex == dusmanIki.size) dusmanIkiIndex = 0;
                break;
            case 2:
                dusmanUcIndex = freeIndex(dusmanUc, dusmanUcIndex);
                monster = dusmanUc.get(dusmanUcIndex);
                monster.location.speed.maxXSpeed = 2.5f + wave * 0.05f;
                if (++dusmanUcIndex == dusmanUc.size) dusmanUcIndex = 0;
                break;
            case 3:
                dusmanDortIndex = freeIndex(dusmanDort, dusmanDortIndex);
                monster = dusmanDort.get(dusmanDortIndex);
                // Kinds 3 to 5 use a fixed speed that does not depend on wave.
                monster.location.speed.maxXSpeed = 2.5f;
                if (++dusmanDortIndex == dusmanDort.size) dusmanDortIndex = 0;
                break;
            case 4:
                dusmanAltiIndex = freeIndex(dusmanAlti, dusmanAltiIndex);
                monster = dusmanAlti.get(dusmanAltiIndex);
                monster.location.speed.maxXSpeed = 2.5f;
                if (++dusmanAltiIndex == dusmanAlti.size) dusmanAltiIndex = 0;
                break;
            case 5:
                dusmanSekizIndex = freeIndex(dusmanSekiz, dusmanSekizIndex);
                monster = dusmanSekiz.get(dusmanSekizIndex);
                monster.location.speed.maxXSpeed = 2.5f;
                if (++dusmanSekizIndex == dusmanSekiz.size) dusmanSekizIndex = 0;
                break;     
        }

        // Revives the taken instance before its state and position are set; every kind gets the
        // same argument, 7.
        monster.reset(7);
        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
        // The spawn x is shifted by 1, and the current y sits one above spawnY, so with
        // VerticalMotionState.FALLING the enemy starts one unit above its recorded spawn height.
        monster.location.spawnX = chosenspawnLoc.x + 1;
        monster.location.spawnY = chosenspawnLoc.y;
        monster.location.x = chosenspawnLoc.x + 1;
        monster.location.y = chosenspawnLoc.y + 1;

        // The instance joins the shared enemy list only here; the pool keeps its own reference as
        // well.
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

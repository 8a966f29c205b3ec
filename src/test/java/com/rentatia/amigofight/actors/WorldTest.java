package com.rentatia.amigofight.actors;

import static org.mockito.Mockito.mock;

import org.junit.Before;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.GameTest;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.interf.LevelManager;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;
import com.rentatia.amigofight.maps.components.Platform;

/**
 * A running game on a 3000-wide map whose ground is the levels' genZemin piece, with a mocked
 * level manager: the player stands at x 600 and the test spawns monsters as the levels do.
 */
public abstract class WorldTest extends GameTest {
    protected static final float MAP_WIDTH = 3000;
    protected MapSection section;
    protected float groundY;
    protected LevelManager manager;
    protected Amigo player;

    /**
     * The Dusman constructors, all alike.
     */
    protected interface Kind {
        /**
         * All nine Dusman constructors have this signature, so a constructor reference serves as a
         * Kind.
         */
        Monster make(TextureAtlas atlas, Location location, Array<Actor> targets, float aggroRange,
                     float motionRange, Color color, int level, boolean attackAOE, String tag);
    }

    protected static final Kind[] KINDS = {DusmanEasyBir::new, DusmanEasyIki::new, DusmanUc::new,
            DusmanDort::new, DusmanBes::new, DusmanAlti::new, DusmanYedi::new, DusmanSekiz::new, DusmanKilic::new};

    @Before
    public void startWorld() {
        AmigoFight.map.setLevel(-1, 0); // the map's sections, no level manager
        AmigoFight.map.manager = manager = mock(LevelManager.class);
        section = new MapSection(0, 0, MAP_WIDTH, 320);
        section.pieces.add(MapPieceGenerator.genZemin(false, false, 3, -35, -30));
        AmigoFight.map.platform = new Platform(Array.with(section));
        AmigoFight.map.width = MAP_WIDTH;
        AmigoFight.map.height = 1000;
        // groundY follows the generated piece's top instead of a fixed number.
        groundY = section.pieces.get(0).horizontal[1];
        AmigoFight.view = AmigoFight.VIEW_GAME;
        player = AmigoFight.player;
        player.reset(600, 0); // where the levels put it
    }

    /**
     * A monster of the kind with the levels' usual arguments, spawned at (x, y) as the levels
     * do: reset, ALIVE, starting with an attack, falling.
     */
    protected Monster spawn(Kind kind, float x, float y, int level) {
        // The location (10, 30) is only a start, because spawn overwrites x and y.
        return spawn(kind.make(AmigoFight.resource.atlas, new Location(10, 30, 5, 22, 80, 18), AmigoFight.allies,
                -70, MAP_WIDTH, new Color(Color.WHITE), level, true, "dusman"), x, y, level);
    }

    protected Monster spawn(Monster monster, float x, float y, int level) {
        // Reset comes first, then the states and place, so a pooled monster handed out again
        // starts like a new one.
        monster.reset(level);
        monster.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.ATTACK, HorizontalMotionState.IDLE,
                VerticalMotionState.FALLING);
        monster.location.x = x;
        monster.location.y = y;
        AmigoFight.enemies.add(monster);
        return monster;
    }
}

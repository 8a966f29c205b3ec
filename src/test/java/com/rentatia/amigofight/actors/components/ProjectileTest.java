/*
 * Tests of Projectile in the GameTest world using EasyBir's seven knife regions. The tests launch
 * a knife at DusmanKilic targets, step it by hand with update, and check the damage of 2 per hit,
 * the knockback along the knife's way, AOE hitting every target touched, the hit frames after
 * impact, timing out, and a second launch being ignored while the knife is in flight.
 */
package com.rentatia.amigofight.actors.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.GameTest;
import com.rentatia.amigofight.actors.Actor;
import com.rentatia.amigofight.actors.DusmanKilic;

public class ProjectileTest extends GameTest {

    /**
     * EasyBir's knife frames: 0-3 fly, 4-6 show the hit.
     */
    private AtlasRegion[] knife() {
        // The regions are looked up by name from knife0 to knife6 in the shared atlas.
        AtlasRegion[] regions = new AtlasRegion[7];
        for (int i = 0; i < regions.length; i++)
            regions[i] = AmigoFight.resource.atlas.findRegion("knife" + i);
        return regions;
    }

    private Actor target(float x) {
        // Aggro range 1 and an empty target list keep the target still, so only the knife moves
        // it.
        return new DusmanKilic(AmigoFight.resource.atlas, new Location(x, 80, 5, 22, 80, 18), new Array<Actor>(),
                1, 2000, new Color(Color.WHITE), 1, false, "target");
    }

    @Test
    public void hitsTheFirstTargetItTouchesOrEveryOneWithAoeThenEnds() {
        // The test runs once as a single-target knife and once with AOE.
        for (boolean aoe : new boolean[]{false, true}) {
            // Both targets stand at the same x, so the knife touches them in the same update.
            Actor first = target(300), second = target(300);
            int full = first.health;
            Projectile knife = new Projectile(Array.with(first, second));
            // The knife starts 200 to the left of the targets, with a 10-second life so it cannot
            // expire before it arrives.
            knife.launch(knife(), 4, 100, 100, 20, 0, 10000000000L, 0, 2, 10, aoe);
            // Updates the knife until the first target is hit, at most 20 times.
            for (int i = 0; i < 20 && first.health == full; i++)
                knife.update();
            assertEquals(full - 2, first.health);
            // Without AOE the knife stops at its first hit, so the second target keeps full
            // health.
            assertEquals(aoe ? full - 2 : full, second.health);
            // The target's knockback takes effect only when its location is updated.
            first.location.update();
            assertTrue(first.location.x > 300); // pushed along the knife's way
            knife.update();
            knife.update();
            assertTrue(knife.inFlight); // the hit frames 5 and 6
            knife.update();
            assertFalse(knife.inFlight);
        }
    }

    @Test
    public void endsWhenItsTimeIsUpAndIgnoresALaunchWhileInFlight() throws InterruptedException {
        Actor target = target(300);
        int full = target.health;
        Projectile knife = new Projectile(Array.with(target));
        // A 50 ms life (50000000 ns), launched so that it meets no target.
        knife.launch(knife(), 4, 0, 1000, 0, 0, 50000000L, 0, 2, 10, false); // hangs in the sky
        knife.launch(knife(), 4, 300, 100, 0, 0, 50000000L, 0, 2, 10, false); // onto the target: ignored
        knife.update();
        assertEquals(full, target.health);
        assertTrue(knife.inFlight);
        // Sleeping 60 ms outlasts the knife's 50 ms life, so the next update ends it.
        Thread.sleep(60);
        knife.update();
        assertFalse(knife.inFlight);
    }
}

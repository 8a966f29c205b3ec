package com.rentatia.amigofight.maps.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.utils.Array;

public class PlatformTest {

    @Test
    public void landsOnTheHighestTopItFellOnto() {
        MapSection section = new MapSection(0, 0, 1000, 500);
        MapPiece ground = new MapPiece(1000, 50), ledge = new MapPiece(200, 20);
        ground.horizontal = new float[]{0, 50, 1000};
        ledge.horizontal = new float[]{400, 200, 600};
        section.pieces.add(ground);
        section.pieces.add(ledge);
        section.pieces.add(new MapPiece(300, 300)); // scenery, no top
        // Raising the section by 10 moves the ground's top from 50 to 60 and the ledge's from 200
        // to 210.
        section.translate(0, 10);
        Platform platform = new Platform(Array.with(section));

        // landingTop takes x and two heights and gives NaN when there is no top to land on.
        assertEquals(60, platform.landingTop(100, 70, 55), 0); // fell past the ground's top
        assertTrue(Float.isNaN(platform.landingTop(100, 90, 80))); // still above it
        assertEquals(60, platform.landingTop(100, 0, -15), 0); // placed below every top (y 0)
        assertEquals(210, platform.landingTop(500, 215, 200), 0); // onto the ledge
        assertEquals(60, platform.landingTop(500, 65, 55), 0); // under the ledge: the ground
        assertTrue(Float.isNaN(platform.landingTop(1200, 70, 55))); // beside every top
    }
}

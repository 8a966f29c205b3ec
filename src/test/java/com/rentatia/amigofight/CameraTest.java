/*
 * Sets the player's location, updates the camera and checks both its view rectangle and the
 * centred camera position against the map's edges.
 */
package com.rentatia.amigofight;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CameraTest extends GameTest {

    private void follow(float x, float y, float viewX, float viewY) {
        AmigoFight.player.location.x = x;
        AmigoFight.player.location.y = y;
        AmigoFight.camera.update();
        assertEquals(viewX, AmigoFight.camera.rect.x, 0);
        assertEquals(viewY, AmigoFight.camera.rect.y, 0);
        assertEquals(viewX + 240, AmigoFight.camera.camera.position.x, 0);
        assertEquals(viewY + 160, AmigoFight.camera.camera.position.y, 0);
    }

    @Test
    public void followsThePlayerAndStopsAtTheMapsEdges() {
        AmigoFight.map.width = 2000;
        AmigoFight.map.height = 1000;
        // Away from the edges the view is centred on the player: 1000 - 240 = 760 and 500 - 160 =
        // 340.
        follow(1000, 500, 760, 340);
        follow(20, 0, 0, 0);
        // Clamped at the far side: 2000 - 480 = 1520 and 1000 - 320 = 680.
        follow(1990, 990, 1520, 680);
    }
}

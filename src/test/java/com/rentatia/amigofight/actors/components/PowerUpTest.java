/*
 * Tests of PowerUp pickups in the PlayerLevelTest world, where the player stands at x 300 on flat
 * ground and the tilt and audio are mocks. A power-up is placed with drop and checked with update,
 * and a player who touches it gets its type in player.powerUp until its time runs out.
 */
package com.rentatia.amigofight.actors.components;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.rentatia.amigofight.actors.PlayerLevelTest;

public class PowerUpTest extends PlayerLevelTest {

    @Test
    public void touchingTheSpeedBoostRaisesTheTiltCapUntilItEnds() {
        // Two speed boosts of type 2, each lasting half a second, one dropped far from the player
        // and one dropped on it.
        PowerUp away = new PowerUp(2, 500000000L, false), boost = new PowerUp(2, 500000000L, false);
        away.drop(new Location(900, 80, 0, 0, 0, 0));
        away.update();
        assertEquals(-1, player.powerUp);
        boost.drop(player.location);
        boost.update();
        assertEquals(2, player.powerUp);
        verify(audio).giftup();
        // With this tilt the player runs at its speed cap: 13 while boosted, back to 9 once the
        // boost has ended.
        tilt = 1.5f;
        ticks(2);
        assertEquals(13, player.location.speed.maxXSpeed, 0);
        ticks(30);
        assertEquals(-1, player.powerUp);
        assertEquals(9, player.location.speed.maxXSpeed, 0);
    }

    @Test
    public void aMutePowerUpMakesNoSound() {
        // The third constructor argument true mutes the pickup, so giftup is never played.
        PowerUp star = new PowerUp(3, 500000000L, true);
        star.drop(player.location);
        star.update();
        assertEquals(3, player.powerUp);
        verify(audio, never()).giftup();
    }
}

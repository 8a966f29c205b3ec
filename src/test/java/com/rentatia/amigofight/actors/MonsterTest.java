/*
 * Tests of monster behaviour in the WorldTest world: a 3000-wide map on one generated ground
 * piece, a mocked level manager, and the player reset to x 600. Most tests place monsters with
 * WorldTest.spawn and drive the game with ticks and tickUntil, each wait capped at a tick count.
 * Loops over several kinds clear AmigoFight.enemies at the end of each round so the next kind
 * meets the player alone. Other tests call a Monster's own methods (updateMotionState, attack,
 * chooseAttack, hit) directly and check its target, states and damage without running the game.
 */
package com.rentatia.amigofight.actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import org.junit.Test;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.Visibility;
import com.rentatia.amigofight.maps.Map;

public class MonsterTest extends WorldTest {

    @Test
    public void levelGroundIsDrawnAndEveryActorStandsOnItInsideTheMap() {
        AmigoFight.map.setLevel(Map.EASY, 1); // puts the player at y 0 and spawns monsters at y 280
        // Index 1 of the first platform top is its y. Every actor is later expected to stand
        // exactly at that height.
        float top = AmigoFight.map.platform.tops.first()[1];
        // Waits up to 60 ticks for the level's first monster to be spawned and to land on the
        // ground.
        assertTrue(tickUntil(() -> AmigoFight.enemies.size > 0 && AmigoFight.enemies.first().location.onPlatform, 60));
        Actor monster = AmigoFight.enemies.first();
        monster.location.x = AmigoFight.map.width + 500; // as from a spawn point past the map's width
        // Two ticks let each location update pull the monster back inside the map and settle both
        // actors on the ground.
        ticks(2);
        for (Actor a : new Actor[]{player, monster}) {
            // A delta of 0 asks for the exact platform height, not a height close to it.
            assertEquals(top, a.location.y, 0);
            assertTrue(a.location.onPlatform);
            assertTrue(a.location.x >= 0 && a.location.x <= AmigoFight.map.width);
        }
        SpriteBatch batch = mock(SpriteBatch.class);
        // A mocked batch returns null for getColor unless it is stubbed, so the stub gives
        // map.draw a real Color.
        when(batch.getColor()).thenReturn(new Color());
        AmigoFight.map.draw(batch);
        // The ground is expected to be drawn with the piece0 region exactly twice.
        verify(batch, times(2)).draw(eq(AmigoFight.resource.atlas.findRegion("piece0")), anyFloat(), anyFloat(),
                anyFloat(), anyFloat());
    }

    @Test
    public void everyKindWalksToThePlayerAndHurtsItWithItsAttack() {
        // Runs once for each of the nine kinds in KINDS, so every constructor goes through the
        // same walk and hit.
        for (Kind kind : KINDS) {
            // Each round puts the player back at 600 on the ground, because the round before
            // pushed it to the left.
            player.reset(600, groundY);
            // The monster starts 200 to the right of the player and 280 high, so it must fall and
            // then walk.
            Monster monster = spawn(kind, 800, 280, 6);
            monster.lastAttackTime = TimeUtils.nanoTime(); // no attack (nor throw) on the way
            // Waits up to 200 ticks for the monster to stand idle with the player in reach.
            assertTrue(tickUntil(() -> monster.combatState == CombatState.IDLE && monster.inReach(player), 200));
            // The monster has moved left from 800, so it walked toward the player.
            assertTrue(monster.location.x < 800);
            // Clearing the timestamp that held the attack back lets the monster attack now that it
            // is in reach.
            monster.lastAttackTime = 0;
            assertTrue(tickUntil(() -> player.health < player.maxHealth, 60));
            assertEquals(CombatState.ATTACK, monster.combatState);
            // Two ticks give the knockback time to move the player before its position is checked.
            ticks(2);
            assertTrue(player.location.x < 600); // pushed away from the monster on its right
            AmigoFight.enemies.clear();
        }
    }

    @Test
    public void specialAttacksHitAndRunToTheirEnd() {
        // Bes, Alti and Yedi: the third attack in reach
        for (Kind kind : new Kind[]{DusmanBes::new, DusmanAlti::new, DusmanYedi::new}) {
            player.reset(600, groundY);
            Monster monster = spawn(kind, 650, groundY, 6);
            monster.onDeactivateCombat(); // past the attack it spawns with
            // Calling chooseAttack twice with the target in reach counts two plain attacks, so the
            // next attack in reach is the special one.
            monster.chooseAttack(true);
            monster.chooseAttack(true); // two attacks made
            monster.lastAttackTime = 0;
            assertTrue(tickUntil(() -> monster.combatState == CombatState.SPECIAL, 200));
            // Health is recorded when the special starts, so the later check counts only damage
            // dealt by the special.
            int health = player.health;
            assertTrue(tickUntil(() -> monster.combatState == CombatState.IDLE, 200));
            assertTrue(player.health < health);
            AmigoFight.enemies.clear();
        }
        // EasyBir's knife and Sekiz's dynamite, thrown at the player out of reach
        for (Kind kind : new Kind[]{DusmanEasyBir::new, DusmanSekiz::new}) {
            player.reset(600, groundY);
            // Spawned 400 away, the monster is out of reach, so a SPECIAL can only be one of its
            // throws.
            Monster monster = spawn(kind, 1000, groundY, 6);
            // Ending the attack the monster spawns with frees it to choose its throw straight
            // away.
            monster.onDeactivateCombat();
            assertTrue(tickUntil(() -> monster.combatState == CombatState.SPECIAL, 60));
            assertTrue(tickUntil(() -> player.health < player.maxHealth, 60));
            // Each throw takes exactly 2 health.
            assertEquals(player.maxHealth - 2, player.health);
            ticks(2);
            assertTrue(player.location.x < 600);
            // The thrower goes back to IDLE after the special, within 100 ticks.
            assertTrue(tickUntil(() -> monster.combatState == CombatState.IDLE, 100));
            AmigoFight.enemies.clear();
        }
    }

    @Test
    public void deadMonsterIsReportedOnceThenStandsStillUndrawn() {
        Monster monster = spawn(DusmanEasyIki::new, 800, groundY, 6);
        // Two ticks update the monster once in the game before it is drawn.
        ticks(2);
        SpriteBatch batch = mock(SpriteBatch.class);
        when(batch.getColor()).thenReturn(new Color());
        monster.draw(batch);
        // A living monster is drawn once, with the ten-float draw call.
        verify(batch).draw(any(TextureRegion.class), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(),
                anyFloat(), anyFloat(), anyFloat(), anyFloat());
        // A hit equal to the monster's whole health puts it into DYING.
        monster.hit(monster.health, 0, 0);
        monster.hit(1, 0, 0); // a hit on a dying monster counts for nothing
        assertEquals(StatusState.DYING, monster.statusState);
        int dyingTicks = 0;
        // Counts the ticks spent in DYING, up to 100, so the length of the dying animation can be
        // checked.
        for (; dyingTicks < 100 && monster.statusState == StatusState.DYING; dyingTicks++)
            ticks(1);
        assertEquals(StatusState.DEAD, monster.statusState);
        assertTrue(dyingTicks >= 16); // its 16-frame dying strip
        monster.location.y = groundY + 100; // a moving actor would fall from there
        ticks(10);
        // After the kill, the ignored second hit and ten more ticks, the manager has been told of
        // this monster's death exactly once.
        verify(manager, times(1)).monsterDown(monster);
        // The height is unchanged after ten ticks, so a dead monster no longer moves.
        assertEquals(groundY + 100, monster.location.y, 0);
        assertEquals(Visibility.NOT_VISIBLE, monster.visibility);
        batch = mock(SpriteBatch.class);
        monster.draw(batch);
        // A dead monster makes no calls on the batch when drawn.
        verifyNoInteractions(batch);
    }

    @Test
    public void eachLoopOfAThrowerSpecialThrowsAnotherAndTheyKeepFlyingAfterItDies() {
        for (Kind kind : new Kind[]{DusmanEasyBir::new, DusmanSekiz::new}) {
            player.reset(600, groundY);
            // Spawned 2000 from the player, the monster stays out of reach and can only throw.
            Monster monster = spawn(kind, 2600, groundY, 6);
            // A special starts within 60 ticks, then the monster returns to IDLE before it is
            // killed.
            assertTrue(tickUntil(() -> monster.combatState == CombatState.SPECIAL, 60));
            assertTrue(tickUntil(() -> monster.combatState == CombatState.IDLE, 100));
            monster.hit(monster.health, 0, 0); // its throws are still 2000 away
            // Each throw takes 2 health, so losing at least 4 means at least two throws landed
            // after their thrower died.
            assertTrue(tickUntil(() -> player.health <= player.maxHealth - 4, 200)); // two throws at least
            assertEquals(StatusState.DEAD, monster.statusState);
            AmigoFight.enemies.clear();
        }
    }

    @Test
    public void monsterHandedOutAgainMidSpecialPlaysItsNextAttackThrough() throws InterruptedException {
        Monster monster = spawn(DusmanEasyBir::new, 1000, groundY, 6);
        // Forces the special directly, with no target or reach involved.
        monster.combatState = CombatState.SPECIAL;
        for (int i = 0; i < 21; i++) { // 21 of its 24 frames, past its 20-frame attack's end
            // Sleeping between updates lets time pass for each sprite update.
            Thread.sleep(8);
            monster.sprite.update();
        }
        spawn(monster, 1000, 280, 6); // a pool hands it out again
        // Up to 30 more sprite updates must bring the respawned monster back to IDLE.
        for (int i = 0; i < 30 && monster.combatState != CombatState.IDLE; i++) {
            Thread.sleep(1);
            monster.sprite.update();
        }
        assertEquals(CombatState.IDLE, monster.combatState);
    }

    /**
     * A plain target standing at x on the ground.
     */
    private Actor dummy(float x) {
        // Aggro range 1 and an empty target list of its own give the dummy nothing to go for, so
        // it can only be a target.
        return new DusmanKilic(AmigoFight.resource.atlas, new Location(x, groundY, 5, 22, 80, 18), new Array<Actor>(),
                1, MAP_WIDTH, new Color(Color.WHITE), 1, false, "dummy");
    }

    @Test
    public void takesTheNearestLivingTargetWithinAggroRange() {
        // The monster stands at 1000, so the distances are 250 to the dying dummy, 300 to the near
        // one and 700 to the far one.
        Actor dying = dummy(750), near = dummy(700), far = dummy(300);
        // The closest dummy is DYING, so it must be passed over for a living one.
        dying.statusState = StatusState.DYING;
        // Aggro range 400 covers the near dummy at 300 but not the far one at 700.
        Monster monster = new DusmanUc(AmigoFight.resource.atlas, new Location(1000, groundY, 5, 22, 80, 18),
                Array.with(far, dying, near), 400, MAP_WIDTH, new Color(Color.WHITE), 1, false, "uc");
        // One call picks the target and sets the facing and motion from where that target stands.
        monster.updateMotionState();
        assertSame(near, monster.target);
        // The near dummy at 700 lies at a smaller x than the monster, so the monster faces left
        // and moves.
        assertEquals(FaceState.LEFT, monster.faceState);
        assertEquals(HorizontalMotionState.MOVING, monster.horizontalMotionState);

        // With aggro range 200 the near dummy, 300 away, is out of range, so there is no target
        // and the monster stops.
        monster.aggroRange = 200;
        monster.updateMotionState();
        assertNull(monster.target);
        assertEquals(HorizontalMotionState.IDLE, monster.horizontalMotionState);

        near.statusState = StatusState.DEAD;
        monster.aggroRange = 0; // anywhere on the map
        // With near now DEAD and no range limit, the far dummy 700 away is the only living target
        // left.
        monster.updateMotionState();
        assertSame(far, monster.target);
    }

    @Test
    public void attackHitsInReachInFrontOrAllAroundWithAoe() {
        // Around the monster at 1000, behind is 100 to its left, inFront 100 to its right, and
        // outOfReach 300 to its right.
        Actor behind = dummy(900), inFront = dummy(1100), outOfReach = dummy(1300);
        Monster monster = new DusmanUc(AmigoFight.resource.atlas, new Location(1000, groundY, 5, 22, 80, 18),
                Array.with(behind, inFront, outOfReach), -70, MAP_WIDTH, new Color(Color.WHITE), 1, false, "uc");
        int full = behind.health;
        monster.faceState = FaceState.RIGHT;
        // A plain attack facing right takes 2 from inFront only.
        monster.attack(2, false, 10);
        assertEquals(full, behind.health);
        assertEquals(full - 2, inFront.health);
        // With AOE the same attack also takes 2 from behind, while outOfReach, 300 away, is
        // untouched by either attack.
        monster.attack(2, true, 10);
        assertEquals(full - 2, behind.health);
        assertEquals(full - 4, inFront.health);
        assertEquals(full, outOfReach.health);
    }

    @Test
    public void knockBackPushesAwayFromTheHitterThenEnds() {
        // Two ticks let the player, reset at x 600 and y 0, land before it is hit.
        ticks(2);
        // Hit from x 650 with a push of 30, the player moves left from 600 to 570 and then stands
        // idle.
        player.hit(1, 30, 650); // from the right
        assertTrue(tickUntil(() -> player.horizontalMotionState == HorizontalMotionState.IDLE, 20));
        assertEquals(570, player.location.x, 0);
        // Hit from x 500 on its left, the player is pushed 30 to the right, back from 570 to 600.
        player.hit(1, 30, 500); // from the left
        assertTrue(tickUntil(() -> player.horizontalMotionState == HorizontalMotionState.IDLE, 20));
        assertEquals(600, player.location.x, 0);
    }

    @Test
    public void everyThirdAttackIsSpecialAndThrowersThrowAtATargetOnScreen() {
        for (Kind kind : new Kind[]{DusmanBes::new, DusmanAlti::new, DusmanYedi::new, DusmanEasyBir::new,
                DusmanSekiz::new}) {
            Monster monster = spawn(kind, 700, groundY, 6);
            // Setting the target directly lets chooseAttack run without any tick choosing one.
            monster.target = player;
            assertEquals(CombatState.ATTACK, monster.chooseAttack(true));
            assertEquals(CombatState.ATTACK, monster.chooseAttack(true));
            // The third attack in reach is a SPECIAL for every kind in this list.
            assertEquals(CombatState.SPECIAL, monster.chooseAttack(true));
            boolean thrower = monster instanceof DusmanEasyBir || monster instanceof DusmanSekiz;
            player.visibility = Visibility.VISIBLE;
            // Out of reach, only the throwers answer SPECIAL when the target is visible, while the
            // other kinds give null.
            assertEquals(thrower ? CombatState.SPECIAL : null, monster.chooseAttack(false));
            player.visibility = Visibility.NOT_VISIBLE;
            // An invisible target gets no attack at all, even from a thrower.
            assertNull(monster.chooseAttack(false));
        }
    }

    @Test
    public void resetSurvivesLevelZero() {
        // MediumMode's first wave is 0 (DusmanEasyIki is never reset to it)
        for (Kind kind : new Kind[]{DusmanEasyBir::new, DusmanUc::new, DusmanDort::new, DusmanBes::new,
                DusmanAlti::new, DusmanYedi::new, DusmanSekiz::new, DusmanKilic::new}) {
            // Spawned at level 1, then reset to level 0, each kind must still have health and a
            // positive attack delay.
            Monster monster = spawn(kind, 700, groundY, 1);
            monster.reset(0);
            assertTrue(monster.health > 0 && monster.attackDelay > 0);
        }
    }
}

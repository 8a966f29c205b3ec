/*
 * Drives the intro as a player would: a MockInput records whichever stage the game hands input to,
 * taps invoke that stage's click listeners directly, and ticks advance fades and view changes. The
 * finders search the recorded stage, so each lookup sees only the screen that currently takes
 * input. Preferences written before redispose are read by the rebuilt screens, which is how tests
 * seed cleared levels and points. Music is a mock so its stop and play calls can be checked in
 * order.
 */
package com.rentatia.amigofight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The intro's jobs as a player does them, tapping the buttons of the stage that has input.
 */
public class IntroScreenTest extends GameTest {
    private InputProcessor processor;
    private Music music;
    private Preferences prefs;

    @Before
    public void watchInputAndMusic() {
        // Replaces the input so that setInputProcessor only records the processor, which the
        // finders and assertions then use as the current stage.
        Gdx.input = new MockInput() {
            @Override
            public void setInputProcessor(InputProcessor inputProcessor) {
                processor = inputProcessor;
            }

            @Override
            public InputProcessor getInputProcessor() {
                return processor;
            }
        };
        // Set before the first tick so every music call of the test reaches the mock.
        AmigoFight.audio.music = music = mock(Music.class);
        prefs = AmigoFight.settings.prefs;
        // One tick lets the intro install its stage as the input processor.
        ticks(1);
    }

    @Test
    public void windowOpensOnTheIntroMenu() {
        assertEquals(AmigoFight.VIEW_INTRO, AmigoFight.view);
        assertSame(AmigoFight.intro.menu.stage, processor);
        assertNotNull(button("PLAY"));
        assertNotNull(button("Upgrade"));
        assertNotNull(button("Instr."));
        assertNotNull(styled("soundon"));
        assertNotNull(styled("musicon"));
    }

    @Test
    public void soundAndMusicButtonsFlipTheirSettingKeptOncePaused() {
        // Tapping musicon turns music off and tapping it again turns it on; the mock must see stop
        // before play.
        tap(styled("musicon"));
        assertFalse(AmigoFight.settings.musicOn);
        tap(styled("musicon"));
        assertTrue(AmigoFight.settings.musicOn);
        InOrder order = inOrder(music);
        order.verify(music).stop();
        order.verify(music).play();

        // Sound goes off and music off again, so both stored values should read false after a
        // restart.
        tap(styled("soundon"));
        tap(styled("musicon"));
        assertFalse(AmigoFight.settings.soundOn);
        // Pauses the game as leaving the app would, before the settings are read back.
        game.pause();
        // A restart reads the settings back from the preferences.
        Settings restarted = new Settings();
        assertFalse(restarted.soundOn);
        assertFalse(restarted.musicOn);
    }

    @Test
    public void playFadesToTheLevelSelectAndBackReturns() {
        // levelclear 5 unlocks levels 1 to 5, and level3 = 2 gives level 3 two actors in its last
        // cell; redispose rebuilds the screens so they read these values.
        prefs.putInteger("levelclear", 5);
        prefs.putInteger("level3", 2);
        game.redispose();
        // redispose gives input to the HUD, so one tick is needed to hand it back to the intro
        // stage.
        ticks(1);

        tap(button("PLAY"));
        // The menu fades out over several ticks before the selection view takes input; 60 ticks
        // bound the wait.
        assertTrue(tickUntil(() -> AmigoFight.intro.menu.view == IntroMenuManager.VIEW_SELECTION, 60));
        IntroSelectionManager selection = AmigoFight.intro.menu.selection;
        assertSame(selection.stage, processor);
        Table pages = (Table) ((PagedScrollPane) find(a -> a instanceof PagedScrollPane)).getActor();
        // Three pages of twelve buttons hold the 36 levels looped over below.
        assertEquals(3, pages.getChildren().size);
        for (Actor page : pages.getChildren())
            assertEquals(12, ((Table) page).getChildren().size);
        for (int n = 1; n <= 36; n++) {
            Button level = level(n);
            // Only unlocked levels carry the shared level click listener, so locked ones ignore
            // taps.
            assertEquals("level " + n, n <= 5,
                    level.getListeners().contains(selection.levelClickListener, true));
        }
        assertEquals(2, ((Table) level(3).getCells().peek().getActor()).getChildren().size);
        // Level 2 has no stored value, so its last cell's table is empty.
        assertEquals(0, ((Table) level(2).getCells().peek().getActor()).getChildren().size);

        tap(button("Back"));
        ticks(1);
        assertIntroMenu();
    }

    @Test
    public void upgradeTakesThePriceAndYesStoresTheItem() {
        // mevcutpara holds the player's points; 15000 covers the 10.000 item below and leaves 5000
        // after it.
        prefs.putInteger("mevcutpara", 15000);
        game.redispose();
        ticks(1);

        tap(button("Upgrade"));
        assertTrue(tickUntil(() -> AmigoFight.intro.menu.view == IntroMenuManager.VIEW_UPGRADE, 60));
        for (int n = 1; n <= 9; n++)
            assertNotNull(level(n));
        // Round Kick costs 5.000, Super Shot 10.000.
        tap(level(1));
        // The item's detail opens on the next tick, with a BACK button.
        ticks(1);
        assertNotNull(button("BACK"));
        tap(button("Upgrade"));
        // The price is taken as soon as Upgrade is tapped, before the player confirms: 15000 -
        // 5000 = 10000.
        assertEquals(10000, prefs.getInteger("mevcutpara"));
        assertNotNull(label("Upgrade ?"));
        tap(button("No"));
        ticks(1);
        // No gives the 5000 back and leaves the upgrade unbought.
        assertEquals(15000, prefs.getInteger("mevcutpara"));
        assertNotNull(level(2));
        assertFalse(prefs.getBoolean("guneasy1"));
        // Opened again after the dialog, the item shows its price once more.
        BitmapFont font = AmigoFight.resource.chunkFive = spy(AmigoFight.resource.chunkFive);
        tap(level(1));
        ticks(1);
        verify(font).draw(any(Batch.class), eq("5.000 Point"), anyFloat(), anyFloat());
        tap(button("BACK"));
        ticks(1);

        tap(level(2));
        ticks(1);
        tap(button("Upgrade"));
        // Yes stores the upgrade and keeps the charge: 15000 - 10000 = 5000.
        tap(button("Yes"));
        assertTrue(prefs.getBoolean("guneasy2"));
        assertEquals(5000, prefs.getInteger("mevcutpara"));
        // After Yes the upgrade screen returns to the intro menu.
        ticks(1);
        assertIntroMenu();
    }

    @Test
    public void upgradeWithTooFewPointsSaysNoMoneyAndExitReturns() {
        tap(button("Upgrade"));
        assertTrue(tickUntil(() -> AmigoFight.intro.menu.view == IntroMenuManager.VIEW_UPGRADE, 60));
        tap(level(3));
        ticks(1);
        tap(button("Upgrade"));
        assertNotNull(label("No Money"));
        assertFalse(prefs.getBoolean("guneasy3"));
        // OK closes the message and BACK closes the item detail before Exit leaves the upgrade
        // screen.
        tap(button("OK"));
        tap(button("BACK"));
        ticks(1);

        tap(button("Exit"));
        ticks(1);
        assertIntroMenu();
    }

    @Test
    public void instructionsOpenAndExitReturnsWithTheMusic() {
        tap(button("Instr."));
        assertTrue(tickUntil(() -> AmigoFight.intro.menu.view == IntroMenuManager.VIEW_INSTRUCTIONS, 60));
        // The menu's PLAY button is gone from the stage that now has input.
        assertNull(button("PLAY"));
        IntroScreen intro = AmigoFight.intro;

        tap(button("Exit"));
        ticks(1);
        // Exit builds a new IntroScreen rather than showing the old one's menu again, and it
        // restarts the music.
        assertNotSame(intro, AmigoFight.intro);
        assertIntroMenu();
        InOrder order = inOrder(music);
        order.verify(music).stop();
        order.verify(music).play();
    }

    @Test
    public void creditsTypeTheirAuthorOutAsTimePasses() {
        BitmapFont font = AmigoFight.resource.chunkFive = spy(AmigoFight.resource.chunkFive);
        // Set directly; the next tick draws the credits.
        AmigoFight.intro.menu.view = IntroMenuManager.VIEW_CREDITS;
        ticks(1);
        ArgumentCaptor<CharSequence> author = ArgumentCaptor.forClass(CharSequence.class);
        // The captor keeps the last text the font drew, which is the author line typed so far.
        verify(font, atLeastOnce()).draw(any(Batch.class), author.capture(), anyFloat(), anyFloat());
        int typed = author.getValue().length();
        // The typer's text, drawn each frame, is one buffer that grows in place.
        ticks(15);
        assertTrue(author.getValue().length() > typed);
    }

    @Test
    public void menuLevelSelectAndUpgradeDrawTheirButtonsOverTheirBackground() {
        // Checked on the menu, the level select and the upgrade screen in turn.
        assertNothingDrawnOverTheStage();
        tap(button("PLAY"));
        assertTrue(tickUntil(() -> AmigoFight.intro.menu.view == IntroMenuManager.VIEW_SELECTION, 60));
        assertNothingDrawnOverTheStage();
        tap(button("Back"));
        ticks(2);
        tap(button("Upgrade"));
        assertTrue(tickUntil(() -> AmigoFight.intro.menu.view == IntroMenuManager.VIEW_UPGRADE, 60));
        assertNothingDrawnOverTheStage();
    }

    /**
     * Nothing the game's batch holds reaches the screen after the stage that has input is drawn.
     */
    private void assertNothingDrawnOverTheStage() {
        // An array so the anonymous actor can write the count; -1 stays if the probe is never
        // drawn, which fails the check.
        int[] drawnBefore = {-1};
        ((Stage) processor).addActor(new Actor() {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                // Records how many batch render calls have happened when the stage reaches its
                // end.
                drawnBefore[0] = AmigoFight.batch.totalRenderCalls;
            }
        });
        ticks(1);
        // A larger count after the tick would mean the batch flushed more sprites once the stage
        // was done, drawing them over its buttons.
        assertEquals(AmigoFight.batch.totalRenderCalls, drawnBefore[0]);
    }

    /**
     * The intro menu shows, and takes input from the next tick on (redispose gives it to the HUD).
     */
    private void assertIntroMenu() {
        // The tick lets the intro take input back from the HUD.
        ticks(1);
        assertEquals(AmigoFight.VIEW_INTRO, AmigoFight.view);
        assertEquals(IntroMenuManager.VIEW_MENU, AmigoFight.intro.menu.view);
        assertSame(AmigoFight.intro.menu.stage, processor);
    }

    /**
     * Clicks an actor as a tap on it does.
     */
    private static void tap(Actor actor) {
        // The listener actor is set because listeners may read it from the event.
        InputEvent event = new InputEvent();
        event.setListenerActor(actor);
        for (int i = 0; i < actor.getListeners().size; i++) {
            EventListener listener = actor.getListeners().get(i);
            if (listener instanceof ClickListener)
                ((ClickListener) listener).clicked(event, 0, 0);
        }
    }

    private Button level(int n) {
        // Level and upgrade buttons are found by their name, the number as a string; findActor
        // gives null when the stage has none.
        return ((Stage) processor).getRoot().findActor(Integer.toString(n));
    }

    private TextButton button(String text) {
        return (TextButton) find(a -> a instanceof TextButton
                && ((TextButton) a).getText().toString().equals(text));
    }

    private TextButton styled(String style) {
        // Buttons are matched by style identity, since the sound and music toggles are told apart
        // by their skin style and not by their text.
        TextButtonStyle wanted = AmigoFight.resource.skin.get(style, TextButtonStyle.class);
        return (TextButton) find(a -> a instanceof TextButton && ((TextButton) a).getStyle() == wanted);
    }

    private Label label(String text) {
        return (Label) find(a -> a instanceof Label && ((Label) a).getText().toString().equals(text));
    }

    /**
     * The last match in the stage that has input, so a dialog just shown wins over one fading out.
     */
    private Actor find(Predicate<Actor> test) {
        return find(((Stage) processor).getRoot(), test);
    }

    /**
     * Depth-first in child order; each later match, including one nested deeper, replaces the
     * earlier one, and null comes back when nothing matches.
     */
    private static Actor find(Group group, Predicate<Actor> test) {
        Actor found = null;
        for (int i = 0; i < group.getChildren().size; i++) {
            Actor actor = group.getChildren().get(i);
            if (test.test(actor))
                found = actor;
            if (actor instanceof Group) {
                Actor inner = find((Group) actor, test);
                if (inner != null)
                    found = inner;
            }
        }
        return found;
    }
}

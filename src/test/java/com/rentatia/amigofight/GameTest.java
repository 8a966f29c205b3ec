/*
 * Starts a real game object for each test on libGDX's headless backend: a temporary preferences
 * folder keeps saved settings apart between tests, a mocked GL lets shaders compile, and create()
 * then runs as it does on a device. Subclasses advance the game with ticks, which wait out the
 * logic interval before each render so each call does one update. stopGame exits the app and
 * removes the folder.
 */
package com.rentatia.amigofight;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.desktop.NoAds;

/**
 * Builds the game as the program does, on the headless backend with a mocked GL and its own
 * preferences folder.
 */
public abstract class GameTest {
    protected AmigoFight game;
    private HeadlessApplication app;
    private File prefs;

    @Before
    public void startGame() throws Exception {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        prefs = Files.createTempDirectory("amigoprefs").toFile();
        config.preferencesDirectory = prefs.getAbsolutePath() + "/";
        app = new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        GL20 gl = mock(GL20.class);
        // Non-zero ids, since zero from these GL calls means creation failed.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Writes 1 into the result buffer only for compile and link status queries, so shaders
        // pass their checks; every other query reads 0.
        Answer<Void> compiled = i -> {
            int what = i.getArgument(1);
            ((IntBuffer) i.getArgument(2)).put(0,
                    what == GL20.GL_COMPILE_STATUS || what == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        };
        doAnswer(compiled).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(compiled).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        // Installed after the application is built, so this is the GL that create() sees.
        Gdx.gl = Gdx.gl20 = gl;
        game = new AmigoFight(new NoAds());
        game.create();
    }

    @After
    public void stopGame() {
        app.exit();
        // The files go first, since File.delete removes a directory only when it is empty.
        for (File file : prefs.listFiles())
            file.delete();
        prefs.delete();
    }

    /**
     * Runs render() until n logic ticks have passed.
     */
    protected void ticks(int n) {
        for (int i = 0; i < n; i++) {
            long start = TimeUtils.nanoTime();
            // Strictly more than UPDATE_TIME must pass so that render counts one logic tick.
            while (TimeUtils.nanoTime() - start <= AmigoFight.UPDATE_TIME)
                Thread.onSpinWait();
            game.render();
        }
    }

    /**
     * Runs ticks until done holds, at most max of them; returns done.
     */
    protected boolean tickUntil(BooleanSupplier done, int max) {
        for (int i = 0; i < max && !done.getAsBoolean(); i++)
            ticks(1);
        // Checked again after the loop so a condition met by the last tick still reports true.
        return done.getAsBoolean();
    }

    /**
     * Marks upgrades (UpgradeScreen's "guneasy" + n) as bought.
     */
    protected void buy(int... upgrades) {
        for (int n : upgrades)
            AmigoFight.settings.prefs.putBoolean("guneasy" + n, true);
    }
}

/*
 * Runs the game as a libGDX Game whose render callback both ticks game logic at a fixed rate and
 * draws the screen selected by the static view code. create builds the shared state into public
 * static fields that other classes read directly, then fills the update, draw and dispose lists.
 * redispose rebuilds most of that state to send play back to the intro screen. Each render clears
 * the screen, runs at most one logic tick once UPDATE_TIME nanoseconds have passed, then draws for
 * the current view, tinting the world with worldColor as it eases toward targetWorldColor.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.actors.Actor;
import com.rentatia.amigofight.actors.Amigo;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.VerticalMotionState;
import com.rentatia.amigofight.interf.AdHandler;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Updatable;
import com.rentatia.amigofight.maps.Map;
import com.rentatia.amigofight.ui.HUD;
import com.rentatia.amigofight.ui.components.HUDInputProcessor;
import com.rentatia.amigofight.ui.components.HUDSimple;

public class AmigoFight extends Game implements ApplicationListener, AdHandler {

	public static final int VIEW_INTRO = 0;
	public static final int VIEW_GAME = 2;
	public static final int VIEW_PAUSED = 3;
	public static final int VIEW_OPTIONS = 4;
	public static final int VIEW_GAME_OVER = 5;
	public static final int VIEW_GAME_VICTORY = 6;
	public static final int VIEW_RESTART = 7;

	public static int view;

	public static SpriteBatch batch;
	public static boolean slowmotion = false;
	public static Camera camera;
	public static Audio audio;
	public static Resource resource;
	public static Amigo player;
	public static HUD hud;
	public static LevelStatus levelStatus;
	public static Color worldColor;
	public static Color targetWorldColor;
	public static Settings settings;
	public static float colorSpeed;
	public static Array<Actor> enemies;
	public static Array<Actor> allies;
	public static Map map;
	public static GameOverManager gameOverManager;
	public static OptionsManager optionsManager;
	public static PauseManager pauseManager;
	public static UpgradeScreen upgradeScreen;
	private static Array<Updatable> updatables;
	private static Array<Drawable> drawables;
	private static Array<Disposable> disposables;
	public static WonManager wonManager;
	public static IntroScreen intro;
	/**
	 * Starts at 0, so the first render call always runs a tick.
	 */
	private long lastUpdateTime;
	private long lastGCTime;

	public static long UPS = 55;
	/**
	 * Evaluated once when the class loads: 1000000000 / 55 = 18181818 ns, about 18.2 ms per tick;
	 * changing UPS later leaves UPDATE_TIME unchanged.
	 */
	public static long UPDATE_TIME = 1000000000 / UPS;
	boolean toggle;
	MoveToAction moveToOrigin;
	MoveToAction moveToCenter;

	public AdHandler handler;

	public AmigoFight(AdHandler handler) {
		this.handler = handler;

	}

	@Override
	public void create() {
		System.gc();
		enemies = new Array<Actor>();
		allies = new Array<Actor>();
		view = VIEW_INTRO;

		resource = new Resource();
		batch = new SpriteBatch();
		settings = new Settings();
		levelStatus = new LevelStatus();
		audio = new Audio();
		camera = new Camera();
		map = new Map();
		// Must follow the camera's creation, because it sets camera.targetActor, and precede the
		// HUD, which is built around the player; it also needs resource.atlas and the enemies
		// array to exist.
		initPlayer();
		hud = new HUD(player, new HUDInputProcessor(player));
		intro = new IntroScreen();
		pauseManager = new PauseManager();
		optionsManager = new OptionsManager();
		wonManager = new WonManager();
		gameOverManager = new GameOverManager();
		initVars();
		// Runs last because it adds player, camera, hud and map to the lists, so all of them must
		// already be built.
		initArrays();
		moveToOrigin = new MoveToAction();

	}
	private void initPlayer() {
		Location playerLocation = new Location(300, 0, 15, 15, 75, 10);
		// The player keeps the current enemies array; redispose makes a new array before calling
		// this, so the rebuilt player sees the new one.
		player = new Amigo(resource.atlas, playerLocation, enemies, 50,
				new Color(Color.WHITE), 70000, "player");
		player.SetState(FaceState.RIGHT, StatusState.ALIVE, CombatState.IDLE,
				HorizontalMotionState.IDLE, VerticalMotionState.FALLING);
		// The location is linked back only after the Amigo exists, since the Amigo itself takes
		// the location in its constructor.
		playerLocation.setActor(player);
		camera.targetActor = player;
	}

	private void initVars() {
		worldColor = new Color(.95f, .95f, .95f, 1f);
		// A separate copy, so easing worldColor never changes the target.
		targetWorldColor = new Color(worldColor);
		colorSpeed = .2f;
	}

	private void initArrays() {
		allies.add(player);
		updatables = new Array<Updatable>();
		updatables.add(player);
		updatables.add(camera);
		updatables.add(hud);
		updatables.add(map);
		drawables = new Array<Drawable>();
		drawables.add(map);
		drawables.add(player);
		disposables = new Array<Disposable>();
		disposables.add(batch);
		disposables.add(resource);
		disposables.add(hud);
		disposables.add(audio);

	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// At most one tick per frame, and lastUpdateTime is set to now rather than advanced by
		// UPDATE_TIME, so a slow frame rate slows the game instead of running catch-up ticks.
		if (TimeUtils.nanoTime() - lastUpdateTime > UPDATE_TIME) {
			lastUpdateTime = TimeUtils.nanoTime();
			heapCheck();
			switch (view) {
			case VIEW_INTRO:
				// Re-assigned on every intro tick, which gives input back to the intro menu after
				// a return from another view.
				Gdx.input.setInputProcessor(intro.menu.stage);
				intro.update();
				break;
			case VIEW_GAME_VICTORY:
				wonManager.update();
				break;
			case VIEW_GAME:
				for (int i = 0; i < updatables.size; i++) {
					updatables.get(i).update();
				}
				Methods.updateColor(worldColor, targetWorldColor, colorSpeed);
				Methods.updateColor(worldColor, targetWorldColor, colorSpeed);

				break;
			case VIEW_PAUSED:
				// Music is paused in both the paused and options views; neither branch restarts
				// it.
				if (audio.music.isPlaying()) {
					audio.music.pause();
				}
				pauseManager.update();
				break;
			case VIEW_OPTIONS:
				if (audio.music.isPlaying()) {
					audio.music.pause();
				}
				pauseManager.update();
				optionsManager.update();
				break;
			case VIEW_GAME_OVER:
				gameOverManager.update();
				map.manager.update();
				Methods.updateColor(worldColor, targetWorldColor, colorSpeed);
				// Once the blue channel of the fading world color equals the target's, the whole
				// game is reset to the intro.
				if (worldColor.b == targetWorldColor.b) {
					redispose();
				}

				break;
			case VIEW_RESTART:

				redispose();
				break;
			}
		}
		// Set every frame because redispose can replace camera with a new instance.
		batch.setProjectionMatrix(camera.camera.combined);
		switch (view) {
		case VIEW_INTRO:
			intro.draw(batch);
			break;
		case VIEW_GAME:
			batch.setColor(worldColor);
			drawGame();
			break;
		case VIEW_PAUSED:
			batch.setColor(Color.DARK_GRAY);
			drawGame();
			pauseManager.draw(batch);
			break;
		case VIEW_OPTIONS:
			batch.setColor(Color.DARK_GRAY);
			drawGame();
			optionsManager.draw(batch);
			pauseManager.draw(batch);
			break;
		// Game over draws only the manager's output, not the world.
		case VIEW_GAME_OVER:
			gameOverManager.draw(batch);
			break;
		case VIEW_GAME_VICTORY:
			batch.setColor(Color.DARK_GRAY);
			drawGame();
			wonManager.draw(batch);
			break;
		}

	}

	private void drawGame() {
		batch.begin();
		for (int i = 0; i < drawables.size; i++) {
			drawables.get(i).draw(batch);
		}
		batch.end();
		// Zoom is clamped to between .935 and 1.02 after the world is drawn, e.g. 0.9 becomes
		// .935; the projection is refreshed so the HUD and text below use the clamped matrix.
		if (camera.camera.zoom < .935f) {
			camera.camera.zoom = .935f;
			camera.camera.update();
			batch.setProjectionMatrix(camera.camera.combined);
		} else if (camera.camera.zoom > 1.02f) {
			camera.camera.zoom = 1.02f;
			camera.camera.update();
			batch.setProjectionMatrix(camera.camera.combined);
		}
		hud.draw(batch);
		map.manager.drawText(batch);

	}

	private void heapCheck() {
		// Below 27 fps a garbage collection is forced, but at most once every 30 seconds
		// (30000000000 ns).
		if (Gdx.graphics.getFramesPerSecond() < 27) {
			if (TimeUtils.nanoTime() - lastGCTime > 30000000000l) {
				lastGCTime = TimeUtils.nanoTime();
				System.gc();
			}
		}
	}

	/**
	 * Adds to each channel and caps it at 1, with no lower bound; for example r = .95 bumped by .1
	 * gives 1.05, stored as 1.
	 */
	public static void bumpWC(float r, float g, float b) {
		worldColor.r += r;
		worldColor.g += g;
		worldColor.b += b;
		if (worldColor.r > 1)
			worldColor.r = 1;
		if (worldColor.g > 1)
			worldColor.g = 1;
		if (worldColor.b > 1)
			worldColor.b = 1;
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {
		// Settings are saved on every pause; the view switches to paused only from active play and
		// only when the map has a manager.
		settings.commit();
		if (map.manager != null) {
			if (view == VIEW_GAME) {
				view = VIEW_PAUSED;
				map.manager.pause();
			}
		}
	}

	@Override
	public void resume() {
		// The view is left as it is, so a game paused by pause() stays on the paused screen after
		// resuming.
		if (map.manager != null)
			map.manager.resume();

	}

	@Override
	public void dispose() {
		super.dispose();
		// Frees batch, resource, hud and audio in the order initArrays added them.
		for (int i = 0; i < disposables.size; i++) {
			disposables.get(i).dispose();
		}
	}

	public void restart() {

	}

	/**
	 * Keeps batch, resource, settings, audio and the pause, options, won and game-over managers
	 * from create, and rebuilds everything else; the old HUD is disposed before it is replaced.
	 */
	public void redispose() {
		System.gc();
		// initialize values
		hud.dispose();
		enemies = new Array<Actor>();
		allies = new Array<Actor>();
		view = VIEW_INTRO;
		levelStatus = new LevelStatus();
		camera = new Camera();
		map = new Map();
		initPlayer();
		hud = new HUD(player, new HUDInputProcessor(player));
		intro = new IntroScreen();
		initVars();
		initArrays();
		// Static state in HUDSimple outlives the HUD instance, so it is reset here explicitly.
		HUDSimple.alphaKod = 0f;
	}

	@Override
	public void showAds(boolean flag) {
	}

}

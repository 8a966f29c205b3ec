/*
 * Runs the intro menu and the screens it opens: level selection, upgrade, instructions and
 * credits. A button click hands input to the target screen's stage, records nextView and sets
 * phase 1. updateColor then fades the shared colour out, switches view and fades it back in. draw
 * paints the current view's base image in white, tints the batch with that colour and draws the
 * active screen. update advances the fade and then the active screen's own update.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Touchable;
import com.rentatia.amigofight.interf.Updatable;

import java.util.Random;

public class IntroMenuManager implements Updatable, Drawable, Touchable {
	
	private Skin skin;

	public Stage stage;

	private TextureAtlas.AtlasRegion baseRegion;
	private TextureAtlas.AtlasRegion base_select;
	private TextureAtlas.AtlasRegion base_upgrade;
	private TextureAtlas.AtlasRegion base_intro;

	/**
	 * Every entry is a single space, so the title drawn from strings[2] puts no visible glyphs on
	 * screen.
	 */
	private final CharSequence[] strings = new CharSequence[] {" "," "," "," "};

	/**
	 * Values for view and nextView, and the cases in draw and update switch on them.
	 */
	public static final int VIEW_MENU = 0;
	public static final int VIEW_CREDITS = 1;
	public static final int VIEW_SELECTION = 2;
	public static final int VIEW_INSTRUCTIONS = 3;
	public static final int VIEW_UPGRADE = 4;



	/**
	 * 0 means fading in or fully shown, and 1 means fading out before view is replaced by
	 * nextView.
	 */
	public int phase = 0;
	public int view = VIEW_MENU;
	public int nextView;
	public Color color;
	public Color titleColor;
	public Color targetTitleColor;

	private Random rand;

	public IntroSelectionManager selection;
	private UpgradeScreen upgradeScreen;
	private Instructions instructions;
	private Credits credits;
	
	private Table container;

	
	private TextureAtlas textureAtlas;

	private TextButton btnPlay;
	private TextButton btnUpgrade;
	private TextButton btnIntruc;
	private TextButton btnSoundOn;
	private TextButton btnMusicOn;

	public IntroMenuManager(TextureAtlas atlas) {
		// Stops the victory sound, but only when sound is enabled.
		if(AmigoFight.settings.soundOn)AmigoFight.audio.victory.stop();
		rand = new Random();
		skin = AmigoFight.resource.skin;

		stage = new Stage();

		// Registers a white-tinted copy of the skin drawable "yeni" under the name "topaktif", so
		// skin styles can refer to it by that name.
		com.badlogic.gdx.scenes.scene2d.utils.Drawable drawable = skin.newDrawable("yeni", Color.WHITE);
		skin.add("topaktif", drawable, com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
	
		btnPlay = new TextButton("PLAY", skin, "playupgset");
		btnPlay.getLabel().setFontScale(1f);
		btnPlay.getLabel().setAlignment(Align.center);

		btnUpgrade = new TextButton("Upgrade", skin, "playupgset");
		btnUpgrade.getLabel().setFontScale(1f);
		btnUpgrade.getLabel().setAlignment(Align.center);

		btnIntruc = new TextButton("Instr.", skin, "instrobutton");
		btnIntruc.getLabel().setFontScale(1f);
		btnUpgrade.getLabel().setAlignment(Align.center);

		btnSoundOn = new TextButton(" ", skin, "soundon");

		btnMusicOn = new TextButton(" ", skin, "musicon");

		baseRegion = atlas.findRegion("base");
		base_select = atlas.findRegion("base_select");
		base_upgrade = atlas.findRegion("base_upgrade");
		textureAtlas = AmigoFight.resource.atlas;
		base_intro = textureAtlas.findRegion("base_intro");
		
		color = new Color(Color.CLEAR);

		upgradeScreen = new UpgradeScreen(atlas);
		selection = new IntroSelectionManager(atlas);
		instructions = new Instructions();
		credits = new Credits();
		

		container = new Table();
        container.setFillParent(true);

        // Row one holds the two 75-pixel toggles. The empty cell and row() end it, so the three
        // 150-pixel buttons form row two.
        container.add(btnSoundOn).pad(30,10, 0, 0).width(75).height(75);
        container.add(btnMusicOn).pad(30, 10, 0, 0).width(75).height(75);
        container.add().row();
		
		container.add(btnPlay).pad(70,10, 0, 0).width(150).height(150);
		container.add(btnUpgrade).pad(70, 10, 0, 0).width(150).height(150);
		container.add(btnIntruc).pad(70, 10, 0, 0).width(150).height(150);
		container.setBackground(new NinePatchDrawable(getNinePatch(baseRegion)));

		stage.addActor(container);
		
		// A checked toggle means its setting is off, so each toggle starts in the state opposite
		// to its flag.
		if (AmigoFight.settings.musicOn)btnMusicOn.setChecked(false);
		else btnMusicOn.setChecked(true);
		
		if (AmigoFight.settings.soundOn)btnSoundOn.setChecked(false);
		else btnSoundOn.setChecked(true);


		titleColor = new Color(Color.WHITE);
		targetTitleColor = genColor();

		// Each navigation click switches input to the target stage at once, so the menu buttons
		// stop reacting while the fade-out runs.
		btnPlay.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gdx.input.setInputProcessor(selection.stage);
				nextView = VIEW_SELECTION;
				phase = 1;
				AmigoFight.audio.touch();
			}
		});

		btnUpgrade.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gdx.input.setInputProcessor(upgradeScreen.stage);
				AmigoFight.audio.touch();
				nextView = VIEW_UPGRADE;
				phase = 1;
			}
		});

		btnIntruc.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gdx.input.setInputProcessor(instructions.stage);
				AmigoFight.audio.touch();
				nextView = VIEW_INSTRUCTIONS;
				phase = 1;
			}
		});

		btnSoundOn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				// Flips the sound flag. The music is then started or stopped according to the
				// music flag.
				AmigoFight.settings.soundOn = !AmigoFight.settings.soundOn;
				if (AmigoFight.settings.musicOn) AmigoFight.audio.music.play();
				else AmigoFight.audio.music.stop();
				AmigoFight.audio.touch();

			}
		});

		

		btnMusicOn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

					AmigoFight.settings.musicOn = !AmigoFight.settings.musicOn;
					if (AmigoFight.settings.musicOn) AmigoFight.audio.music.play();
					else AmigoFight.audio.music.stop();
					AmigoFight.audio.touch();
			
			}
		});

		reset();

	}

	/**
	 * nextInt(100) gives 0 to 99, so each channel lies between 0 and 99/255, about .39. This
	 * produces dark opaque colours.
	 */
	private Color genColor() {
		return new Color(rand.nextInt(100) / 255f,
				rand.nextInt(100) / 255f,
				rand.nextInt(100) / 255f, 1);
	}

	@Override
	public void draw(SpriteBatch batch) {

		batch.begin();

		// Base images are drawn untinted before the fade colour is applied. The credits view draws
		// baseRegion at full region size, while the other views draw at half their original size.
		if (view == VIEW_MENU) {
			batch.setColor(Color.WHITE);

			batch.draw(baseRegion, 0, 0, baseRegion.originalWidth / 2,baseRegion.originalHeight / 2);
			
		} else if (view == VIEW_CREDITS) {
			batch.setColor(Color.WHITE);
			batch.draw(baseRegion, 0, 0);
		} else if (view == VIEW_SELECTION) {
			batch.setColor(Color.WHITE);
			batch.draw(base_select, 0, 0);
		} else if (view == VIEW_UPGRADE) {
			batch.setColor(Color.WHITE);
			batch.draw(base_upgrade, 0, 0,
					base_upgrade.originalWidth / 2,
					base_upgrade.originalHeight / 2);
		} else if (view == VIEW_INSTRUCTIONS) {
			batch.setColor(Color.WHITE);
			batch.draw(base_intro, 0, 0,
					base_intro.originalWidth / 2,
					base_intro.originalHeight / 2);
		}

		// Everything drawn after this point fades with the shared colour.
		batch.setColor(color);

		// In the menu view the batch is ended, so the base is drawn before the stage draws its
		// buttons over it, and restarted so the colour set above starts a fresh batch.
		switch (view) {
		case VIEW_MENU:
			batch.end();
			stage.act(Gdx.graphics.getDeltaTime());
			stage.draw();
			batch.begin();
			break;
		case VIEW_SELECTION:
			// Input is reassigned on every frame while this view is shown, so the selection stage
			// keeps receiving touches.
			Gdx.input.setInputProcessor(selection.stage);
			AmigoFight.resource.chunkFive.setColor(titleColor.r, titleColor.g, titleColor.b, color.a);
			AmigoFight.resource.chunkFive.draw(batch, strings[2],
					AmigoFight.camera.camera.position.x,
					(AmigoFight.settings.viewHeight - 7));
			selection.draw(batch);
			break;
		case VIEW_CREDITS:
			credits.draw(batch);
			break;
		case VIEW_UPGRADE:
			Gdx.input.setInputProcessor(upgradeScreen.stage);
			AmigoFight.resource.chunkFive.setColor(titleColor.r, titleColor.g, titleColor.b, color.a);
			AmigoFight.resource.chunkFive.draw(batch, strings[2],
					AmigoFight.camera.camera.position.x,
					(AmigoFight.settings.viewHeight - 7));
			upgradeScreen.draw(batch);
			break;
		case VIEW_INSTRUCTIONS:
			Gdx.input.setInputProcessor(instructions.stage);
			// instructions.draw begins the batch again; it is ended below
			batch.end();
			instructions.draw(batch);
		}

		// Closes the batch for every view, including the one instructions.draw reopened.
		batch.end();

	}

	@Override
	public void update() {

		// The fade advances before the active screen updates, so a view switch made here takes
		// effect in this same frame's update.
		updateColor(.04f);

		switch (view) {
		case VIEW_MENU:
			// The menu view has no screen object of its own, so the shared options manager updates
			// instead.
			AmigoFight.optionsManager.update();
			break;
		case VIEW_CREDITS:
			credits.update();
			break;
		case VIEW_SELECTION:
			selection.update();
			break;
		case VIEW_INSTRUCTIONS:
			instructions.update();
			break;
		case VIEW_UPGRADE:
			upgradeScreen.update();
			break;
		}

	}

	@Override
	public boolean onTouchDown(float x, float y) {
		// Always reports the touch as handled, because input is served by the stages.
		return true;
	}

	/**
	 * Fade-in raises all four channels by colorSpeed until alpha passes 1, which at .04 takes
	 * about 25 updates, then clamps them to 1. Fade-out lowers only alpha by a fixed .03. Once
	 * alpha drops below 0, about 34 updates from 1, the view switches and the colour is cleared.
	 * The return value is unused by update.
	 */
	private boolean updateColor(float colorSpeed) {
		switch (phase) {
		case 0:
			color.r += colorSpeed;
			color.g += colorSpeed;
			color.b += colorSpeed;
			color.a += colorSpeed;
			if (color.a > 1f) {
				color.r = color.g = color.b = color.a = 1f;
				return true;
			}
			break;
		case 1:
			if ((color.a -= .03f) < 0f) {
				phase = 0;
				view = nextView;
				color.set(Color.CLEAR);
				return true;
			}
			break;
		}
		return false;
	}

	public void reset() {
	}

	/**
	 * Copies the region and drops a one-pixel border on every side, so a 100x60 region becomes
	 * 98x58. It then keeps 10-pixel edges unstretched when the table scales the background.
	 */
	private NinePatch getNinePatch(TextureAtlas.AtlasRegion atlasRegion) {
		TextureAtlas.AtlasRegion region = new TextureAtlas.AtlasRegion(atlasRegion);
		NinePatch ninePatch = new NinePatch(new TextureRegion(region, 1, 1, region
				.getRegionWidth() - 2, region.getRegionHeight() - 2), 10, 10, 10, 10);

		return ninePatch;
	}

}

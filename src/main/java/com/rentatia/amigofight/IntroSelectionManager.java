/*
 * Builds and runs the level-selection screen. The constructor loads saved progress through
 * LevelStatus, then lays out a horizontally paged grid of numbered level buttons and a back button
 * on its own Stage. Unlocked buttons share one click listener that picks the level and sets phase
 * 2. Each update() call then steps updateColor, and once the falling alpha drops below zero it
 * hands input to the HUD processor and switches the app view to the game. draw() renders the stage
 * inside the caller's open batch, and onTouchDown() routes later input to the stage.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Touchable;
import com.rentatia.amigofight.interf.Updatable;
import com.rentatia.amigofight.maps.Map;

public class IntroSelectionManager implements Updatable, Drawable, Touchable{
	
	/**
	 * Shared slot: getLevelButton overwrites it with each new button before returning it.
	 */
	private TextButton button;
	private TextureAtlas textureAtlas;
	private Skin skin;
	public static final int VIEW_MODE = 0;
	public static final int VIEW_MAP = 1;
	public static final int VIEW_MAP_EASY = 2;
	public static final int VIEW_MAP_MEDIUM = 3;
	public static final int VIEW_MAP_HARD = 4;
	public static final int VIEW_MAP_IMP = 5;
	public int mapView;
	/**
	 * c is the next level number to hand out. It starts at 1 and grows by one per button, and
	 * getLevelButton reads it, so buttons must be built in order. x is reused as the column
	 * counter of the layout loop.
	 */
	private int c=1, x;
	public int view = VIEW_MODE;
	/**
	 * Phase 1 copies nextView into view once its fade finishes.
	 */
	public int nextView;
	// 0 => updating color from invisibility to visibility
	// 1, 2, 3 => fading out
	public int phase = 0;
	/**
	 * Fade state changed only by updateColor: phase 0 raises every channel toward 1, and the other
	 * phases lower alpha.
	 */
	private Color color;
	private TextButton btnGeri;
	Stage stage;
	private Table container;
		
	public IntroSelectionManager(final TextureAtlas textureAtlas){
		if(AmigoFight.settings.prefs.getInteger("levelclear")<=1){
			AmigoFight.settings.prefs.get();
		}
		// Must run before the buttons are built, since getLevelButton reads LevelStatus.levelclear
		// and LevelStatus.level.
		LevelStatus.get();
		// The atlas parameter is not used; the shared atlas and skin from AmigoFight.resource are
		// taken instead.
		this.textureAtlas = AmigoFight.resource.textureAtlas;
		skin = AmigoFight.resource.skin;
		stage = new Stage();
		btnGeri=new TextButton("Back", skin ,"playupgset");
		// Registers the drawables that getLevelButton looks up by name: backgrounds for unlocked
		// and locked levels, and the two star images.
		skin.add("top", skin.newDrawable("yeni",Color.WHITE),com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
		skin.add("pasif", skin.newDrawable("yenipasif",Color.WHITE),com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
		skin.add("star-filled", skin.newDrawable("star", Color.YELLOW),com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
		skin.add("star-unfilled", skin.newDrawable("lock", Color.GRAY),com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
		container = new Table();
		stage.addActor(container);
		container.setFillParent(true);
        color = new Color(Color.CLEAR);
        PagedScrollPane scroll = new PagedScrollPane();
        // Only vertical scrolling is disabled, so pages are swiped sideways.
        scroll.setScrollingDisabled(false, true);
        scroll.setFlingTime(0.2f);
        scroll.setPageSpacing(25);
        // Three pages of 3 rows by 4 columns give 36 buttons, numbered 1 to 36.
        for(int y=0;y<3;y++){
        	Table levels = new Table().pad(50);
            levels.setSize(50,50);
            levels.defaults().pad(20,40,20,40);
        	for (int row = 0; row < 3; ++row) {
        		levels.row().expand().fill();
        		for(x=0;x<4;x++){
        			// c++ passes the current number and increments c before the call runs, so
        			// inside getLevelButton c equals levell + 1. For example, the first button
        			// gets levell 1 while c is 2.
        			levels.add(getLevelButton(c++)).expand().fill();
        		}
        	}
        	scroll.addPage(levels);
        }
        container.add(btnGeri).pad(0f, 0f, 0f, 0f).width(150).height(150).bottom();
        container.add(scroll).expand().fill();
		btnGeri.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Input goes back to the HUD processor before the view changes, so touches stop
				// reaching this stage.
				Gdx.input.setInputProcessor(AmigoFight.hud.processor);
				AmigoFight.audio.music.stop();
				AmigoFight.audio.touch();
				AmigoFight.view=AmigoFight.VIEW_RESTART;
			}
		});
	}	
	/**
	 * One listener serves every unlocked button and tells them apart by the actor name set in
	 * getLevelButton, which is the level number as text.
	 */
	public ClickListener levelClickListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
				AmigoFight.audio.touch();
				AmigoFight.map.setLevel(Map.EASY, Integer.parseInt(event.getListenerActor().getName()));			
				// Starts the phase-2 fade; the switch to the game happens later in updateColor.
				phase = 2;
		}

	};
	
	public Button getLevelButton(int levell){
		Label label=new Label(Integer.toString(levell), skin);
		label.setFontScale(1f);
		label.setAlignment(Align.center);
		// Because c is levell + 1 here, c-1 is this button's level. With the default levelclear of
		// 1, only level 1 is unlocked. Locked buttons get no click listener.
		if(c-1<=LevelStatus.levelclear){
			button = new TextButton("", skin ,"guneasybir");
			button.setWidth(100);
			button.stack(new Image(skin.getDrawable("top")),label).expand().fill();
			button.addListener(levelClickListener);
		} else{
			button = new TextButton("", skin ,"yenipasif");
			button.setWidth(100);
			button.stack(new Image(skin.getDrawable("pasif")),label).expand().fill();
		}
		int t = 0;
		// c - 2 is the zero-based index of this level, so level 1 reads level[0].
		int numofstars = LevelStatus.level[c - 2];
		
		Table starTable = new Table();
		starTable.pad(0f, 100f, 0f, 0f);
		starTable.defaults().pad(0f, 2f, 0f, 0f);
		
		// Adds one image per stored point, capped at three by the loop, and a count of 0 leaves
		// the table empty. On a locked level the gray lock image takes the place of each filled
		// star.
		if (numofstars > 0){
			while(t < 3){
				if(numofstars > t){
					if(c-1<=LevelStatus.levelclear){
						starTable.add(new Image(skin.getDrawable("star-filled"))).width(60).height(60);
				}else{
					starTable.add(new Image(skin.getDrawable("star-unfilled"))).width(60).height(60);
				}
			}
			++t;
		}
		}
		button.row();
		button.add(starTable).height(100).width(100);
		// levelClickListener parses this name back into the level number.
		button.setName(Integer.toString(levell));
		return button;
	}
	public void draw(SpriteBatch batch){
		// Ending the batch first draws the caller's sprites under the grid; restarting it leaves
		// the caller's batch open afterwards.
		batch.end();
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
		batch.begin();
	}
	public void update(){
		updateColor(0.4f);
	}
	/**
	 * Returns true when a phase finishes, though update() ignores the result. In phase 0, each
	 * call adds colorSpeed to every channel: at 0.4, alpha goes 0.4, 0.8, 1.2 and is clamped to 1
	 * on the third call. Phases 1 to 3 lower alpha by 0.03 per call, so a fade from 1 ends after
	 * 34 calls.
	 */
	private boolean updateColor(float colorSpeed) {
		switch (phase) {
		case 0:
			color.r += colorSpeed;
			color.g += colorSpeed;
			color.b += colorSpeed;
			color.a += colorSpeed;
			if (color.a > 1) {
				color.r = 1;
				color.g = 1;
				color.b = 1;
				color.a = 1;
				return true;
			}
			break;
		case 1:
			color.a -= 0.03f;
			if (color.a < 0) {
				view = nextView;
				phase = 0;
				color.set(Color.CLEAR);
				AmigoFight.hud.processor.isListening = true;
				return true;
			}
			break;
		// Hands input to the HUD and starts the game view. It also resets view and nextView, so
		// the next visit opens in VIEW_MODE.
		case 2:
			color.a -= 0.03f;
			if (color.a < 0) {
				Gdx.input.setInputProcessor(AmigoFight.hud.processor);
				AmigoFight.view=AmigoFight.VIEW_GAME;
				phase = 0;
				color.set(Color.CLEAR);
				view = VIEW_MODE;
				nextView = VIEW_MODE;
				AmigoFight.hud.processor.isListening = true;
				return true;
			}
			break;
		// Phase 3 only resets the fade and changes no view.
		case 3:
			color.a -= 0.03f;
			if (color.a < 0) {
				phase = 0;
				color.set(Color.CLEAR);
				return true;
			}
		}
		return false;
	}
	public boolean needsGL20 () {
		return false;
	}
	
	/**
	 * The stage receives input only from the first touch reported here, so its buttons react from
	 * then on.
	 */
	public boolean onTouchDown(float x, float y) {
		Gdx.input.setInputProcessor(stage);
		return true;
	}
}

/*
 * Draws a game-over panel with three buttons that stay fixed to the camera, and reports touches on
 * two of them. update moves each hit rectangle relative to the camera rectangle. draw paints the
 * panel and buttons at those rectangles inside its own begin/end pair. onTouchDown tests the same
 * rectangles, so update has to run after the camera moves for drawing and hit tests to line up.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Touchable;
import com.rentatia.amigofight.interf.Updatable;

public class GameOverManager implements Touchable, Drawable, Updatable {

	/**
	 * Regions are looked up once by name from the shared atlas when the object is created.
	 */
	private TextureAtlas.AtlasRegion levelMenuBack = AmigoFight.resource.atlas.findRegion("levelfailback");
	private TextureAtlas.AtlasRegion mainMenu = AmigoFight.resource.atlas.findRegion("mainMenu");
	private TextureAtlas.AtlasRegion exit = AmigoFight.resource.atlas.findRegion("exit");
	private TextureAtlas.AtlasRegion upgrade = AmigoFight.resource.atlas.findRegion("upgrade");

	private Rectangle mainMenuRect;
	private Rectangle exitRect;
	private Rectangle upgradeRect;

	public GameOverManager() {
		// Hit rectangles are half the regions' original size. Their position stays at 0,0 until
		// the first update sets it.
		mainMenuRect = new Rectangle(0, 0, mainMenu.originalWidth / 2, mainMenu.originalHeight / 2);
		exitRect = new Rectangle(0, 0, exit.originalWidth / 2, exit.originalHeight / 2);
		upgradeRect = new Rectangle(0, 0, upgrade.originalWidth / 2, upgrade.originalHeight / 2);
	}
	
	public void update() {
		// Offsets are measured from the camera rectangle's corner, so the buttons keep the same
		// screen position while the camera scrolls.
		mainMenuRect.x = AmigoFight.camera.rect.x + 115;
		mainMenuRect.y = AmigoFight.camera.rect.y + 40;
		
		upgradeRect.x = AmigoFight.camera.rect.x + 240;
		upgradeRect.y = AmigoFight.camera.rect.y + 40;
		
		exitRect.x = AmigoFight.camera.rect.x + 340;
		exitRect.y = AmigoFight.camera.rect.y + 240;
	}

	@Override
	public void draw(SpriteBatch batch) {
		batch.begin();

		batch.setColor(Color.WHITE);
		// The panel is also drawn at half its original size, offset 80 and 20 from the camera
		// corner, behind the buttons.
		batch.draw(levelMenuBack, 80 + AmigoFight.camera.rect.x, 20 + AmigoFight.camera.rect.y,
				(levelMenuBack.originalWidth / 2), (levelMenuBack.originalHeight / 2));

		// Buttons are drawn at half their original size, the size of their hit rectangles.
		batch.draw(mainMenu, mainMenuRect.x, mainMenuRect.y, mainMenuRect.width, mainMenuRect.height);
		batch.draw(exit, exitRect.x, exitRect.y, exitRect.width, exitRect.height);
		batch.draw(upgrade, upgradeRect.x, upgradeRect.y, upgradeRect.width, upgradeRect.height);

		// Restores the world tint so that later users of the batch are not drawn in plain white.
		batch.setColor(AmigoFight.worldColor);
		batch.end();
	}

	@Override
	public boolean onTouchDown(float x, float y) {
		// Either tested button sets the global view to VIEW_GAME_OVER and returns true to consume
		// the touch. The upgrade rectangle is drawn but not tested here.
		if (mainMenuRect.contains(x, y)) {
			AmigoFight.view = AmigoFight.VIEW_GAME_OVER;
			return true;
		}
		if (exitRect.contains(x, y)) {
			AmigoFight.view = AmigoFight.VIEW_GAME_OVER;
			return true;
		}
		return false;
	}

}

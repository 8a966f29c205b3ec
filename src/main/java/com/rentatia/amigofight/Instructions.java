/*
 * Shows a scene2d stage holding one Exit button, which stops the music, plays the touch sound and
 * sets the global view to VIEW_RESTART. The stage is public so the intro menu can hand it the
 * input. update does nothing, and onTouchDown always reports the touch as handled.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Touchable;
import com.rentatia.amigofight.interf.Updatable;

public class Instructions implements Updatable, Drawable, Touchable {

	public Stage stage;
	private Skin skin;

	private TextButton buttonUpgradeExit;

	public Instructions() {
		stage = new Stage();
		skin = AmigoFight.resource.skin;

		buttonUpgradeExit = new TextButton("Exit", skin, "instrobutton");

		buttonUpgradeExit.getLabel().setFontScale(1.4f);

		buttonUpgradeExit.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AmigoFight.audio.music.stop();
				AmigoFight.audio.touch();
				AmigoFight.view = AmigoFight.VIEW_RESTART;

			}
		});

		stage.addActor(buttonUpgradeExit);
		buttonUpgradeExit.setY(250);

	}

	@Override
	public void draw(SpriteBatch batch) {

		// The batch is left begun here, and the intro menu ends it after this method returns.
		batch.begin();

		// The stage is advanced by the frame delta before it is drawn, so button state and actions
		// update every frame.
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();

	}

	@Override
	public boolean onTouchDown(float x, float y) {
		return true;
	}

	@Override
	public void update() {
	}

}

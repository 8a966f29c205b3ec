/*
 * Cycles through credit entries. Each entry fades in while three typers reveal its author, link
 * and work text, is held on screen, then fades out before the next one starts. update advances the
 * typers and a three-phase state machine in updateColor. draw reads the shared alpha and typed
 * text, so it shows whatever the last update produced. The three text arrays are read through one
 * shared index.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.extras.StringTyper;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Updatable;

public class Credits implements Updatable, Drawable {

	/**
	 * Entry i of authors, works and links belongs to the same credit. index wraps on this array's
	 * length, so the other two arrays must be at least as long.
	 */
	private final CharSequence[] authors = new CharSequence[] {
			"Example Studio",
			"Deneme" };
	

	private final CharSequence[] works = new CharSequence[] {
			"Turkey",
			"Deneme2" };

	private final CharSequence[] links = new CharSequence[] {
			"www.studio.example",
			"Deneme3" };

	private int phase = 0;
	private int index = 0;

	private Color color = new Color(Color.CLEAR);

	private StringTyper authorTyper = new StringTyper(authors[index],
			100000000);
	private StringTyper linkTyper = new StringTyper(links[index], 50000000);
	private StringTyper workTyper = new StringTyper(works[index], 10000000);

	/**
	 * Filled once in the constructor from the chunkFive font so that draw can centre each author
	 * line on the camera without measuring it every frame.
	 */
	private float[] authorWidths = new float[authors.length];
	private long phaseEndTime;

	public Credits() {
		GlyphLayout glyphLayout;
		for (int i = 0; i < authorWidths.length; i++) {
			glyphLayout = new GlyphLayout(AmigoFight.resource.chunkFive, authors[i]);
			authorWidths[i] = glyphLayout.width;
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		// Only the alpha of the fading colour is used, so the text stays white and only its
		// opacity changes.
		AmigoFight.resource.chunkFive.setColor(1, 1, 1, color.a);
		AmigoFight.resource.chunkFive.draw(batch, authorTyper.getTypedStr(), 
				(AmigoFight.camera.camera.position.x - authorWidths[index] * .5f),
				(AmigoFight.settings.viewHeight - 7));

		AmigoFight.resource.arial.setColor(1, 1, 1, color.a);
		AmigoFight.resource.arial.getData().setScale(1.1f);
		AmigoFight.resource.arial.draw(batch, linkTyper.getTypedStr(), 20, 40);
		AmigoFight.resource.arial.draw(batch, workTyper.getTypedStr(), 20, 260);
	}

	@Override
	public void update() {
		authorTyper.update();
		linkTyper.update();
		workTyper.update();

		switch (phase) {
		case 0:
		case 1:
			updateColor(.03f);
			break;
		case 2:
			// Phase 2 ends when updateColor reports that the fade-out is done. With two entries,
			// index then goes from 1 to 2, wraps to 0, and every typer restarts on that entry.
			if (updateColor(.04f)) {
				phase = 0;
				if (++index == authors.length) index = 0;
				authorTyper.reset(authors[index]);
				linkTyper.reset(links[index]);
				workTyper.reset(works[index]);
			}
			break;
		}
	}

	private boolean updateColor(float colorSpeed) {
		switch (phase) {
		case 0:
			if ((color.r += colorSpeed) > 1f) color.r = 1f;
			if ((color.g += colorSpeed) > 1f) color.g = 1f;
			if ((color.b += colorSpeed) > 1f) color.b = 1f;
			if ((color.a += colorSpeed) > 1f) color.a = 1f;

			// Fade-in ends only when alpha is above .9 and the work typer has finished. At .03 per
			// update, alpha passes .9 around the thirtieth update, and it is then snapped to 1.
			if (color.a > .9f && workTyper.finished) {
				phaseEndTime = TimeUtils.nanoTime();
				phase = 1;
				color.a = 1f;

				return true;
			}
			break;
		case 1:
			// nanoTime counts nanoseconds, so the entry stays fully shown for just over two
			// seconds.
			if (TimeUtils.nanoTime() - phaseEndTime > 2000000000) {
				phaseEndTime = TimeUtils.nanoTime();
				phase = 2;

				return true;
			}
			break;
		case 2:
			// Fade-out uses a fixed .03 step. Starting from 1, alpha drops below 0 on the 34th
			// update, and the colour is then cleared for the next fade-in.
			color.a -= .03f;
			if (color.a < 0f) {
				color.set(Color.CLEAR);
				return true;
			}
			break;
		}
		return false;
	}
	

}

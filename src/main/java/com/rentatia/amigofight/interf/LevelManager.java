/*
 * Running-level contract combining update, draw and touch with text drawing, monster-down events,
 * helper access, score saving and pause/resume.
 */
package com.rentatia.amigofight.interf;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rentatia.amigofight.actors.Monster;

public interface LevelManager extends Updatable, Drawable, Touchable{
    void drawText(SpriteBatch batch);
    void monsterDown(Monster monster);
    LevelHelper getHelper();
    void saveHighScores();
	void resume();
	void pause();
}

package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.actors.Monster;
import com.rentatia.amigofight.interf.LevelHelper;
import com.rentatia.amigofight.interf.LevelManager;
import com.rentatia.amigofight.maps.components.MapSection;

// SKELETON: to be written (easy-mode level rules)
public class EasyMode implements LevelManager {
    public static int score, olenmonster, wonyildiz;
    public EasyModeHelper helper;

    public EasyMode(Array<MapSection> sections, int level) {
    }

    @Override
    public void update() {
    }

    @Override
    public void draw(SpriteBatch batch) {
    }

    @Override
    public boolean onTouchDown(float x, float y) {
        return false;
    }

    @Override
    public void drawText(SpriteBatch batch) {
    }

    @Override
    public void monsterDown(Monster monster) {
    }

    @Override
    public LevelHelper getHelper() {
        return helper;
    }

    @Override
    public void saveHighScores() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}

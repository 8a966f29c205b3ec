package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rentatia.amigofight.interf.PickUp;

// SKELETON: to be written (medium mode's power-ups)
public class PowerUp implements PickUp {
    public PowerUp(int type, long duration, boolean mute) {
    }

    @Override
    public void update() {
    }

    @Override
    public void draw(SpriteBatch batch) {
    }

    @Override
    public void pickUp() {
    }

    @Override
    public void drop(Location source) {
    }
}

package com.rentatia.amigofight.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.actors.components.AmigoSprite;
import com.rentatia.amigofight.actors.components.Location;

// SKELETON: to be written (the player)
public class Amigo extends Actor {
    public int powerUp = -1;
    protected Array<Actor> targets;

    public Amigo(TextureAtlas atlas, Location location, Array<Actor> targets, int maxHealth, Color color, int stamina, String tag) {
        super(location, maxHealth, tag);
        this.targets = targets;
        this.sprite = new AmigoSprite(this, atlas, color);
    }

    public void reset(float x, float y) {
    }
}

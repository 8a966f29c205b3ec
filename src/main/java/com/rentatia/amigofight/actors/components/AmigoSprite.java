package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.rentatia.amigofight.actors.Amigo;

// SKELETON: to be written (the player's sprite)
public class AmigoSprite extends Sprite {
    public AmigoSprite(Amigo amigo, TextureAtlas atlas, Color color) {
        super(amigo, color);
        currentTexture = atlas.findRegion("amigoIdle0");
    }

    @Override
    public void update() {
    }
}

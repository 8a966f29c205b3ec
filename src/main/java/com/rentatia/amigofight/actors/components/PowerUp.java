package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.interf.PickUp;

/**
 * A medium-mode power-up lying where it was dropped: the player touching it holds its type for the
 * duration (type 2 is the speed boost); left alone it vanishes after PickUp.DURATION.
 */
public class PowerUp implements PickUp {
    private static final String[] REGIONS = {"goldGift", "heartGift", "nosGift", "starGift", "magicGift"};
    private static final float SCALE = .55f;
    private final int type;
    private final long duration;
    private final boolean mute;
    private final TextureAtlas.AtlasRegion region;
    private final Rectangle rect;
    private boolean isActive;
    private long dropTime;

    public PowerUp(int type, long duration, boolean mute) {
        this.type = type;
        this.duration = duration;
        this.mute = mute;
        // type indexes REGIONS, so it must be 0 to 4.
        region = AmigoFight.resource.atlas.findRegion(REGIONS[type]);
        rect = new Rectangle(0, 0, region.originalWidth * SCALE, region.originalHeight * SCALE);
    }

    @Override
    public void update() {
        if (!isActive)
            return;
        // Lying on the ground lasts PickUp.DURATION. The duration field is how long the player
        // holds the power-up once picked up.
        if (TimeUtils.nanoTime() - dropTime > DURATION)
            isActive = false;
        else if (AmigoFight.player.location.rect.overlaps(rect))
            pickUp();
    }

    @Override
    public void draw(SpriteBatch batch) {
        if (isActive)
            batch.draw(region, rect.x, rect.y, rect.width, rect.height);
    }

    @Override
    public void pickUp() {
        if (!isActive)
            return;
        // Cleared before the player gets it, so a second pickUp call does nothing.
        isActive = false;
        AmigoFight.player.takePowerUp(type, duration);
        if (!mute)
            AmigoFight.audio.giftup();
    }

    /**
     * Shows it on the ground at source; ignored while it is already lying somewhere.
     */
    @Override
    public void drop(Location source) {
        if (isActive)
            return;
        // Centred on the source's x, with its bottom edge at the source's y, like an actor's rect.
        rect.setPosition(source.x - rect.width / 2, source.y);
        isActive = true;
        dropTime = TimeUtils.nanoTime();
    }
}

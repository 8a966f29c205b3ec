package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.Actor;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.Visibility;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Updatable;

/**
 * An actor's look: subclasses pick currentTexture from the actor's states on each update; the
 * default draw shows it in the actor's rect, mirrored by xScale, with the health bar while alive.
 */
public abstract class Sprite implements Updatable, Drawable {
    protected Actor actor;
    protected TextureAtlas.AtlasRegion currentTexture;
    protected long animationDelay, lastAnimationTime, lastStepTime;
    protected int combatIndex;
    protected boolean attackAOE;
    protected float xScale = 1f, rotation;
    protected Color color;
    protected TextureAtlas skinAtlas;
    protected NinePatch loadingBarBackgroundPatch, loadingBarPatch;
    protected NinePatchDrawable loadingBarBackground, loadingBar;

    public Sprite(Actor actor, Color color) {
        this.actor = actor;
        this.color = color;
    }

    /**
     * The next combat frame is the first: a move cut short (by death, or a pool handing the
     * monster out again) does not carry its frame index into the next one.
     */
    public void restartCombat() {
        combatIndex = 0;
    }

    @Override
    public void draw(SpriteBatch sb) {
        if (actor.visibility == Visibility.VISIBLE) {
            sb.setColor(color);
            // The origin is the rect's centre, so an xScale of -1 mirrors in place and rotation
            // turns the sprite about its centre.
            sb.draw(currentTexture, actor.location.rect.x, actor.location.rect.y,
                    .5f * actor.location.rect.width, .5f * actor.location.rect.height,
                    actor.location.rect.width, actor.location.rect.height, xScale, 1f, rotation);
            // The ratio is 0 at full health and 1 at none; the cast avoids integer division. For
            // example, 90 of 120 health gives 0.25, so the bar's fill is 37.5 of its 50 width.
            float missingRatio = 1 - (float) actor.health / actor.maxHealth;
            // Sprites without a loadingBar draw no health bar.
            if (actor.statusState == StatusState.ALIVE && loadingBar != null) {
                float barX = actor.location.x - currentTexture.originalWidth + 150 - 2 * missingRatio;
                // The bar is 50 wide and 2% of the camera height tall.
                loadingBarBackground.draw(sb, barX, actor.location.y, 50f, .02f * AmigoFight.camera.rect.height);
                loadingBar.draw(sb, barX, actor.location.y, 50f - 50f * missingRatio, .02f * AmigoFight.camera.rect.height);
            }
        }
    }
}

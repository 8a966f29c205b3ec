package com.rentatia.amigofight;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Touchable;
import com.rentatia.amigofight.interf.Updatable;

/**
 * Options overlay of view 4: SOUND and MUSIC labels showing ON or OFF; a touch on one flips that
 * setting and saves it.
 */
public class OptionsManager implements Updatable, Drawable, Touchable {

    private final CharSequence SOUND_ON = "SOUND: ON", SOUND_OFF = "SOUND: OFF",
            MUSIC_ON = "MUSIC: ON", MUSIC_OFF = "MUSIC: OFF";
    Rectangle soundRect, musicRect;

    public OptionsManager() {
        // Sized from the longer OFF texts at scale 1, the scale draw uses.
        BitmapFont font = AmigoFight.resource.japanyeni;
        GlyphLayout layout = new GlyphLayout(font, SOUND_OFF);
        // Only width and height matter here; update moves both rectangles with the camera on every
        // tick.
        soundRect = new Rectangle(0, 0, layout.width, layout.height);
        layout.setText(font, MUSIC_OFF);
        musicRect = new Rectangle(0, 0, layout.width, layout.height);
    }

    @Override
    public void update() {
        // Between PauseManager's QUIT and RESUME (y + 250) and its MONEY line (y + 50).
        soundRect.setPosition(AmigoFight.camera.rect.x + 165, AmigoFight.camera.rect.y + 180);
        // Fifty units under the SOUND label, in the same column.
        musicRect.setPosition(AmigoFight.camera.rect.x + 165, AmigoFight.camera.rect.y + 130);
    }

    @Override
    public void draw(SpriteBatch batch) {
        BitmapFont font = AmigoFight.resource.japanyeni;
        batch.begin();
        font.setColor(Color.WHITE);
        // The font is shared, so its scale is set back to 1 on every draw to match the rectangles'
        // sizes.
        font.getData().setScale(1f);
        // BitmapFont draws from the top of the text, so y plus the height puts the text inside its
        // rectangle.
        font.draw(batch, AmigoFight.settings.soundOn ? SOUND_ON : SOUND_OFF, soundRect.x,
                soundRect.y + soundRect.height);
        font.draw(batch, AmigoFight.settings.musicOn ? MUSIC_ON : MUSIC_OFF, musicRect.x,
                musicRect.y + musicRect.height);
        batch.end();
    }

    @Override
    public boolean onTouchDown(float x, float y) {
        // One setting flips per touch; SOUND wins where the two rectangles overlap.
        if (soundRect.contains(x, y)) {
            AmigoFight.settings.soundOn = !AmigoFight.settings.soundOn;
        } else if (musicRect.contains(x, y)) {
            AmigoFight.settings.musicOn = !AmigoFight.settings.musicOn;
        } else {
            // A touch outside both labels is reported as not taken, and nothing is saved.
            return false;
        }
        AmigoFight.audio.touch();
        // Saved after every flip.
        AmigoFight.settings.commit();
        return true;
    }
}

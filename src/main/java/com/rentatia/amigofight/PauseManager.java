/*
 * Draws the pause overlay and turns taps on it into view changes. update moves the resume, quit
 * and money rectangles to fixed offsets from AmigoFight.camera.rect, so it needs to run before
 * draw and onTouchDown for the text and its hit areas to follow the camera. draw renders the
 * labels and the stored "mevcutpara" preference. onTouchDown tests the tap against the same
 * rectangles, resets AmigoFight.UPDATE_TIME and switches AmigoFight.view.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Touchable;
import com.rentatia.amigofight.interf.Updatable;

public class PauseManager implements Touchable, Drawable, Updatable{
    
    private final CharSequence PAUSED = "PAUSED", RESUME = "RESUME", QUIT = "QUIT", MONEY = "MONEY:";
    /**
     * Sizes come from glyph layouts measured once in the constructor at the fonts' scale at that
     * moment; update changes only x and y.
     */
    private Rectangle resumeRect, quitRect, moneyRect;
    private float halfWidth;
    private StringBuilder builder;
    
    public PauseManager(){
        
        resumeRect = new Rectangle(0,0,new GlyphLayout(AmigoFight.resource.japanyeni, RESUME).width,new GlyphLayout(AmigoFight.resource.japanyeni, RESUME).height);
        quitRect = new Rectangle(0,0,new GlyphLayout(AmigoFight.resource.japanyeni, QUIT).width,new GlyphLayout(AmigoFight.resource.japanyeni, QUIT).height);
        // This holds the full RESUME width as measured here; draw subtracts it from the camera
        // centre x to place the PAUSED title.
        halfWidth = new GlyphLayout(AmigoFight.resource.japanyeni, RESUME).width;
        
        moneyRect = new Rectangle(0, 0,new GlyphLayout(AmigoFight.resource.chunkFive,MONEY).width, new GlyphLayout(AmigoFight.resource.chunkFive,MONEY).height);
        
        builder = new StringBuilder();
    }

    @Override
    public void update() {
        // Offsets are relative to the camera rectangle's corner, so the buttons keep their screen
        // position while the camera moves.
        resumeRect.x = AmigoFight.camera.rect.x + 260;
        resumeRect.y = AmigoFight.camera.rect.y + 250;
        
        quitRect.x = AmigoFight.camera.rect.x + 120;
        quitRect.y = AmigoFight.camera.rect.y + 250;
       
        moneyRect.x = AmigoFight.camera.rect.x + 165;
        moneyRect.y = AmigoFight.camera.rect.y + 50;
        
    }
    
    @Override
    public void draw(SpriteBatch batch){
        
        batch.begin();
        // Only the title depends on the view; the buttons and money text are drawn whenever draw
        // is called.
        if(AmigoFight.view == AmigoFight.VIEW_PAUSED){
            AmigoFight.resource.fontbig.setColor(Color.RED);
            AmigoFight.resource.fontbig.getData().setScale(1f);
            AmigoFight.resource.fontbig.draw(batch, PAUSED, AmigoFight.camera.camera.position.x - halfWidth, AmigoFight.camera.camera.position.y + 40);
        }
      
        
        AmigoFight.resource.japanyeni.setColor(Color.WHITE);
        // The fonts are shared through AmigoFight.resource, so colour and scale are set before
        // each use instead of assumed.
        AmigoFight.resource.japanyeni.getData().setScale(1.0f);
        // BitmapFont draws from the top of the text, so adding the height lines the glyphs up with
        // the rectangle that onTouchDown tests.
        AmigoFight.resource.japanyeni.draw(batch, QUIT, quitRect.x, quitRect.y +quitRect.height);
        AmigoFight.resource.japanyeni.draw(batch, RESUME, resumeRect.x, resumeRect.y + resumeRect.height);

        AmigoFight.resource.japanyeni.getData().setScale(1.0f);
        AmigoFight.resource.japanyeni.setColor(Color.GOLD);
        AmigoFight.resource.japanyeni.draw(batch, MONEY, moneyRect.x, moneyRect.y + moneyRect.height);
        
        // The builder is cleared and reused each frame instead of building a new string;
        // getInteger gives 0 when the key was never stored.
        builder.delete(0, builder.length());
        builder.append(AmigoFight.settings.prefs.getInteger("mevcutpara"));
        AmigoFight.resource.chunkFive.draw(batch, builder, moneyRect.x + 98, moneyRect.y + 40);
        
        
        
        batch.end();
        
    
        
    }

    @Override
    public boolean onTouchDown(float x, float y) {
        
        // Returns true only when the tap landed on resume or quit.
        boolean returnVal = true;
        
        if(resumeRect.contains(x, y)){
            // nanoseconds per update step
            AmigoFight.UPDATE_TIME = 1000000000L / AmigoFight.UPS;
            // Resume is tested first, so a tap inside both rectangles resumes.
            AmigoFight.view = AmigoFight.VIEW_GAME;
            AmigoFight.audio.touch();
            // The map manager and, if musicOn, the music are restarted only on resume; quit leaves
            // both as they are.
            AmigoFight.map.manager.resume();
            if(AmigoFight.settings.musicOn){
                AmigoFight.audio.music.play();
                
            }
        }else if(quitRect.contains(x, y)){
            // Integer division truncates; a UPS of 60 would give 16666666.
            AmigoFight.UPDATE_TIME = 1000000000L / AmigoFight.UPS;
            AmigoFight.view = AmigoFight.VIEW_RESTART;
        }else{
            returnVal = false;
        }
        
        return returnVal;
       
    }
    
   
    
}

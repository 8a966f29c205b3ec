/*
 * Draws the level-won panel with up to three star images and the stored score, and handles taps on
 * its three image buttons. update moves each button and the score rectangle to fixed offsets from
 * AmigoFight.camera.rect and copies EasyMode.wonyildiz into wonYildiz, so draw and onTouchDown
 * depend on it having run. draw paints background, stars, score text and buttons within one batch
 * begin/end and leaves the batch colour at AmigoFight.worldColor. onTouchDown tests the same
 * rectangles and changes AmigoFight.view.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Touchable;
import com.rentatia.amigofight.interf.Updatable;
import com.rentatia.amigofight.maps.EasyMode;

public class WonManager implements Touchable, Drawable, Updatable{
    
    /**
     * Star count shown by draw; only 1, 2 or 3 draw stars, any other value draws none.
     */
    private int wonYildiz=0;
    private final CharSequence MONEY = "Score:";
    private TextureAtlas.AtlasRegion levelMenuBack, mainMenu, exit, upgrade, yildiz1, yildiz2, yildiz3;
    private Rectangle mainMenuRect, exitRect, upgradeRect, moneyRect;
    private StringBuilder builder;
    
    public WonManager(){

        
        levelMenuBack = AmigoFight.resource.atlas.findRegion("levelbackmenu");
        mainMenu = AmigoFight.resource.atlas.findRegion("mainMenu");
        exit = AmigoFight.resource.atlas.findRegion("exit");
        upgrade = AmigoFight.resource.atlas.findRegion("upgrade");
        yildiz1 = AmigoFight.resource.atlas.findRegion("gamewonstar1");
        yildiz2 = AmigoFight.resource.atlas.findRegion("gamewonstar2");
        yildiz3 = AmigoFight.resource.atlas.findRegion("gamewonstar3");
        
        // Rectangles hold half the region sizes, the size draw renders each button at, so
        // contains tests the drawn image.
        mainMenuRect = new Rectangle(0, 0, mainMenu.originalWidth / 2, mainMenu.originalHeight / 2);
        exitRect = new Rectangle(0, 0, exit.originalWidth / 2, exit.originalHeight / 2);
        upgradeRect = new Rectangle(0, 0, upgrade.originalWidth / 2, upgrade.originalHeight / 2);

        // Measured at chunkFive's scale at construction time and halved; only its x and y are used
        // for drawing.
        moneyRect = new Rectangle(0, 0,new GlyphLayout(AmigoFight.resource.chunkFive,MONEY).width * 0.50f, new GlyphLayout(AmigoFight.resource.chunkFive,MONEY).height * 0.50f);
        
        builder= new StringBuilder();
    }

    @Override
    public void update() {
        
        // With the camera rectangle at (0,0), main menu sits at (115,40), upgrade at (240,40),
        // exit at (340,240) and the score label at (145,105).
        mainMenuRect.x = AmigoFight.camera.rect.x + 115;
        mainMenuRect.y = AmigoFight.camera.rect.y + 40;
        
        upgradeRect.x = AmigoFight.camera.rect.x + 240;
        upgradeRect.y = AmigoFight.camera.rect.y +40;
        
        exitRect.x= AmigoFight.camera.rect.x + 340;
        exitRect.y = AmigoFight.camera.rect.y + 240;
        
        moneyRect.x = AmigoFight.camera.rect.x + 145;
        moneyRect.y = AmigoFight.camera.rect.y + 105;
        
        // Read from the static EasyMode field on every update, so the star count follows it with
        // no reset here.
        wonYildiz= EasyMode.wonyildiz;
        
    }
    
    @Override
    public void draw(SpriteBatch batch){
        
        batch.begin();
        // White keeps the regions untinted; the batch colour is restored to worldColor before end.
        batch.setColor(Color.WHITE);
        // The background, like every region here, is drawn at half its original size, offset
        // (80,20) from the camera corner.
        batch.draw(levelMenuBack, 80 + AmigoFight.camera.rect.x, 20 + AmigoFight.camera.rect.y, levelMenuBack.originalWidth/2, levelMenuBack.originalHeight/2);
        
        
        // Stars are cumulative: 2 draws yildiz1 at x 120 and yildiz2 at x 220, both at y 160,
        // while 3 moves yildiz2 to (200,180) and adds yildiz3 at (280,160).
        if(wonYildiz==1){
        
            batch.draw(yildiz1, 120 + AmigoFight.camera.rect.x, 160 + AmigoFight.camera.rect.y, yildiz1.originalWidth/2, yildiz1.originalHeight/2);
        
        }else if(wonYildiz==2){
        
            batch.draw(yildiz1, 120 + AmigoFight.camera.rect.x, 160 + AmigoFight.camera.rect.y, yildiz1.originalWidth/2, yildiz1.originalHeight/2);
            batch.draw(yildiz2, 220 + AmigoFight.camera.rect.x, 160 + AmigoFight.camera.rect.y, yildiz2.originalWidth/2, yildiz2.originalHeight/2);
        
        }else if(wonYildiz==3){
        
            batch.draw(yildiz1, 120 + AmigoFight.camera.rect.x, 160 + AmigoFight.camera.rect.y, yildiz1.originalWidth/2, yildiz1.originalHeight/2);
            batch.draw(yildiz2, 200 + AmigoFight.camera.rect.x, 180 + AmigoFight.camera.rect.y, yildiz2.originalWidth/2, yildiz2.originalHeight/2);
            batch.draw(yildiz3, 280 + AmigoFight.camera.rect.x, 160 + AmigoFight.camera.rect.y, yildiz3.originalWidth/2, yildiz3.originalHeight/2);
        
        }
        
         
        // The 0.60 scale is not reset after drawing, so chunkFive keeps it until another user sets
        // its own scale.
        AmigoFight.resource.chunkFive.getData().setScale(0.60f);
        AmigoFight.resource.chunkFive.setColor(Color.WHITE);
        AmigoFight.resource.chunkFive.draw(batch, MONEY, moneyRect.x , moneyRect.y + moneyRect.height);
            
        // The builder is cleared and reused each frame; getInteger gives 0 when the key was never
        // stored.
        builder.delete(0, builder.length());
        builder.append(AmigoFight.settings.prefs.getInteger("mevcutpara"));
        // The value is placed 65 units right of the label's left edge and 21 up from the
        // rectangle's bottom.
        AmigoFight.resource.chunkFive.draw(batch, builder,moneyRect.x + 65 , moneyRect.y + 21);

        // Buttons are drawn at their rectangle sizes, so the drawn image and the hit area match.
        batch.draw(mainMenu, mainMenuRect.x, mainMenuRect.y, mainMenuRect.width, mainMenuRect.height);
        batch.draw(exit, exitRect.x, exitRect.y, exitRect.width, exitRect.height);
        batch.draw(upgrade, upgradeRect.x, upgradeRect.y, upgradeRect.width, upgradeRect.height);
  
        // Leaves the batch tinted with the world colour for whatever draws next.
        batch.setColor(AmigoFight.worldColor);
        batch.end();
    }

    @Override
    public boolean onTouchDown(float x, float y) {
        
        // Returns true only when the tap landed on one of the three buttons.
        boolean returnVal = true;
        
        // Tests run in order and the first matching rectangle wins; main menu and exit both lead
        // to VIEW_RESTART, upgrade to VIEW_OPTIONS.
        if(mainMenuRect.contains(x, y)){
            // nanoseconds per update step
            AmigoFight.UPDATE_TIME = 1000000000L / AmigoFight.UPS;
            AmigoFight.view = AmigoFight.VIEW_RESTART;
      
        }else if(upgradeRect.contains(x, y)){
            // Integer division truncates; a UPS of 60 would give 16666666.
            AmigoFight.UPDATE_TIME = 1000000000L / AmigoFight.UPS;
            AmigoFight.view = AmigoFight.VIEW_OPTIONS;
          
        }else if(exitRect.contains(x, y)){
            AmigoFight.UPDATE_TIME = 1000000000L / AmigoFight.UPS;
            AmigoFight.view = AmigoFight.VIEW_RESTART;
            
        }else{
            // False when the tap hits none of the three rectangles, leaving UPDATE_TIME and the
            // view unchanged.
            returnVal = false;
        }
        
        return returnVal;
       
    }
    
}

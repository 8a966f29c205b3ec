/*
 * Reads persistent settings from the "StickSettings" preferences at startup and holds the fixed
 * 480 by 320 view size with its half and quarter values. Stored flags are copied into public
 * fields once, in the constructor; commit writes back only soundOn and musicOn and flushes, while
 * other classes read prefs directly for further keys.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {
    
    public int mevcutpara;
    public boolean guneasy1, guneasy2, guneasy3, guneasy4, guneasy5, guneasy6, guneasy7, guneasy8, guneasy9;
    public boolean soundOn, musicOn,gamenew;

    public float viewWidth, viewHeight,viewWidthHalf, viewHeightHalf, viewWidthQuarter, viewHeightQuarter;

    public Preferences prefs;
    
    public Settings(){
        
        prefs = Gdx.app.getPreferences("StickSettings");
        
        // With false, the back and menu keys are not caught by the game and go to the platform.
        Gdx.input.setCatchBackKey(false);
        
        Gdx.input.setCatchMenuKey(false);
      
       
        // This put happens on every construction and stays in memory until a flush, such as the
        // one in commit, writes it out.
        prefs.putInteger("levelclear", 36);
        
        // Each flag is false when its key has never been stored.
        guneasy1 = prefs.getBoolean("guneasy1", false);
        guneasy2 = prefs.getBoolean("guneasy2", false);
        guneasy3 = prefs.getBoolean("guneasy3", false);
        guneasy4 = prefs.getBoolean("guneasy4", false);
        guneasy5 = prefs.getBoolean("guneasy5", false);
        guneasy6 = prefs.getBoolean("guneasy6", false);
        guneasy7 = prefs.getBoolean("guneasy7", false);
        guneasy8 = prefs.getBoolean("guneasy8", false);
        guneasy9 = prefs.getBoolean("guneasy9", false);
        
        // On a first run with no stored keys, sound, music and gamenew all start as true.
        soundOn = prefs.getBoolean("soundOn", true);
        musicOn = prefs.getBoolean("musicOn", true);
        gamenew = prefs.getBoolean("gamenew", true);
        
        
        viewWidth = 480;
        viewHeight = 320;
        // With 480 by 320 these give 240 and 160, and the quarters below give 120 and 80.
        viewWidthHalf = viewWidth * 0.50f;
        viewHeightHalf = viewHeight * 0.50f;
        viewWidthQuarter = viewWidth * 0.25f;
        viewHeightQuarter = viewHeight * 0.25f;
        
      
        
    }
    
     /**
      * The flush writes every pending put, including the "levelclear" value set in the
      * constructor, not just the two flags.
      */
     public void commit() {

        prefs.putBoolean("soundOn", soundOn);
        prefs.putBoolean("musicOn", musicOn);

        prefs.flush();

    }
}

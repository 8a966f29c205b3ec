/*
 * Loads every texture atlas, bitmap font and the UI skin from internal assets in the constructor
 * and releases them in dispose. The public fields are read directly by other classes through
 * AmigoFight.resource, so construction must finish before anything measures these fonts or looks
 * up regions, as PauseManager and WonManager do in their constructors.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;

public class Resource implements Disposable{
    
    public TextureAtlas atlas, atlas2,textureAtlas,intro, skinAtlas;
    public Skin skin;
    public BitmapFont arial, chunkFive,japan,japanyeni,fontbig;
    
    
    public Resource(){
         
        atlas = new TextureAtlas(Gdx.files.internal("texture/main.pack"));
        atlas2= new TextureAtlas(Gdx.files.internal("texture/backgrounds.pack"));
        // With no font file given, this is the library's built-in default font.
        arial= new BitmapFont();
        // The false argument leaves glyphs unflipped, for a y-up coordinate system.
        chunkFive= new BitmapFont(Gdx.files.internal("fonts/chunkFive.fnt"), Gdx.files.internal("fonts/chunkFive.png"), false);
        japan=new BitmapFont(Gdx.files.internal("fonts/japan.fnt"), Gdx.files.internal("fonts/japan.png"), false);
        japanyeni = new BitmapFont(Gdx.files.internal("fonts/font.fnt"), Gdx.files.internal("fonts/font.png"), false);
        fontbig = new BitmapFont(Gdx.files.internal("fonts/fontbig.fnt"), Gdx.files.internal("fonts/fontbig.png"), false);
        textureAtlas= new TextureAtlas(Gdx.files.internal("texture/levelatlas.pack"));
        skin = new Skin(Gdx.files.internal("texture/uiskin.json"));
       
        intro= new TextureAtlas(Gdx.files.internal("texture/intro.pack"));
        skinAtlas = new TextureAtlas(Gdx.files.internal("texture/uiskin.atlas"));
        
     
    }

    @Override
    public void dispose() {
        // Frees the textures behind each field; the atlases, fonts and skin must not be drawn or
        // measured after this.
        atlas.dispose();
        atlas2.dispose();
        arial.dispose();
        chunkFive.dispose();
        japan.dispose();
        japanyeni.dispose();
        fontbig.dispose();
        textureAtlas.dispose();
        skin.dispose();
        intro.dispose();
        skinAtlas.dispose();
        
    }
    
}

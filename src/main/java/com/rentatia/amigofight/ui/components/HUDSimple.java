/*
 * Draws and hit-tests the on-screen controls: four attack buttons, pause, options and a magic
 * button, plus combo, slow-motion and magic-ready indicators. Each button has a base rectangle in
 * camera-relative units and a live copy that update moves by the camera origin every frame, so
 * update must run before draw and onTouchDown for positions to match the view. A touch on an
 * attack button feeds a direction to the processor's attack manager and passes the resulting
 * combat state to the player. A touch outside every button makes the player jump, and a timer in
 * update that wraps about every two seconds clears the combo count.
 */
package com.rentatia.amigofight.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.Amigo;
import com.rentatia.amigofight.interf.CombatStateManager;
import com.rentatia.amigofight.interf.HUDUI;

public class HUDSimple implements HUDUI {
    /**
     * Static, so it is shared by every instance: the number of combo icons draw shows, cleared
     * when the timer in update wraps.
     */
    public static int comboYazdir = 0;
    /**
     * Static opacity of the magic button; a touch on it triggers magic only once this reaches 1,
     * and a triggered magic sets it back to 0.
     */
    public static float alphaKod = 0.0f;
    public float akodu;
    /**
     * Combo index at which draw clears the combo display.
     */
    public int comboMax = 3;
    private TextureAtlas.AtlasRegion topLeftRegion;
    private TextureAtlas.AtlasRegion topRightRegion;
    private TextureAtlas.AtlasRegion attack1Region;
    private TextureAtlas.AtlasRegion attack2Region;
    private TextureAtlas.AtlasRegion attack3Region;
    private TextureAtlas.AtlasRegion attack4Region;
    private TextureAtlas.AtlasRegion magicButtonRegion;
    private TextureAtlas.AtlasRegion pauseRegion;
    private TextureAtlas.AtlasRegion optionsRegion;
    private TextureAtlas.AtlasRegion combo;
    private TextureAtlas.AtlasRegion nice;
    private TextureAtlas.AtlasRegion slowmotion;
    private TextureAtlas.AtlasRegion signal;
    private TextureAtlas.AtlasRegion leftarrow;
    private TextureAtlas.AtlasRegion rightarrow;
    /**
     * Paired by index with rects and baseRects; see initRects.
     */
    private Array<TextureAtlas.AtlasRegion> regions;
    private Rectangle topLeft;
    private Rectangle topRight;
    private Rectangle attack1;
    private Rectangle attack2;
    private Rectangle attack3;
    private Rectangle attack4;
    private Rectangle pause;
    private Rectangle options;
    private Rectangle magicButton;
    private Rectangle topLeftBase;
    private Rectangle topRightBase;
    private Rectangle attack1Base;
    private Rectangle attack2Base;
    private Rectangle attack3Base;
    private Rectangle attack4Base;
    private Rectangle pauseBase;
    private Rectangle optionsBase;
    private Rectangle magicButtonBase;
    private Array<Rectangle> rects;
    private Array<Rectangle> baseRects;
    private float deltaTime;
    private boolean isActive = false;
    private int seconds;
    /**
     * Starts at 300, a multiple of 60, so the first computed seconds value is 0.
     */
    private float totalTime = 300.0f;
    private Amigo player;
    private HUDInputProcessor processor;
    private boolean isMagic1;

    public HUDSimple(Amigo player, HUDInputProcessor processor) {
        this.player = player;
        this.processor = processor;
        initRegions();
        initRects();
        // The magic button and its ready signal are drawn only when this stored preference is
        // true; libGDX returns false when the key is unset.
        isMagic1 = AmigoFight.settings.prefs.getBoolean("guneasy7");
    }

    private void initRegions() {
        topLeftRegion = AmigoFight.resource.atlas.findRegion("topRightCorner");
        topRightRegion = AmigoFight.resource.atlas.findRegion("topRightCorner");
        attack1Region = AmigoFight.resource.atlas.findRegion("fight");
        attack2Region = AmigoFight.resource.atlas.findRegion("attack");
        attack3Region = AmigoFight.resource.atlas.findRegion("attack");
        attack4Region = AmigoFight.resource.atlas.findRegion("kick");
        magicButtonRegion = AmigoFight.resource.atlas.findRegion("magicbutton");
        pauseRegion = AmigoFight.resource.atlas.findRegion("pause");
        optionsRegion = AmigoFight.resource.atlas.findRegion("options");
        combo = AmigoFight.resource.atlas.findRegion("combo");
        nice = AmigoFight.resource.atlas.findRegion("nice");
        slowmotion = AmigoFight.resource.atlas.findRegion("slowmotion");
        signal = AmigoFight.resource.atlas.findRegion("magicsignal");
        leftarrow = AmigoFight.resource.atlas.findRegion("leftarrow");
        rightarrow = AmigoFight.resource.atlas.findRegion("rightarrow");
        regions = new Array<TextureAtlas.AtlasRegion>();
        regions.add(attack1Region);

        regions.add(attack2Region);
        regions.add(attack3Region);
        regions.add(attack4Region);

        regions.add(pauseRegion);
        regions.add(optionsRegion);

        regions.add(magicButtonRegion);

    }

    private void initRects() {
        // the order of regions and rects must be the same; draw() pairs them by index
        topLeftBase = new Rectangle(8, 290, topLeftRegion.originalWidth * 0.5f, topLeftRegion.originalHeight * 0.5f);
        topRightBase = new Rectangle(278, 264, topRightRegion.originalWidth, topRightRegion.originalHeight);
        // Attack buttons keep their region's full size while pause, options and the magic button
        // are halved; every position is an offset from the camera origin, added in update.
        attack1Base = new Rectangle(36, 9, attack1Region.originalWidth, attack1Region.originalHeight);
        attack2Base = new Rectangle(104, 9, attack2Region.originalWidth, attack2Region.originalHeight);
        attack3Base = new Rectangle(328, 9, attack3Region.originalWidth, attack3Region.originalHeight);
        attack4Base = new Rectangle(396, 9, attack4Region.originalWidth, attack4Region.originalHeight);
        pauseBase = new Rectangle(390, 300, pauseRegion.originalWidth / 2.0f, pauseRegion.originalHeight / 2.0f);
        optionsBase = new Rectangle(450, 300, optionsRegion.originalWidth / 2.0f, optionsRegion.originalHeight / 2.0f);
        magicButtonBase = new Rectangle(410, 220, magicButtonRegion.originalWidth / 2.0f, magicButtonRegion.originalHeight / 2.0f);

        baseRects = new Array<Rectangle>();

        baseRects.add(attack1Base);
        baseRects.add(attack2Base);
        baseRects.add(attack3Base);
        baseRects.add(attack4Base);
        baseRects.add(pauseBase);
        baseRects.add(optionsBase);
        baseRects.add(magicButtonBase);

        // Live copies start equal to the bases; update only moves x and y, so sizes stay as set
        // here.
        topLeft = new Rectangle(topLeftBase);
        topRight = new Rectangle(topRightBase);
        attack1 = new Rectangle(attack1Base);
        attack2 = new Rectangle(attack2Base);
        attack3 = new Rectangle(attack3Base);
        attack4 = new Rectangle(attack4Base);
        pause = new Rectangle(pauseBase);
        options = new Rectangle(optionsBase);
        magicButton = new Rectangle(magicButtonBase);

        rects = new Array<Rectangle>();

        rects.add(attack1);
        rects.add(attack2);
        rects.add(attack3);
        rects.add(attack4);
        rects.add(pause);
        rects.add(options);
        rects.add(magicButton);
    }


    @Override
    public void draw(SpriteBatch batch) {
        batch.setColor(Color.WHITE);
        // Draws the first six pairs only; the magic button, last in rects, is drawn further down
        // at a position derived from topLeft and with its own opacity.
        for (int i = 0; i < rects.size - 1; i++) {
            batch.draw(regions.get(i), rects.get(i).x, rects.get(i).y, rects.get(i).width, rects.get(i).height);
        }

        if (AmigoFight.slowmotion) {
            batch.draw(slowmotion, topLeft.x + 100, topLeft.y - 50, slowmotion.originalWidth, slowmotion.originalHeight);
        }
        // Combo icons step 45 units right per index and appear only while seconds is 0;
        // comboYazdir 2 draws icons at topLeft.x + 200 and topLeft.x + 245.
        if (comboYazdir > 0 && !AmigoFight.slowmotion) {
            isActive = true;
            for (int j = 0; j < comboYazdir; j++) {
                isActive = false;
                if (seconds < 1) {
                    batch.draw(combo, topLeft.x + 200 + j * 45, topLeft.y - 100, combo.originalWidth, combo.originalHeight);
                }
                if (j < comboMax & seconds < 1) {
                    batch.draw(nice, topLeft.x + 75, topLeft.y - 80, nice.originalWidth, nice.originalHeight);
                }
                if (j == comboMax & seconds < 1) {
                    comboYazdir = 0;
                    isActive = false;
                    seconds = 0;
                    j = 0;
                }
            }
        }
        // The ready signal needs the preference, the first second of the timer cycle and a fully
        // opaque magic button.
        if (isMagic1 & seconds < 1 & alphaKod >= 1) {
            batch.draw(signal, topLeft.x + 400, topLeft.y - 100, signal.originalWidth, signal.originalHeight);
        }
        float c = 1.f - ((float) player.health / (float) player.maxHealth);
        batch.setColor(1, 1, 1, 1);

        batch.draw(topRightRegion, topLeft.x, topLeft.y, topLeft.width, topLeft.height);
        batch.setColor(AmigoFight.worldColor);

        if (isMagic1) {
            // All four channels follow alphaKod, so the button fades in and is invisible at 0.
            batch.setColor(alphaKod, alphaKod, alphaKod, alphaKod);
            batch.draw(magicButtonRegion, topLeft.x + 400, topLeft.y - 70, magicButtonRegion.originalWidth / 2.0f, magicButtonRegion.originalHeight / 2.0f);
        }
        // Restores the world tint so later draws on this batch are not left faded.
        batch.setColor(AmigoFight.worldColor);
    }

    @Override
    public void update() {
        deltaTime = Gdx.graphics.getDeltaTime();
        // The cast applies to totalTime before the modulo, and seconds comes from the value before
        // this frame's delta is added. From 300 it reads 0, then 1, then 2, and at 2 the block
        // below resets everything, so the cycle restarts about every two seconds.
        seconds = (int) totalTime % 60;
        totalTime = totalTime + deltaTime;

        if(seconds > 1)
        {
            totalTime = 0.f;
            seconds = 0;
            deltaTime = 0.f;
            comboYazdir = 0;
        }
        // Live rect i gets its base offset plus the camera origin; attack1 at base (36, 9) with
        // the camera at (500, 0) lands at (536, 9).
        for (int i = 0; i < rects.size; i++) {
            rects.get(i).x = baseRects.get(i).x + AmigoFight.camera.rect.x;
            rects.get(i).y = baseRects.get(i).y + AmigoFight.camera.rect.y;
        }
        // topLeft and topRight are not in rects, so they are moved separately.
        topRight.x = topRightBase.x + AmigoFight.camera.rect.x;
        topRight.y = topRightBase.y + AmigoFight.camera.rect.y;
        topLeft.x = topLeftBase.x + AmigoFight.camera.rect.x;
        topLeft.y = topLeftBase.y + AmigoFight.camera.rect.y;

    }

    @Override
    public boolean onTouchDown(float x, float y) {
        // Branches are tried in order and the first rectangle containing the point wins. Touches
        // on topLeft or topRight are swallowed with no action, and a touch outside every listed
        // rectangle makes the player jump.
        if (attack1.contains(x, y)) {
            player.setCombatState(processor.attackManager.input(CombatStateManager.INPUT_LEFT));
        } else if (attack2.contains(x, y)) {
            player.setCombatState(processor.attackManager.input(CombatStateManager.INPUT_RIGHT));
        } else if (attack3.contains(x, y)) {
            player.setCombatState(processor.attackManager.input(CombatStateManager.INPUT_UP));
        } else if (attack4.contains(x, y)) {
            player.setCombatState(processor.attackManager.input(CombatStateManager.INPUT_DOWN));
        } else if (topLeft.contains(x, y)) {
        } else if (topRight.contains(x, y)) {
        } else if (magicButton.contains(x, y)) {
            // Magic is accepted only at full opacity and drops the opacity to 0 at once.
            if (alphaKod >= 1) {
                player.setCombatState(processor.attackManager.input(CombatStateManager.INPUT_MAGIC));
                alphaKod = 0.f;
            }
        } else if (pause.contains(x, y)) {
            // Pause and options both switch the global view and pause the map manager, then play
            // the touch sound.
            AmigoFight.view = AmigoFight.VIEW_PAUSED;
            AmigoFight.map.manager.pause();
            AmigoFight.audio.touch();
        } else if (options.contains(x, y)) {
            AmigoFight.view = AmigoFight.VIEW_OPTIONS;
            AmigoFight.map.manager.pause();
            AmigoFight.audio.touch();
        } else if (magicButton.contains(x, y)) {
            AmigoFight.view = AmigoFight.VIEW_OPTIONS;
            AmigoFight.map.manager.pause();
            AmigoFight.audio.touch();
        } else {

            player.jump();
        }
        // Returning true marks every touch as handled, the jump case included.
        return true;
    }

    @Override
    public Array<Rectangle> getScreenRects() {
        // A new list is built on each call, but it holds the same live rectangles that update
        // moves, so callers see current positions; it also adds topLeft and topRight, which rects
        // lacks.
        Array<Rectangle> rects = new Array<Rectangle>();
        rects.add(attack1);
        rects.add(attack2);
        rects.add(attack3);
        rects.add(attack4);
        rects.add(magicButton);
        rects.add(pause);
        rects.add(options);
        rects.add(topLeft);
        rects.add(topRight);

        return rects;
    }

    @Override
    public float setAlpha(float alpha) {
        // Returns its argument unchanged and stores nothing.
        return alpha;
    }

}

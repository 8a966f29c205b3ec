/*
 * Runs an upgrade shop with two scene2d stages: a 3x3 grid of nine buyable moves, and a preview
 * stage with BACK and Upgrade buttons, under an animated sprite and its price drawn with a private
 * batch. draw() picks which stage to show from guneasybir, which grid clicks set and BACK clears.
 * secilenOge carries the 1-based item number, taken from the clicked button's name, into the
 * purchase switch, the confirm dialog and the matching preview method. Buying takes the price off
 * the stored "mevcutpara" preference at once. A Yes/No dialog then either records the "guneasy<n>"
 * flag and asks for a restart view, or gives the points back. Ownership flags are read when the
 * grid buttons are built.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.Touchable;
import com.rentatia.amigofight.interf.Updatable;

public class UpgradeScreen implements Updatable, Drawable, Touchable {
    public static final int VIEW_MODE = 0;
    public static final int VIEW_MAP = 1;
    public static final int VIEW_MAP_EASY = 2;
    public static final int VIEW_MAP_MEDIUM = 3;
    public static final int VIEW_MAP_HARD = 4;
    public static final int VIEW_MAP_IMP = 5;
    public static final int gunsayi = 0;
    private TextButton button;
    private Animation<TextureRegion> fastGunShot, roundKick, spin, superShot, powerShot, roketBir, magicBir, magiciki, magicUc;
    /**
     * Number of the next grid button, starting at 1 and incremented as each button is built;
     * getLevelButton reads it after the increment.
     */
    private int c = 1;
    /**
     * Chooses the stage draw() shows: true shows stageAciklama with the preview, false shows the
     * grid stage.
     */
    private boolean guneasybir = false;
    private Table container, contAciklama;
    /**
     * Pixel widths of each price string, measured at font scale 1.7 and in the same order as
     * strings.
     */
    private float[] widths;
    /**
     * stage holds the item grid; stageAciklama holds the BACK and Upgrade buttons and any dialog
     * opened from the preview.
     */
    Stage stageAciklama, stage;
    private TextButton btnVClose, buttonUpgradeExit, btnUpgrade;
    /**
     * Gates the preview sprite and price text; both dialogs clear it so only the dialog and
     * buttons stay visible.
     */
    private boolean isShowTwoSided = true;
    /**
     * strings, fiyat and etiket share one order, with item n at index n-1; item 4, for example, is
     * "Power \n Shot" at 300000 and shows "300.000 Point".
     */
    private final CharSequence[] strings = {"5.000 Point", "10.000 Point", "100.000 Point", "300.000 Point", "500.000 Point", "500.000 Point", "500.000 Point", "800.000 Point", "1.000.000 Point"};
    private final int[] fiyat = {5000, 10000, 100000, 300000, 500000, 500000, 500000, 800000, 1000000};
    private final CharSequence[] etiket = {"Round \n Kick", "Super \n Shot", "Special", "Power \n Shot", "Gun 1", "Bazooka", "Magic 1", "Magic 2", "Magic 3"};
    /**
     * 1-based item number parsed from the clicked button's name; it stays 0 until a grid button is
     * clicked, and draw() shows nothing in the preview for 0.
     */
    private int secilenOge;
    /**
     * Each frame array is sized to the number of atlas regions its preview method loads into it.
     */
    private TextureRegion[] roundKickFrames = new TextureRegion[10];
    private TextureRegion[] superShotFrames = new TextureRegion[7];
    private TextureRegion[] spinFrames = new TextureRegion[14];
    private TextureRegion[] powerShotFrames = new TextureRegion[13];
    private TextureRegion[] fastGunShotFrames = new TextureRegion[7];
    private TextureRegion[] roketBirFrames = new TextureRegion[1];
    private TextureRegion[] magicBirFrames = new TextureRegion[7];
    private TextureRegion[] magicikiFrames = new TextureRegion[7];
    private TextureRegion[] magicUcFrames = new TextureRegion[7];
    /**
     * Private batch used only by the preview methods, each of which begins and ends it within one
     * call.
     */
    private SpriteBatch batch;
    public int view = VIEW_MODE;
    public int phase = 0;
    public int mapView;
    public int nextView;
    private TextureAtlas textureAtlas;
    /**
     * Animation clock shared by every preview, so switching items carries on from the current time
     * unless a preview resets it.
     */
    private float elapsedTime = 0f;
    private Skin skin;
    /**
     * Read once when the screen is built, then rewritten by each purchase and refund.
     */
    private int mevcutpara = AmigoFight.settings.prefs.getInteger("mevcutpara");
    /**
     * Kept as a field and used as the inner loop counter while the grid is built.
     */
    private int x;

    public UpgradeScreen(TextureAtlas atlas) {
        textureAtlas = AmigoFight.resource.atlas;
        batch = new SpriteBatch();
        skin = AmigoFight.resource.skin;
        stage = new Stage();
        stageAciklama = new Stage();
        // Registers drawables under new names in the shared skin; getLevelButton stacks "topaktif"
        // behind every grid number.
        skin.add("top", skin.newDrawable("guneasybir", Color.WHITE), com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
        skin.add("topaktif", skin.newDrawable("yeni", Color.WHITE), com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
        skin.add("pasif", skin.newDrawable("yenipasif", Color.WHITE), com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
        skin.add("star-filled", skin.newDrawable("star", Color.YELLOW), com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
        skin.add("star-unfilled", skin.newDrawable("lock", Color.GRAY), com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
        btnVClose = new TextButton("BACK", skin, "yeni");
        btnVClose.getLabel().setFontScale(2.0f);
        buttonUpgradeExit = new TextButton("Exit", skin, "yeni");
        buttonUpgradeExit.getLabel().setFontScale(2.0f);
        btnUpgrade = new TextButton("Upgrade", skin, "yeni");
        btnUpgrade.getLabel().setFontScale(2.0f);
        widths = new float[strings.length];
        for (int i = 0; i < widths.length; i++) {
            // Scaling the shared font before measuring makes the widths match the 1.7 scale the
            // preview text is drawn at, and leaves the font at that scale.
            AmigoFight.resource.chunkFive.getData().setScale(1.7f);
            widths[i] = new GlyphLayout(AmigoFight.resource.chunkFive, strings[i]).width;
        }
        btnVClose.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Hands input back to the grid stage and, by clearing guneasybir, makes the next
                // draw() show the grid.
                Gdx.input.setInputProcessor(stage);
                guneasybir = false;
                AmigoFight.audio.touch();
            }
        });
        buttonUpgradeExit.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Leaves the shop: input goes to the HUD processor, music stops and the game's
                // view is set to its restart value.
                Gdx.input.setInputProcessor(AmigoFight.hud.processor);
                AmigoFight.audio.music.stop();
                AmigoFight.audio.touch();
                AmigoFight.view = AmigoFight.VIEW_RESTART;
            }
        });
        btnUpgrade.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Each case charges fiyat[secilenOge - 1]; case 3, for example, needs and takes
                // 100000.
                switch (secilenOge) {
                    case 1:
                        // The affordability test uses the field value, but the subtraction starts
                        // from a fresh read of the stored "mevcutpara". The commit writes the
                        // reduced total before the confirm dialog opens. Choosing "No" in that
                        // dialog gives the points back.
                        if (mevcutpara >= 5000) {
                            AmigoFight.audio.touch();
                            mevcutpara = AmigoFight.settings.prefs.getInteger("mevcutpara");
                            mevcutpara = mevcutpara - 5000;
                            AmigoFight.settings.prefs.putInteger("mevcutpara", mevcutpara);
                            AmigoFight.settings.commit();
                            guneasybir = true;
                            dialogSatinAlma(secilenOge);
                        } else {
                            AmigoFight.audio.touch();
                            // guneasybir stays true so the preview stage, which hosts the "No
                            // Money" dialog, keeps being drawn.
                            eksikPara();
                            guneasybir = true;
                        }
                        break;
                    case 2:
                        if (mevcutpara >= 10000) {
                            AmigoFight.audio.touch();
                            // Example: with 12000 stored, buying item 2 commits 2000, and the
                            // field holds 2000 while the dialog is open.
                            mevcutpara = AmigoFight.settings.prefs.getInteger("mevcutpara");
                            mevcutpara = mevcutpara - 10000;
                            AmigoFight.settings.prefs.putInteger("mevcutpara", mevcutpara);
                            AmigoFight.settings.commit();
                            guneasybir = true;
                            dialogSatinAlma(secilenOge);
                        } else {
                            AmigoFight.audio.touch();
                            eksikPara();
                            guneasybir = true;
                        }
                        break;
                    case 3:
                        if (mevcutpara >= 100000) {
                            AmigoFight.audio.touch();
                            mevcutpara = AmigoFight.settings.prefs.getInteger("mevcutpara");
                            mevcutpara = mevcutpara - 100000;
                            AmigoFight.settings.prefs.putInteger("mevcutpara", mevcutpara);
                            AmigoFight.settings.commit();
                            guneasybir = true;
                            dialogSatinAlma(secilenOge);
                        } else {
                            AmigoFight.audio.touch();
                            eksikPara();
                            guneasybir = true;
                        }
                        break;
                    case 4:
                        if (mevcutpara >= 300000) {
                            AmigoFight.audio.touch();
                            mevcutpara = AmigoFight.settings.prefs.getInteger("mevcutpara");
                            mevcutpara = mevcutpara - 300000;
                            AmigoFight.settings.prefs.putInteger("mevcutpara", mevcutpara);
                            AmigoFight.settings.commit();
                            guneasybir = true;
                            dialogSatinAlma(secilenOge);
                        } else {
                            AmigoFight.audio.touch();
                            eksikPara();
                            guneasybir = true;
                        }
                        break;
                    case 5:
                        if (mevcutpara >= 500000) {
                            AmigoFight.audio.touch();
                            mevcutpara = AmigoFight.settings.prefs.getInteger("mevcutpara");
                            mevcutpara = mevcutpara - 500000;
                            AmigoFight.settings.prefs.putInteger("mevcutpara", mevcutpara);
                            AmigoFight.settings.commit();
                            guneasybir = true;
                            dialogSatinAlma(secilenOge);
                        } else {
                            AmigoFight.audio.touch();
                            eksikPara();
                            guneasybir = true;
                        }
                        break;
                    case 6:
                        if (mevcutpara >= 500000) {
                            AmigoFight.audio.touch();
                            mevcutpara = AmigoFight.settings.prefs.getInteger("mevcutpara");
                            mevcutpara = mevcutpara - 500000;
                            AmigoFight.settings.prefs.putInteger("mevcutpara", mevcutpara);
                            AmigoFight.settings.commit();
                            guneasybir = true;
                            dialogSatinAlma(secilenOge);
                        } else {
                            AmigoFight.audio.touch();
                            eksikPara();
                            guneasybir = true;
                        }
                        break;
                    case 7:
                        if (mevcutpara >= 500000) {
                            AmigoFight.audio.touch();
                            mevcutpara = AmigoFight.settings.prefs.getInteger("mevcutpara");
                            mevcutpara = mevcutpara - 500000;
                            AmigoFight.settings.prefs.putInteger("mevcutpara", mevcutpara);
                            AmigoFight.settings.commit();
                            guneasybir = true;
                            dialogSatinAlma(secilenOge);
                        } else {
                            AmigoFight.audio.touch();
                            eksikPara();
                            guneasybir = true;
                        }
                        break;
                    case 8:
                        if (mevcutpara >= 800000) {
                            AmigoFight.audio.touch();
                            mevcutpara = AmigoFight.settings.prefs.getInteger("mevcutpara");
                            mevcutpara = mevcutpara - 800000;
                            AmigoFight.settings.prefs.putInteger("mevcutpara", mevcutpara);
                            AmigoFight.settings.commit();
                            guneasybir = true;
                            dialogSatinAlma(secilenOge);
                        } else {
                            AmigoFight.audio.touch();
                            eksikPara();
                            guneasybir = true;
                        }
                        break;
                    case 9:
                        if (mevcutpara >= 1000000) {
                            AmigoFight.audio.touch();
                            mevcutpara = AmigoFight.settings.prefs.getInteger("mevcutpara");
                            mevcutpara = mevcutpara - 1000000;
                            AmigoFight.settings.prefs.putInteger("mevcutpara", mevcutpara);
                            AmigoFight.settings.commit();
                            guneasybir = true;
                            dialogSatinAlma(secilenOge);
                        } else {
                            AmigoFight.audio.touch();
                            eksikPara();
                            guneasybir = true;
                        }
                        break;
                    // Reached for 0, before any item is chosen, and for any number outside 1 to 9;
                    // it only plays the touch sound.
                    default:
                        AmigoFight.audio.touch();
                        break;
                }
            }
        });
        container = new Table();
        contAciklama = new Table();
        container.setFillParent(true);
        contAciklama.setFillParent(true);
        stage.addActor(container);
        stageAciklama.addActor(contAciklama);

        PagedScrollPane scroll = new PagedScrollPane();
        // Only horizontal scrolling stays enabled, with 10 units between pages.
        scroll.setScrollingDisabled(false, true);
        scroll.setFlingTime(0.1f);
        scroll.setPageSpacing(10);
        // Runs once, building a single page of nine buttons.
        for (int l = 0; l < 1; l++) {
            Table levels = new Table().pad(50);
            levels.setSize(150, 150);
            levels.defaults().pad(20, 20, 20, 20);
            for (int y = 0; y < 3; y++) {
                levels.row().expand();
                for (x = 0; x < 3; x++) {
                    // c++ passes the current value and then increments it, so the first button
                    // gets level 1 while c is already 2 inside getLevelButton.
                    levels.add(getLevelButton(c++)).expand().fill();
                }
            }
            // Added without a new row(), so Exit becomes a fourth cell in the third row of
            // buttons.
            levels.add(buttonUpgradeExit);
            container.add(levels);
        }
        container.pad(0, 0, 0, 0);
        // The preview layout puts BACK and Upgrade side by side, each 250 by 250, pushed down by
        // the row and cell top padding.
        contAciklama.row().pad(150, 0, 0, 0).expand();
        contAciklama.setFillParent(true);
        contAciklama.add(btnVClose).pad(350, 0, 0, 0).width(250).height(250);
        contAciklama.add(btnUpgrade).pad(350, 0, 0, 0).width(250).height(250);
    }

    /**
     * Builds one grid cell: a text button showing the item's label, with the skin's "topaktif"
     * image and the item number stacked inside, plus an empty star table in a second row. Owned
     * items get the "yeni" style; others get the "guneasybir" style and the click listener that
     * opens the preview.
     */
    public Button getLevelButton(int level) {
        Label label = new Label(Integer.toString(level), skin);
        label.setFontScale(2.0f);
        label.setAlignment(Align.center);
        // Because c was incremented before this call, c - 1 equals level; for level 1 this reads
        // the "guneasy1" preference.
        if (AmigoFight.settings.prefs.getBoolean("guneasy" + (c - 1))) {
            // c - 2 equals level - 1, so level 1 shows etiket[0].
            button = new TextButton(etiket[c - 2] + "", skin, "yeni");
            button.getLabel().setFontScale(2.0f);
            // Shifts the owned button's label by 10 right and 200 up.
            button.getLabel().moveBy(10, 200);
            button.setWidth(100);
            button.stack(new Image(skin.getDrawable("topaktif")), label).expand().fill();
        } else {
            if (!AmigoFight.settings.prefs.getBoolean("guneasy" + (c - 1))) {
                button = new TextButton(etiket[c - 2] + "", skin, "guneasybir");
                button.getLabel().setFontScale(2.0f);
                button.setWidth(100);
                button.stack(new Image(skin.getDrawable("topaktif")), label).expand().fill();
                // Only items not yet owned get this listener, so clicking an owned item does not
                // open its preview.
                button.addListener(levelClickListener);
            }
        }
        Table starTable = new Table();
        starTable.defaults().pad(5);
        button.row();
        button.add(starTable).height(100).width(100);
        // The name is the item number that levelClickListener parses into secilenOge.
        button.setName(Integer.toString(level));
        return button;
    }

    /**
     * Opens the preview for a grid button: it shows the preview stage, re-enables the sprite and
     * records which item was clicked.
     */
    public ClickListener levelClickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            guneasybir = true;
            isShowTwoSided = true;
            // getListenerActor is the button the listener was added to, whose name getLevelButton
            // set to its item number.
            secilenOge = Integer.parseInt(event.getListenerActor().getName());
            // Every case only plays the touch sound; cases 2 and 7 set isShowTwoSided again, which
            // it already is.
            switch (secilenOge) {
                case 2:
                    isShowTwoSided = true;
                    AmigoFight.audio.touch();
                    break;
                case 7:
                    isShowTwoSided = true;
                    AmigoFight.audio.touch();
                    break;
                default:
                    AmigoFight.audio.touch();
                    break;
            }
        }
    };

    @Override
    public void update() {

    }

    @Override
    public void draw(SpriteBatch batch) {
        // This flushes the caller's batch first, so the stages and the private batch draw over
        // whatever the caller drew, and reopens it at the end.
        batch.end();
        if (guneasybir) {
            // The preview stage is acted every frame it is shown, so its buttons and any open
            // dialog receive time and input.
            stageAciklama.act(Gdx.graphics.getDeltaTime());
            switch (secilenOge) {
                // Item 0 draws neither the preview stage nor a sprite.
                case 0:
                    break;
                case 1:
                    // The stage is drawn before the sprite so the animation appears over the
                    // buttons.
                    stageAciklama.draw();
                    roundKick();
                    break;
                case 2:
                    stageAciklama.draw();
                    superShot();
                    break;
                case 3:
                    stageAciklama.draw();
                    spin();
                    break;
                case 4:
                    stageAciklama.draw();
                    powerShot();
                    break;
                case 5:
                    stageAciklama.draw();
                    fastGunShot();
                    break;
                case 6:
                    stageAciklama.draw();
                    roketBir();
                    break;
                case 7:
                    stageAciklama.draw();
                    magicBir();
                    break;
                case 8:
                    stageAciklama.draw();
                    magiciki();
                    break;
                case 9:
                    stageAciklama.draw();
                    magicUc();
                    break;
            }
        } else {
            // The grid stage is acted and drawn only while no item is being previewed.
            stage.act(Gdx.graphics.getDeltaTime());
            stage.draw();
        }

        batch.begin();
    }

    /**
     * Returns false without reading any state.
     */
    public boolean needsGL20() {
        return false;
    }

    @Override
    public boolean onTouchDown(float x, float y) {
        return true;
    }

    /**
     * Shows the Yes/No purchase confirmation on the preview stage after the price has already been
     * taken; the parameter gunsayi, the item number, shadows the static field of the same name.
     */
    public void dialogSatinAlma(final int gunsayi)
    {
        // Hides the sprite and price while the dialog is open; guneasybir stays true so the dialog
        // keeps being drawn.
        isShowTwoSided = false;
        Label label = new Label("Upgrade ?", skin);
        label.setWrap(true);
        label.setFontScale(2.0f);
        label.setAlignment(Align.center);

        Dialog dialog = new Dialog("", skin, "dialog") {
            // Receives the object given to dialog.button or dialog.key for the chosen button or
            // key: true for Yes or ENTER, false for No or ESCAPE.
            protected void result(Object object) {
                boolean cevap = (boolean) object;
                if (cevap) {
                    AmigoFight.audio.touch();
                    // This flag is what getLevelButton checks to build the item as owned; setting
                    // the restart view lets the screen be rebuilt with the new flag.
                    AmigoFight.settings.prefs.putBoolean("guneasy" + gunsayi, true);
                    AmigoFight.settings.prefs.getBoolean("guneasy" + gunsayi);
                    AmigoFight.settings.commit();
                    AmigoFight.view = AmigoFight.VIEW_RESTART;
                } else {
                    AmigoFight.audio.touch();
                    // Choosing "No" gives back the price taken when Upgrade was pressed and
                    // returns draw() to the grid stage. isShowTwoSided was already cleared when
                    // the dialog opened, so the preview stays hidden.
                    mevcutpara = mevcutpara + fiyat[gunsayi - 1];
                    AmigoFight.settings.prefs.putInteger("mevcutpara", mevcutpara);
                    AmigoFight.settings.commit();
                    guneasybir = false;
                    isShowTwoSided = false;
                }
            }
        };
        dialog.padTop(50).padBottom(50);
        dialog.getContentTable().add(label).width(850).row();
        dialog.getButtonTable().padTop(50);
        TextButton dbutton;
        dialog.button(dbutton = new TextButton("Yes", skin, "dialogyes"), true);
        dbutton.getLabel().setFontScale(2.0f);
        dialog.button(dbutton = new TextButton("No", skin, "dialogno"), false);
        dbutton.getLabel().setFontScale(2.0f);
        // ENTER confirms the purchase and ESCAPE counts as No, which refunds.
        dialog.key(Keys.ENTER, true).key(Keys.ESCAPE, false);
        // Layout is forced before show so the dialog is sized to the fixed 850-wide label and its
        // padding when it is centred on the stage.
        dialog.invalidateHierarchy();
        dialog.invalidate();
        dialog.layout();
        dialog.show(stageAciklama);
    }

    /**
     * Shows a one-button "No Money" dialog on the preview stage and hides the sprite while it is
     * open; guneasybir is left as the caller set it.
     */
    public void eksikPara() {
        isShowTwoSided = false;
        Label label = new Label("No Money", skin);
        label.setWrap(true);
        label.setFontScale(2.0f);
        label.setAlignment(Align.center);

        Dialog dialog = new Dialog("", skin, "dialog") {
            protected void result(Object object) {
                // OK or ENTER only plays the touch sound; ESCAPE closes the dialog silently, and
                // no money state changes either way.
                boolean cevap = (boolean) object;
                if (cevap) {
                    AmigoFight.audio.touch();
                }
            }
        };
        dialog.padTop(50).padBottom(50);
        dialog.getContentTable().add(label).width(850).row();
        dialog.getButtonTable().padTop(50);
        TextButton dbutton;
        dialog.button(dbutton = new TextButton("OK", skin, "dialogyes"), true);
        dbutton.getLabel().setFontScale(2.0f);
        dialog.key(Keys.ENTER, true).key(Keys.ESCAPE, false);
        dialog.invalidateHierarchy();
        dialog.invalidate();
        dialog.layout();
        dialog.show(stageAciklama);
    }

    /**
     * Draws the item 1 preview each frame: it takes input for the preview stage, rebuilds the
     * animation from ten atlas regions at 0.08 s per frame (a 0.8 s loop), and draws the sprite at
     * a fixed spot with the price beneath it.
     */
    private void roundKick() {
        // Set on every preview frame, so the preview stage takes input while any item is shown.
        Gdx.input.setInputProcessor(stageAciklama);
        roundKickFrames[0] = textureAtlas.findRegion("roundkick0");
        roundKickFrames[1] = textureAtlas.findRegion("roundkick1");
        roundKickFrames[2] = textureAtlas.findRegion("roundkick2");
        roundKickFrames[3] = textureAtlas.findRegion("roundkick3");
        roundKickFrames[4] = textureAtlas.findRegion("roundkick4");
        roundKickFrames[5] = textureAtlas.findRegion("roundkick5");
        roundKickFrames[6] = textureAtlas.findRegion("roundkick6");
        roundKickFrames[7] = textureAtlas.findRegion("roundkick7");
        roundKickFrames[8] = textureAtlas.findRegion("roundkick8");
        roundKickFrames[9] = textureAtlas.findRegion("roundkick9");
        roundKick = new Animation(0.08f, roundKickFrames);
        elapsedTime += Gdx.graphics.getDeltaTime();
        if (isShowTwoSided) {
            if (roundKickFrames.length > 9) {
                batch.begin();
                // Positions are offsets from the camera rectangle's corner, so the sprite stays
                // fixed on screen as the camera moves.
                batch.draw(roundKick.getKeyFrame(elapsedTime, true), AmigoFight.camera.rect.x + 590, AmigoFight.camera.rect.y + 330);
                batch.setColor(Color.WHITE);
                // Sets the shared font scale again before drawing the price; the other previews
                // rely on the scale already being 1.7.
                AmigoFight.resource.chunkFive.getData().setScale(1.7f);
                AmigoFight.resource.chunkFive.draw(batch, strings[0], AmigoFight.camera.rect.x + 500, AmigoFight.camera.rect.y + 300);
                batch.end();
            }
        }
    }

    /**
     * Item 2 preview: seven frames at 0.08 s, with the sprite sliding right at 500 units per
     * second.
     */
    private void superShot() {
        Gdx.input.setInputProcessor(stageAciklama);
        superShotFrames[0] = textureAtlas.findRegion("supershot0");
        superShotFrames[1] = textureAtlas.findRegion("supershot1");
        superShotFrames[2] = textureAtlas.findRegion("supershot2");
        superShotFrames[3] = textureAtlas.findRegion("supershot3");
        superShotFrames[4] = textureAtlas.findRegion("supershot4");
        superShotFrames[5] = textureAtlas.findRegion("supershot5");
        superShotFrames[6] = textureAtlas.findRegion("supershot6");
        superShot = new Animation(0.08f, superShotFrames);
        elapsedTime += Gdx.graphics.getDeltaTime();
        if (isShowTwoSided) {
            batch.begin();
            // Example: at elapsedTime 0.4 the sprite is drawn 390 + 200 = 590 units right of the
            // camera corner.
            batch.draw(superShot.getKeyFrame(elapsedTime, true), AmigoFight.camera.rect.x + elapsedTime * 500 + 390, AmigoFight.camera.rect.y + 330);
            // Restarts the slide once it covers 350 units, at 0.7 s; the check runs after drawing,
            // so the last frame of a pass can land slightly past 740.
            if (elapsedTime * 500 >= 350) {
                elapsedTime = 0f;
            }
            batch.setColor(Color.WHITE);
            AmigoFight.resource.chunkFive.draw(batch, strings[1], AmigoFight.camera.rect.x + 500, AmigoFight.camera.rect.y + 300);
            batch.end();
        }
    }

    /**
     * Item 3 preview: fourteen regions loaded in a loop (a 1.12 s loop), sliding and restarting
     * the same way as superShot.
     */
    private void spin() {
        Gdx.input.setInputProcessor(stageAciklama);
        for (int i = 0; i < 14; i++) {
            spinFrames[i] = textureAtlas.findRegion("spin" + String.valueOf(i));
        }
        spin = new Animation(0.08f, spinFrames);
        elapsedTime += Gdx.graphics.getDeltaTime();
        if (isShowTwoSided) {
            batch.begin();
            batch.draw(spin.getKeyFrame(elapsedTime, true), AmigoFight.camera.rect.x + elapsedTime * 500 + 390, AmigoFight.camera.rect.y + 330);
            if (elapsedTime * 500 >= 350) {
                elapsedTime = 0f;
            }
            batch.setColor(Color.WHITE);
            AmigoFight.resource.chunkFive.draw(batch, strings[2], AmigoFight.camera.rect.x + 500, AmigoFight.camera.rect.y + 300);
            batch.end();
        }
    }

    /**
     * Item 4 preview: thirteen frames drawn at a fixed spot; elapsedTime is never reset here, and
     * the looping key frame keeps cycling every 1.04 s.
     */
    private void powerShot() {
        Gdx.input.setInputProcessor(stageAciklama);
        for (int i = 0; i < 13; i++) {
            powerShotFrames[i] = textureAtlas.findRegion("powershot" + String.valueOf(i));
        }
        powerShot = new Animation(0.08f, powerShotFrames);
        elapsedTime += Gdx.graphics.getDeltaTime();
        if (isShowTwoSided) {
            batch.begin();
            batch.draw(powerShot.getKeyFrame(elapsedTime, true), AmigoFight.camera.rect.x + 550, AmigoFight.camera.rect.y + 330);
            batch.setColor(Color.WHITE);
            AmigoFight.resource.chunkFive.draw(batch, strings[3], AmigoFight.camera.rect.x + 500, AmigoFight.camera.rect.y + 300);
            batch.end();
        }
    }

    /**
     * Item 5 preview: the sprite stays still, but the clock is still reset at 0.7 s.
     */
    private void fastGunShot() {
        Gdx.input.setInputProcessor(stageAciklama);
        for (int i = 0; i < 7; i++) {
            fastGunShotFrames[i] = textureAtlas.findRegion("fastGunShot" + String.valueOf(i));
        }
        fastGunShot = new Animation(0.08f, fastGunShotFrames);
        elapsedTime += Gdx.graphics.getDeltaTime();
        if (isShowTwoSided) {
            batch.begin();
            batch.draw(fastGunShot.getKeyFrame(elapsedTime, true), AmigoFight.camera.rect.x + 550, AmigoFight.camera.rect.y + 330);
            // Seven frames loop every 0.56 s, so each 0.7 s pass plays all seven and then part of
            // the next loop before the reset restarts it at frame 0.
            if (elapsedTime * 500 >= 350) {
                elapsedTime = 0f;
            }
            batch.setColor(Color.WHITE);
            AmigoFight.resource.chunkFive.draw(batch, strings[4], AmigoFight.camera.rect.x + 500, AmigoFight.camera.rect.y + 300);
            batch.end();
        }
    }

    /**
     * Item 6 preview: a single-region animation, so the same image is drawn every frame at a
     * higher fixed spot.
     */
    private void roketBir() {
        Gdx.input.setInputProcessor(stageAciklama);
        roketBirFrames[0] = textureAtlas.findRegion("roketUpgrade");
        roketBir = new Animation(0.08f, roketBirFrames);
        elapsedTime += Gdx.graphics.getDeltaTime();
        if (isShowTwoSided) {
            batch.begin();
            batch.draw(roketBir.getKeyFrame(elapsedTime, true), AmigoFight.camera.rect.x + 600, AmigoFight.camera.rect.y + 450);
            if (elapsedTime * 500 >= 350) {
                elapsedTime = 0f;
            }
            batch.setColor(Color.WHITE);
            AmigoFight.resource.chunkFive.draw(batch, strings[5], AmigoFight.camera.rect.x + 500, AmigoFight.camera.rect.y + 300);
            batch.end();
        }
    }

    /**
     * Item 7 preview: the sprite falls instead of sliding.
     */
    private void magicBir() {
        Gdx.input.setInputProcessor(stageAciklama);
        for (int i = 0; i < 7; i++) {
            magicBirFrames[i] = textureAtlas.findRegion("bombmagic" + String.valueOf(i));
        }
        magicBir = new Animation(0.08f, magicBirFrames);
        elapsedTime += Gdx.graphics.getDeltaTime();
        if (isShowTwoSided) {
            batch.begin();
            // Example: at elapsedTime 0.4 the sprite is drawn at 650 - 200 = 450 above the camera
            // corner.
            batch.draw(magicBir.getKeyFrame(elapsedTime, true), AmigoFight.camera.rect.x + 350, AmigoFight.camera.rect.y + 650 - elapsedTime * 500);
            // The fall restarts after 300 units, at 0.6 s, slightly sooner than the 350-unit
            // slides.
            if (elapsedTime * 500 >= 300) {
                elapsedTime = 0f;
            }
            batch.setColor(Color.WHITE);
            AmigoFight.resource.chunkFive.draw(batch, strings[6], AmigoFight.camera.rect.x + 500, AmigoFight.camera.rect.y + 300);
            batch.end();
        }
    }

    /**
     * Item 8 preview: seven frames sliding right and restarting at 0.7 s like superShot.
     */
    private void magiciki() {
        Gdx.input.setInputProcessor(stageAciklama);
        for (int i = 0; i < 7; i++) {
            magicikiFrames[i] = textureAtlas.findRegion("jumpsupershot" + String.valueOf(i));
        }
        magiciki = new Animation(0.08f, magicikiFrames);
        elapsedTime += Gdx.graphics.getDeltaTime();
        if (isShowTwoSided) {
            batch.begin();
            batch.draw(magiciki.getKeyFrame(elapsedTime, true), AmigoFight.camera.rect.x + elapsedTime * 500 + 390, AmigoFight.camera.rect.y + 330);
            if (elapsedTime * 500 >= 350) {
                elapsedTime = 0f;
            }
            batch.setColor(Color.WHITE);
            AmigoFight.resource.chunkFive.draw(batch, strings[7], AmigoFight.camera.rect.x + 500, AmigoFight.camera.rect.y + 300);
            batch.end();
        }
    }

    /**
     * Item 9 preview: seven frames with the same slide and 0.7 s restart, showing the last price
     * string.
     */
    private void magicUc() {
        Gdx.input.setInputProcessor(stageAciklama);
        for (int i = 0; i < 7; i++) {
            magicUcFrames[i] = textureAtlas.findRegion("shot" + String.valueOf(i));
        }
        magicUc = new Animation(0.08f, magicUcFrames);
        elapsedTime += Gdx.graphics.getDeltaTime();
        if (isShowTwoSided) {
            batch.begin();
            batch.draw(magicUc.getKeyFrame(elapsedTime, true), AmigoFight.camera.rect.x + elapsedTime * 500 + 390, AmigoFight.camera.rect.y + 330);
            if (elapsedTime * 500 >= 350) {
                elapsedTime = 0f;
            }
            batch.setColor(Color.WHITE);
            AmigoFight.resource.chunkFive.draw(batch, strings[8], AmigoFight.camera.rect.x + 500, AmigoFight.camera.rect.y + 300);
            batch.end();
        }
    }
}

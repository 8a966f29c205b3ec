/*
 * Holds the playfield for one level. setLevel builds a fresh section list and hands it to the mode
 * chosen by difficulty, whose level helper fills it, then wraps that list in a Platform. Each
 * frame, update advances the mode and then every enemy in the shared AmigoFight.enemies list, and
 * draw paints sections, mode content and enemies in that order. setLevel must run before update or
 * draw, because manager and sections are only created there.
 */
package com.rentatia.amigofight.maps;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.interf.Drawable;
import com.rentatia.amigofight.interf.LevelManager;
import com.rentatia.amigofight.interf.Updatable;
import com.rentatia.amigofight.maps.components.MapPieceGenerator;
import com.rentatia.amigofight.maps.components.MapSection;
import com.rentatia.amigofight.maps.components.Platform;

public class Map implements Updatable, Drawable {
    /**
     * Each MAP_n equals n. EASY and MEDIUM are the values setLevel switches on, so MEDIUM shares
     * the value 1 with MAP_1.
     */
    public final static int MAP_1 = 1, MAP_2 = 2, MAP_3 = 3, MAP_4 = 4, MAP_5 = 5, MAP_6 = 6, MAP_7 = 7,
            MAP_8 = 8, MAP_9 = 9, MAP_10 = 10, MAP_11 = 11, MAP_12 = 12, MAP_13 = 13, MAP_14 = 14, MAP_15 = 15,
            MAP_16 = 16, MAP_17 = 17, MAP_18 = 18, MAP_19 = 19, MAP_20 = 20, MAP_21 = 21, MAP_22 = 22, MAP_23 = 23,
            MAP_24 = 24, MAP_25 = 25, MAP_26 = 26, MAP_27 = 27, MAP_28 = 28, MAP_29 = 29, MAP_30 = 30, MAP_31 = 31,
            MAP_32 = 32, MAP_33 = 33, MAP_34 = 34, MAP_35 = 35, MAP_36 = 36, MAP_37 = 37, MAP_38 = 38, MAP_39 = 39,
            MAP_40 = 40, MAP_41 = 41, MAP_42 = 42, MAP_43 = 43, MAP_44 = 44, MAP_45 = 45, MAP_46 = 46, MAP_47 = 47,
            MAP_48 = 48, MAP_49 = 49, MAP_50 = 50, MAP_51 = 51, MAP_52 = 52, MAP_53 = 53, MAP_54 = 54, MAP_55 = 55,
            MAP_56 = 56, MAP_57 = 57, MAP_58 = 58, MAP_59 = 59, MAP_60 = 60, MAP_61 = 61, MAP_62 = 62, MAP_63 = 63,
            MAP_64 = 64, MAP_65 = 65, MAP_66 = 66, MAP_67 = 67, MAP_68 = 68, MAP_69 = 69, MAP_70 = 70, MAP_71 = 71,
            MAP_72 = 72, MAP_73 = 73, MAP_74 = 74, MAP_75 = 75, MAP_76 = 76, MAP_77 = 77, MAP_78 = 78, MAP_79 = 79,
            MAP_80 = 80, MAP_81 = 81, MAP_82 = 82, MAP_83 = 83, MAP_84 = 84, MAP_85 = 85, MAP_86 = 86, MAP_87 = 87,
            MAP_88 = 88, MAP_89 = 89, MAP_90 = 90, MAP_91 = 91, MAP_92 = 92,
            MAP_93 = 93, MAP_94 = 94, MAP_95 = 95, MAP_96 = 96, EASY = 0, MEDIUM = 1;

    public int mode, secilenharita;
    public LevelManager manager;
    private Array<MapSection> sections;
    public float height, width;
    public Platform platform;

    /**
     * MapPieceGenerator is initialised here, before any level helper can build pieces through it.
     */
    public Map() {
        MapPieceGenerator.init();
    }

    /**
     * Any mode other than EASY or MEDIUM leaves manager unassigned. Platform is built after the
     * mode constructor has added its sections to the same array.
     */
    public void setLevel(int mode, int level) {
        this.mode = mode;
        sections = new Array<MapSection>();
        switch (mode) {
            case EASY:
                manager = new EasyMode(sections, level);
                break;
            case MEDIUM:
                manager = new MediumMode(sections, level);
                break;
            default:
                break;
        }
        this.secilenharita = level;
        platform = new Platform(sections);
    }

    @Override
    public void update() {
        // The mode runs first, so monsters it spawns this frame are updated in the same pass.
        manager.update();
        for (int i = 0; i < AmigoFight.enemies.size; i++)
            AmigoFight.enemies.get(i).update();
    }

    @Override
    public void draw(SpriteBatch batch) {
        // Sections draw first, then the mode's pickups, then enemies, so enemies end up on top.
        for (int i = 0; i < sections.size; i++)
            sections.get(i).draw(batch);
        manager.draw(batch);
        for (int i = 0; i < AmigoFight.enemies.size; i++)
            AmigoFight.enemies.get(i).draw(batch);
        // Leaves the batch tinted with the shared world color for whatever draws next.
        batch.setColor(AmigoFight.worldColor);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSecilenharita() {
        return secilenharita;
    }

    public void setSecilenharita(int secilenharita) {
        this.secilenharita = secilenharita;
    }
}

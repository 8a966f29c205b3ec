/*
 * Keeps an orthographic view of the configured view size centred on targetActor and clamped so it
 * never shows past the map's edges. rect mirrors the visible world area in world units, and
 * OptionsManager places its labels from it. targetActor must be set before the first update.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.rentatia.amigofight.actors.Actor;
import com.rentatia.amigofight.interf.Updatable;

/**
 * The world view: it centres on its target actor and stays inside the map.
 */
public class Camera implements Updatable {
    public OrthographicCamera camera;
    public Rectangle rect;
    public Actor targetActor;

    public Camera() {
        float width = AmigoFight.settings.viewWidth, height = AmigoFight.settings.viewHeight;
        camera = new OrthographicCamera(width, height);
        camera.position.set(width / 2, height / 2, 0);
        camera.update();
        rect = new Rectangle(0, 0, width, height);
    }

    @Override
    public void update() {
        float halfWidth = rect.width / 2, halfHeight = rect.height / 2;
        // Clamps the centre to half a view from each map edge: with view width 800 and map width
        // 2000, x stays within 400 to 1600. On a map narrower than the view, Math.max keeps the
        // upper bound at halfWidth, so the view stays pinned to the left edge.
        float x = MathUtils.clamp(targetActor.location.x, halfWidth, Math.max(halfWidth, AmigoFight.map.width - halfWidth));
        float y = MathUtils.clamp(targetActor.location.y, halfHeight, Math.max(halfHeight, AmigoFight.map.height - halfHeight));
        camera.position.set(x, y, 0);
        rect.setPosition(x - halfWidth, y - halfHeight);
        camera.update();
    }
}

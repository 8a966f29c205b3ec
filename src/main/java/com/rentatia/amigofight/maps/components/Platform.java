package com.rentatia.amigofight.maps.components;

import com.badlogic.gdx.utils.Array;

/**
 * The walkable tops of a map: every piece's horizontal segment {left x, top y, right x}.
 */
public class Platform {
    public Array<float[]> tops = new Array<float[]>();

    /**
     * Only pieces with a horizontal segment are walkable; each segment array is added by
     * reference, not copied.
     */
    public Platform(Array<MapSection> sections) {
        for (int i = 0; i < sections.size; i++)
            for (int j = 0; j < sections.get(i).pieces.size; j++)
                if (sections.get(i).pieces.get(j).horizontal != null)
                    tops.add(sections.get(i).pieces.get(j).horizontal);
    }

    /**
     * The top an actor at x lands on when it moved down from fromY to y: the highest top it was
     * above; below every top, the ground under it. Float.NaN when there is none at x.
     */
    public float landingTop(float x, float fromY, float y) {
        // Example, with tops at y 80 and 200 over x: falling from 250 to 190 gives 200; falling
        // from 150 to 140 gives NaN.
        float above = -Float.MAX_VALUE, ground = Float.MAX_VALUE;
        for (int i = 0; i < tops.size; i++) {
            float[] top = tops.get(i);
            // Both ends count, so an x equal to the left or right edge still stands on the top.
            if (x < top[0] || x > top[2])
                continue;
            if (top[1] <= fromY && top[1] > above)
                above = top[1];
            if (top[1] < ground)
                ground = top[1];
        }
        // Over some top, the actor lands only once y has reached it; until then NaN lets it keep
        // falling.
        if (above != -Float.MAX_VALUE)
            return y <= above ? above : Float.NaN;
        // Below every top at x, the lowest one is returned as the ground.
        return ground != Float.MAX_VALUE ? ground : Float.NaN;
    }
}

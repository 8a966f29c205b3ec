package com.rentatia.amigofight;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The paged pane: pages fit the pane, and a fling ends on the nearest page (its gesture listener
 * needs Gdx.app, hence the game harness).
 */
public class PagedScrollPaneTest extends GameTest {

    @Test
    public void flingSettlesOnTheNearestPage() {
        PagedScrollPane pane = new PagedScrollPane();
        // With width 100 and spacing 10, pages start at 0, 110 and 220.
        pane.setPageSpacing(10);
        for (int i = 0; i < 3; i++)
            pane.addPage(new Actor());
        pane.setSize(100, 50);
        pane.validate();

        // Pages are as wide as the pane and start at 0, 110 and 220. This fling ends near 77,
        // nearer page 2 than page 1.
        fling(pane, -14000);
        assertEquals(110, pane.getScrollX(), 0.01f);
        // This one ends near 154, still nearer page 2 than page 3.
        fling(pane, -8000);
        assertEquals(110, pane.getScrollX(), 0.01f);
    }

    @Test
    public void aPageTooWideForThePaneIsScaledDownToFit() {
        PagedScrollPane pane = new PagedScrollPane();
        Table page = new Table();
        // A 200-wide cell in a 100-wide pane gives a scale of 0.5.
        page.add().width(200);
        pane.addPage(page);
        pane.setSize(100, 50);
        pane.validate();

        assertEquals(0.5f, page.getScaleX(), 0.001f);
        assertEquals(100, page.getWidth() * page.getScaleX(), 0.01f);
    }

    private static void fling(PagedScrollPane pane, float velocityX) {
        pane.fling(0.1f, velocityX, 0);
        // 20 steps of 0.01 give 0.2 seconds, longer than the 0.1 second fling, so the pane
        // settles.
        for (int i = 0; i < 20; i++)
            pane.act(0.01f);
    }
}

package com.rentatia.amigofight;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

/**
 * A ScrollPane of pages in one row, each as wide as the pane (scaled down when too big for it);
 * when a drag or fling ends it settles on the nearest page.
 */
public class PagedScrollPane extends ScrollPane {
    private Table content;
    private boolean moving;

    public PagedScrollPane() {
        // The content table is built after super(), so it is set as the scrolled actor here.
        super(null);
        setActor(content = new Table());
    }

    public void addPage(Actor page) {
        content.add(page).expandY().fillY();
    }

    public void setPageSpacing(float spacing) {
        content.defaults().space(spacing);
        for (Cell<?> cell : content.getCells())
            cell.space(spacing);
        content.invalidate();
    }

    @Override
    public void layout() {
        // Every page cell is given the pane's width again on each layout, so a resize reflows the
        // pages.
        for (Cell<?> cell : content.getCells())
            cell.width(getWidth());
        content.invalidate();
        super.layout();
        for (Actor page : content.getChildren())
            if (page instanceof WidgetGroup && getWidth() > 0 && getHeight() > 0)
                fit((WidgetGroup) page);
    }

    /**
     * A page too big for the pane (the stages work in screen pixels) keeps its own layout and is
     * scaled down to fit.
     */
    private void fit(WidgetGroup page) {
        // Never enlarges. For example, a page with a minimum of 800×300 in a 400×600 pane gets
        // min(1, 0.5, 2) = 0.5.
        float scale = Math.min(1, Math.min(getWidth() / page.getMinWidth(), getHeight() / page.getMinHeight()));
        // Transform stays off for an unscaled page, because a group without transform ignores its
        // scale when drawn.
        page.setTransform(scale < 1);
        page.setScale(scale);
        page.setSize(page.getWidth() / scale, page.getHeight() / scale);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (isPanning() || isDragging() || isFlinging()) {
            // Settling waits until every drag, pan and fling has ended, then runs once.
            moving = true;
        } else if (moving) {
            moving = false;
            settle();
        }
    }

    /**
     * Scrolls to the page whose centre is nearest the centre of the view.
     */
    private void settle() {
        // With no pages, target stays at the current scroll and nothing moves.
        float centre = getScrollX() + getWidth() / 2, target = getScrollX(), distance = Float.MAX_VALUE;
        for (Actor page : content.getChildren()) {
            // Uses the drawn width, so a scaled-down page's centre is where it shows.
            float pageCentre = page.getX() + page.getWidth() * page.getScaleX() / 2;
            if (Math.abs(pageCentre - centre) < distance) {
                distance = Math.abs(pageCentre - centre);
                target = pageCentre - getWidth() / 2;
            }
        }
        setScrollX(target);
    }
}

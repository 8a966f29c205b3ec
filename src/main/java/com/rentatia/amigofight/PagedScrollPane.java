package com.rentatia.amigofight;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

// SKELETON: to be written
public class PagedScrollPane extends ScrollPane {
    private Table content;

    public PagedScrollPane() {
        super(null);
        setActor(content = new Table());
    }

    public void addPage(Actor page) {
        content.add(page);
    }

    public void setPageSpacing(float spacing) {
    }
}

package com.rentatia.amigofight.extras;

import com.badlogic.gdx.utils.TimeUtils;

/**
 * Types a text out one character at a time, one more each time the delay has passed.
 */
public class StringTyper {
    public boolean finished;
    private CharSequence text;
    private final long nsPerChar;
    private long lastTypeTime;
    // Reused, so drawing the typed text each frame makes no garbage.
    private final StringBuilder typed = new StringBuilder();

    public StringTyper(CharSequence text, long nsPerChar) {
        this.nsPerChar = nsPerChar;
        reset(text);
    }

    public void update() {
        long now = TimeUtils.nanoTime();
        if (finished || now - lastTypeTime < nsPerChar)
            return;
        lastTypeTime = now;
        // The typed length is also the index of the next character to add.
        typed.append(text.charAt(typed.length()));
        finished = typed.length() == text.length();
    }

    /**
     * This returns the live builder, which changes on the next update or reset.
     */
    public CharSequence getTypedStr() {
        return typed;
    }

    public void reset(CharSequence text) {
        this.text = text;
        typed.setLength(0);
        // Empty text counts as finished at once, so update never reads past the end.
        finished = text.length() == 0;
        // The first character appears one full nsPerChar after a reset.
        lastTypeTime = TimeUtils.nanoTime();
    }
}

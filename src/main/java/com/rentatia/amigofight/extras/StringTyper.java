package com.rentatia.amigofight.extras;

// SKELETON: to be written
public class StringTyper {
    public boolean finished;
    private CharSequence text;

    public StringTyper(CharSequence text, long nsPerChar) {
        this.text = text;
    }

    public void update() {
    }

    public CharSequence getTypedStr() {
        return text;
    }

    public void reset(CharSequence text) {
        this.text = text;
    }
}

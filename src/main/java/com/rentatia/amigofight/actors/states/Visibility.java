package com.rentatia.amigofight.actors.states;

/**
 * This is a simple enum that represents the possible view states.
 */
public enum Visibility {
    /**
     * Only two constants, so visibility behaves like a boolean flag.
     */
    VISIBLE,
    NOT_VISIBLE
}

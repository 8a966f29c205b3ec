package com.rentatia.amigofight.actors.states;

/**
 * This is an enum that represents the possible horizontal movement states.
 */
public enum HorizontalMotionState {
    /**
     * Declaration order sets ordinal() and values() order; reordering changes both.
     */
    IDLE,
    MOVING,
    FORCED_MOVING,
    KNOCKED_BACK
}

package com.rentatia.amigofight.actors.states;

/**
 * This is an enum that represents the possible vertical movement states.
 */
public enum VerticalMotionState {
    /**
     * No grounded constant; a character is always in one of these.
     */
    JUMPING,
    FALLING,
    FLYING
}

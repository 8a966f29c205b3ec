package com.rentatia.amigofight.actors.states;

/**
 * This is a simple enum for the status for characters.
 */
public enum StatusState {
    /**
     * Declaration order sets ordinal() and values() order; insert new states carefully.
     */
    ALIVE,
    DEAD,
    DYING
}

package com.rentatia.amigofight.actors.states;

/**
 * This is a simple enum for the possible facing states for characters.
 */
public enum FaceState {
    /**
     * Only two facings exist, so flipping a facing is always a swap.
     */
    LEFT,
    RIGHT
}

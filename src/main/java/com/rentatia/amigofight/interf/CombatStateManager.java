/*
 * Maps player input codes to combat states: a caller passes one INPUT_ constant to input() and
 * gets back the resulting CombatState.
 */
package com.rentatia.amigofight.interf;

import com.rentatia.amigofight.actors.states.CombatState;

public interface CombatStateManager {

    /**
     * Codes run from 0 through 6 with no gaps.
     */
    public static final int INPUT_LEFT = 0;
    public static final int INPUT_RIGHT = 1;
    public static final int INPUT_UP = 2;
    public static final int INPUT_DOWN = 3;
    public static final int INPUT_ATTACK = 4;
    public static final int INPUT_JUMP = 5;
	public static final int INPUT_MAGIC = 6;


    // one second in nanoseconds
    public static final long RESET_DELAY = 1000000000L;

    public CombatState input(int inputType);

}

package com.rentatia.amigofight.actors.states;

/**
 * The possible combat states: the monsters' ATTACK and SPECIAL, and the player's moves.
 */
public enum CombatState {
    /**
     * IDLE means no combat move is under way.
     */
    IDLE,
    ATTACK,
    SPECIAL,
    PUNCH,
    KICK,
    SPIN,
    ROUND_KICK,
    SUPER_SHOT,
    POWER_SHOT,
    GUN_SHOT,
    BAZOOKA,
    MAGIC
}

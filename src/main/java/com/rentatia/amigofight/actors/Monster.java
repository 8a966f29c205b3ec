package com.rentatia.amigofight.actors;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.components.Location;
import com.rentatia.amigofight.actors.states.CombatState;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.Visibility;

/**
 * An enemy: it takes the nearest living target within its aggro range, walks to it and attacks it
 * once attackDelay has passed since its last attack.
 */
public abstract class Monster extends Actor {
    public Actor target;
    public long attackDelay;
    public int level;
    public float aggroRange, motionRange;
    /**
     * When the last special attack started; only the kinds with one use it.
     */
    public long lastSpecialAttTime;
    private int attackCount;
    protected Array<Actor> targets;
    protected long lastAttackTime;

    public Monster(Array<Actor> targets, Location location, int maxHealth, float aggroRange, float motionRange, String tag) {
        super(location, maxHealth, tag);
        this.targets = targets;
        this.aggroRange = aggroRange;
        this.motionRange = motionRange;
    }

    public abstract void reset(int level);

    /**
     * Picks the target and walks toward it; stands still when it is in reach or there is none.
     */
    protected void updateMotionState() {
        // The target is chosen again on every call; a dead or far target is dropped.
        target = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < targets.size; i++) {
            Actor a = targets.get(i);
            float distance = Math.abs(a.location.x - location.x);
            // An aggroRange of 0 or less means no limit. Distance is measured in x only.
            if (a.statusState == StatusState.ALIVE && (aggroRange <= 0 || distance <= aggroRange) && distance < best) {
                best = distance;
                target = a;
            }
        }
        if (target == null || inReach(target)) {
            setHorizontalMotionState(HorizontalMotionState.IDLE);
        } else {
            faceState = target.location.x < location.x ? FaceState.LEFT : FaceState.RIGHT;
            setHorizontalMotionState(HorizontalMotionState.MOVING);
        }
    }

    /**
     * The attack to start on the target, or null for none; by default ATTACK when in reach.
     */
    protected CombatState chooseAttack(boolean targetInReach) {
        return targetInReach ? CombatState.ATTACK : null;
    }

    /**
     * For the kinds with a special attack: it is every third attack, and a thrower also throws at a
     * target on screen but out of reach.
     */
    protected CombatState chooseSpecialEveryThird(boolean targetInReach, boolean throwsAtRange) {
        // The count advances only on in-reach calls: the first and second are ATTACK, the third is
        // SPECIAL.
        if (targetInReach && ++attackCount % 3 != 0)
            return CombatState.ATTACK;
        // update calls this only with a target set, so target is not null here.
        if (!targetInReach && !(throwsAtRange && target.visibility == Visibility.VISIBLE))
            return null;
        lastSpecialAttTime = TimeUtils.nanoTime();
        return CombatState.SPECIAL;
    }

    /**
     * Hits the first living target in reach in front of this monster; with aoe, every living
     * target in reach on either side.
     */
    public void attack(int damage, boolean attackAOE, float knockBackDistance) {
        for (int i = 0; i < targets.size; i++) {
            Actor a = targets.get(i);
            if (a.statusState == StatusState.ALIVE && (attackAOE || inFront(a)) && inReach(a)) {
                a.hit(damage, knockBackDistance, location.x);
                // Without aoe, the first match in list order is hit, not the nearest one.
                if (!attackAOE)
                    return;
            }
        }
    }

    @Override
    protected void onDying() {
        // Runs once per death, from Actor.hit.
        AmigoFight.map.manager.monsterDown(this);
    }

    /**
     * A DEAD monster only runs its sprite, whose thrown projectiles keep flying, and is not drawn.
     */
    @Override
    public void update() {
        if (statusState == StatusState.DEAD) {
            visibility = Visibility.NOT_VISIBLE;
            sprite.update();
            return;
        }
        // While an attack plays, neither motion nor a new attack is chosen.
        if (statusState == StatusState.ALIVE && combatState == CombatState.IDLE) {
            updateMotionState();
            // lastAttackTime starts at 0, so the first attack is not delayed.
            if (target != null && TimeUtils.nanoTime() - lastAttackTime > attackDelay) {
                CombatState attack = chooseAttack(inReach(target));
                if (attack != null) {
                    // The timer restarts only when an attack starts, so a null choice is retried
                    // on the next tick.
                    lastAttackTime = TimeUtils.nanoTime();
                    faceState = target.location.x < location.x ? FaceState.LEFT : FaceState.RIGHT;
                    setHorizontalMotionState(HorizontalMotionState.IDLE);
                    setCombatState(attack);
                }
            }
        }
        super.update();
        // The status may turn DEAD during this update, and the monster is hidden in the same tick.
        if (statusState == StatusState.DEAD)
            visibility = Visibility.NOT_VISIBLE;
    }
}

/*
 * Animates the DusmanEasyIki enemy frame by frame from the monster's state fields. The constructor
 * loads six frame arrays from the given atlas and builds the loading-bar drawables. update() then
 * advances one frame each time animationDelay has elapsed, picking the animation by priority:
 * dying, then attack, then jump, then ground motion. Each branch sets the delay until its own next
 * frame, and some write back into the monster, marking it DEAD, ending its combat or triggering
 * its hit.
 */
package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanEasyIki;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.Visibility;

public class DusmanEasyIkiSprite extends Sprite {

	private TextureAtlas.AtlasRegion[] attack;
	private TextureAtlas.AtlasRegion[] dying;
	private TextureAtlas.AtlasRegion[] idle;
	private TextureAtlas.AtlasRegion[] walk;
	private TextureAtlas.AtlasRegion[] hurt;
	private TextureAtlas.AtlasRegion[] jump;

	public int idleIndex = 0;
	public int walkIndex = 0;
	public int jumpIndex = 0;
	public int hurtIndex = 0;
	public int dyingIndex = 0;

	private DusmanEasyIki monster;

	public DusmanEasyIkiSprite(DusmanEasyIki monster, TextureAtlas textureAtlas, Color tint, boolean attackAOE) {
		super(monster, tint);
		this.monster = monster;
		this.attackAOE = attackAOE;
		initTextures(textureAtlas);
        skinAtlas = AmigoFight.resource.skinAtlas;
		// The bars use one-pixel nine-patch borders from the shared skin atlas, so only their
		// centres stretch.
		loadingBarBackgroundPatch = new NinePatch(skinAtlas.findRegion("bos-round"), 1, 1, 1, 1);
		loadingBarPatch = new NinePatch(skinAtlas.findRegion("yeni-round"), 1, 1, 1, 1);
		loadingBar = new NinePatchDrawable(loadingBarPatch);
		loadingBarBackground = new NinePatchDrawable(loadingBarBackgroundPatch);
	}

	private void initTextures(TextureAtlas textureAtlas) {
		hurt = new TextureAtlas.AtlasRegion[4];
		idle = new TextureAtlas.AtlasRegion[11];
		walk = new TextureAtlas.AtlasRegion[41];
		attack = new TextureAtlas.AtlasRegion[10];
		dying = new TextureAtlas.AtlasRegion[16];
		jump = new TextureAtlas.AtlasRegion[11];
		int i;

		// Region names are the prefix plus the index, e.g. IdleDusIki0 to IdleDusIki10. findRegion
		// returns null for a name the atlas lacks, so each array length must match the frames in
		// the atlas.
		for (i = 0; i < idle.length; i++) {idle[i] = textureAtlas.findRegion("IdleDusIki" + String.valueOf(i));}
		for (i = 0; i < walk.length; i++) {walk[i] = textureAtlas.findRegion("WalkDusIki" + String.valueOf(i));}
		for (i = 0; i < attack.length; i++) {attack[i] = textureAtlas.findRegion("AttackDusIki" + String.valueOf(i));}
		for (i = 0; i < dying.length; i++) {dying[i] = textureAtlas.findRegion("DeadDusIki" + String.valueOf(i));}
		for (i = 0; i < jump.length; i++) {jump[i] = textureAtlas.findRegion("JumpDusIki" + String.valueOf(i));}
		for (i = 0; i < hurt.length; i++) {hurt[i] = textureAtlas.findRegion("HurtDusIki" + String.valueOf(i));}

		currentTexture = idle[0];
	}

	@Override
	public void update() {
		// Delays are in nanoseconds, as TimeUtils.nanoTime is, so 1000000 is 1 ms. Between ticks
		// the current frame and the mirroring stay as they are.
		if (TimeUtils.nanoTime() - lastAnimationTime >= animationDelay) {
			lastAnimationTime = TimeUtils.nanoTime();
			 xScale = monster.faceState == FaceState.LEFT ? -1 : 1;
			 // The short-circuit order is the priority. Dying blocks everything. While
			 // KNOCKED_BACK, the attack and jump branches are not called at all, so their indices
			 // hold and the hurt frames play.
			 if (!switchStatusState() && (monster.horizontalMotionState == HorizontalMotionState.KNOCKED_BACK || !switchCombatState())
			 && (monster.horizontalMotionState == HorizontalMotionState.KNOCKED_BACK || !switchVerticalMotionState())) {
			 switchHorizontalMotionState();
			 }
		}
	}

	private boolean switchStatusState() {
		boolean active = false;
		switch(monster.statusState){
		case DYING:
			// The first tick shows frame 1. When the index reaches 16 it wraps to 0, the monster
			// becomes DEAD and frame 0 is drawn, and from the next tick this case no longer
			// matches.
			if(++dyingIndex == dying.length){
				dyingIndex = 0;
				monster.statusState=StatusState.DEAD;
			}
			currentTexture = dying[dyingIndex];
			animationDelay=1000000*60;
			active = true;
			break;
		}
		return active;
	}

	private boolean switchCombatState(){
		boolean active = false;
		switch(monster.combatState){
		case ATTACK:
			// On the wrap, combat is ended through the monster, yet attack[0] is still drawn and
			// true is returned for this tick.
			if(++combatIndex == attack.length){
				combatIndex = 0;
				monster.onDeactivateCombat();
			}
			// The hit lands once per pass through the animation, on the sixth frame (index 5).
			if (combatIndex == 5) {
				monster.attack(monster.damage, attackAOE, monster.knockBackDistance);
			}
			currentTexture = attack[combatIndex];
			animationDelay=1000000;
			active = true;
			break;
		}
		return active;
	}

	private boolean switchVerticalMotionState(){
		boolean active = false;
		switch(monster.verticalMotionState){
		case JUMPING:
			// Once jumpIndex reaches 11 this returns false, so the ground animation shows while
			// the monster is still JUMPING.
			if(++jumpIndex < jump.length){
				currentTexture = jump[jumpIndex];
				animationDelay=100000;
				active = true;
			}
			break;
		}
		return active;
	}


	private boolean switchHorizontalMotionState(){
		boolean active = false;
		// Off a platform or slope no branch runs and the last frame stays on screen, e.g. while
		// falling.
		if(monster.location.onPlatform || monster.location.onSlope){
			switch(monster.horizontalMotionState) {
				case IDLE:
					if (++idleIndex == idle.length) {
						idleIndex = 0;
					}
					currentTexture = idle[idleIndex];
					animationDelay = 1000000;
					active = true;
					break;

				case MOVING:
					if (++walkIndex == walk.length) {
						walkIndex = 0;
					}
					// A step is recorded only on walk frame 1, only while the monster is visible,
					// and only more than 300 ms after the last recorded step.
					if (walkIndex == 1 && monster.visibility == Visibility.VISIBLE
							&& TimeUtils.nanoTime() - lastStepTime > 300000000) {
						lastStepTime = TimeUtils.nanoTime();
					}
					currentTexture = walk[walkIndex];
					animationDelay = 100000;
					active = true;
					break;

				case KNOCKED_BACK:
					if (++hurtIndex == hurt.length) {
						hurtIndex = 0;
					}
					currentTexture = hurt[hurtIndex];
					animationDelay = 100000000;
					active = true;
					break;
			}
		}
		return active;
	}

}

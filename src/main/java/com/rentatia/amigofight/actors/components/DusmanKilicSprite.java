/*
 * Animates the DusmanKilic enemy frame by frame from the monster's state fields. Five frame arrays
 * come from the given atlas, and update() advances one frame each time animationDelay has elapsed,
 * choosing dying, then attack, then ground motion. This enemy has no jump frames, so the vertical
 * step never blocks the ground animation. Each branch sets its own next delay, and some can mark
 * the monster DEAD, end its combat or trigger its hit.
 */
package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanKilic;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.Visibility;

public class DusmanKilicSprite extends Sprite {

	private TextureAtlas.AtlasRegion[] attack;
	private TextureAtlas.AtlasRegion[] dying;
	private TextureAtlas.AtlasRegion[] idle;
	private TextureAtlas.AtlasRegion[] walk;
	private TextureAtlas.AtlasRegion[] hurt;

	public int idleIndex = 0;
	public int walkIndex = 0;
	public int hurtIndex = 0;
	public int dyingIndex = 0;

	private DusmanKilic monster;

	public DusmanKilicSprite(DusmanKilic monster, TextureAtlas textureAtlas, Color tint, boolean attackAOE) {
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
		hurt = new TextureAtlas.AtlasRegion[5];
		idle = new TextureAtlas.AtlasRegion[26];
		walk = new TextureAtlas.AtlasRegion[11];
		attack = new TextureAtlas.AtlasRegion[13];
		dying = new TextureAtlas.AtlasRegion[16];
		int i;

		// Region names run kilicIdle0 to kilicIdle25, and likewise for the other arrays. A name
		// the atlas lacks leaves a null entry.
		for (i = 0; i < idle.length; i++) {idle[i] = textureAtlas.findRegion("kilicIdle" + String.valueOf(i));}
		for (i = 0; i < walk.length; i++) {walk[i] = textureAtlas.findRegion("kilicWalk" + String.valueOf(i));}
		for (i = 0; i < attack.length; i++) {attack[i] = textureAtlas.findRegion("kilicAttack" + String.valueOf(i));}
		for (i = 0; i < dying.length; i++) {dying[i] = textureAtlas.findRegion("kilicDead" + String.valueOf(i));}
		for (i = 0; i < hurt.length; i++) {hurt[i] = textureAtlas.findRegion("kilicHurt" + String.valueOf(i));}

		currentTexture = idle[0];
	}

	@Override
	public void update() {
		if (TimeUtils.nanoTime() - lastAnimationTime >= animationDelay) {
			lastAnimationTime = TimeUtils.nanoTime();
			 xScale = monster.faceState == FaceState.LEFT ? -1 : 1;
			 // Dying wins outright. While KNOCKED_BACK the attack branch is skipped, so the hurt
			 // frames play; otherwise an attack in progress blocks the ground animation.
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
			// Frames 1 to 15 play at 60 ms each. Then the index wraps to 0, frame 0 is drawn and
			// the monster is set DEAD, which ends this branch.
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
			// The thirteen frames run at 1 ms each. Wrapping ends the combat but still draws
			// attack[0] and reports active for this tick.
			if(++combatIndex == attack.length){
				combatIndex = 0;
				monster.onDeactivateCombat();
			}
			// The damage is applied once per pass, when frame index 5 is reached.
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

	/**
	 * Always returns false, so the priority chain in update() falls through to the ground
	 * animation.
	 */
	private boolean switchVerticalMotionState(){
		// no jump animation for this enemy
		boolean active = false;
		return active;
	}


	private boolean switchHorizontalMotionState(){
		boolean active = false;
		// In the air no ground frame is chosen, so the last frame is held.
		if(monster.location.onPlatform || monster.location.onSlope){
			switch(monster.horizontalMotionState) {
				case IDLE:
					if (++idleIndex == idle.length) {
						idleIndex = 0;
					}
					currentTexture = idle[idleIndex];
					// Idle frames hold 100 ms here, so the 26-frame idle loop lasts 2.6 s.
					animationDelay = 100000000;
					active = true;
					break;

				case MOVING:
					if (++walkIndex == walk.length) {
						walkIndex = 0;
					}
					// The step time is stamped on walk frame 1 only while the monster is visible
					// and only when more than 300 ms have passed since the last stamp.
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

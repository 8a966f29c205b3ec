/*
 * Animates the DusmanYedi monster by picking one frame from its atlas animations on each tick.
 * update() advances a frame only after animationDelay nanoseconds have passed. It then tries the
 * handlers in priority order: dying status, combat (normal or special attack), jumping, and
 * finally horizontal motion (idle, walk or knocked back). Each handler moves its own frame cursor,
 * sets currentTexture and sets the delay before the next frame. The attack animations also deal
 * damage through monster.attack on fixed frames, and they end combat with onDeactivateCombat on
 * their last frame.
 */
package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.actors.DusmanYedi;
import com.rentatia.amigofight.actors.states.FaceState;
import com.rentatia.amigofight.actors.states.HorizontalMotionState;
import com.rentatia.amigofight.actors.states.StatusState;
import com.rentatia.amigofight.actors.states.Visibility;

public class DusmanYediSprite extends Sprite{
	/**
	 * Holds the same monster passed to the superclass, typed so the handlers can read its face,
	 * status, combat and motion states directly.
	 */
	private DusmanYedi monster;
	
	public DusmanYediSprite(DusmanYedi monster, TextureAtlas atlas, Color color, boolean attackAOE){
		super(monster, color);
		this.monster = monster;
		// Every monster.attack call from both attack animations passes this flag.
		this.attackAOE = attackAOE;
		initTextures(atlas);
		
		skinAtlas = AmigoFight.resource.skinAtlas;
		
		// Both nine-patches use 1-pixel borders on each side, so only their centres stretch;
		// loadingBar is the filled part drawn over loadingBarBackground.
		loadingBarBackgroundPatch = new NinePatch(skinAtlas.findRegion("bos-round"), 1, 1, 1, 1);
		loadingBarPatch = new NinePatch(skinAtlas.findRegion("yeni-round"), 1, 1, 1, 1);
		loadingBar = new NinePatchDrawable(loadingBarPatch);
		loadingBarBackground = new NinePatchDrawable(loadingBarBackgroundPatch);
	}
	
	/**
	 * Each cursor is incremented before its frame is read, so after a wrap to 0 the first frame
	 * shown is frame 1.
	 */
	public int idleIndex = 0, walkIndex = 0, hurtIndex = 0, dyingIndex = 0, specialAttackIndex = 0;
	
	/**
	 * Each array length is that animation's frame count, and regions are looked up as prefix plus
	 * index, e.g. yediwalk0 to yediwalk40; findRegion returns null for a missing name, leaving
	 * null in that slot.
	 */
	private void initTextures(TextureAtlas atlas){
		hurt = new TextureAtlas.AtlasRegion[5];
		
		idle = new TextureAtlas.AtlasRegion[36];
		
		walk = new TextureAtlas.AtlasRegion[41];
		
		attack = new TextureAtlas.AtlasRegion[26];
		
		dying = new TextureAtlas.AtlasRegion[16];
		
		specialAttack = new TextureAtlas.AtlasRegion[19];
		
		for(int i = 0; i<idle.length; i++){
			idle[i] = atlas.findRegion("yediidle"+String.valueOf(i));
		}
		
		for(int i = 0; i<walk.length; i++){
			walk[i] = atlas.findRegion("yediwalk"+String.valueOf(i));
		}
		
		for(int i = 0; i<attack.length; i++){
			attack[i] = atlas.findRegion("yediattack"+String.valueOf(i));
		}
		
		for(int i = 0; i<dying.length; i++){
			dying[i] = atlas.findRegion("yedidead"+String.valueOf(i));
		}

		for(int i = 0; i<hurt.length; i++){
			hurt[i] = atlas.findRegion("yedihurt"+String.valueOf(i));
		}
		
		for(int i = 0; i<specialAttack.length; i++){
			specialAttack[i] = atlas.findRegion("yedispecial"+String.valueOf(i));
		}
		
		currentTexture = idle[0];
	}
	
	private TextureAtlas.AtlasRegion[] idle, walk, attack, dying, hurt, specialAttack;
	
	@Override
	public void update(){
		// Each handler sets animationDelay for the next frame, so every animation runs at its own
		// speed.
		if(TimeUtils.nanoTime() - lastAnimationTime >= animationDelay){
			lastAnimationTime = TimeUtils.nanoTime();
			
			// A negative xScale mirrors the frames when the monster faces left.
			xScale = monster.faceState == FaceState.LEFT ? -1 : 1;
			
			// A handler returning true claims the frame, so lower-priority states are skipped.
			if(!switchStatusState()){
				if(monster.horizontalMotionState != HorizontalMotionState.KNOCKED_BACK){
					if(!switchCombatState()){
						if(monster.horizontalMotionState != HorizontalMotionState.KNOCKED_BACK){
							if(!switchVerticalMotionState()){
								switchHorizontalMotionState();
							}
						}
					}
				}
				else {
					// While knocked back, combat and jump are skipped so the hurt frames play.
					switchHorizontalMotionState();
				}
			}
		}
	}
	
	private boolean switchStatusState() {
		boolean animated = false;
		switch(monster.statusState){
		case DYING:
			dyingIndex++;
			if(dyingIndex == dying.length){
				dyingIndex = 0;
				
				monster.statusState = StatusState.DEAD;
			}
			
			// Frames 1 to 15 play; at index 16 the cursor resets, dying[0] closes the animation
			// and the state becomes DEAD, which has no case here, so later ticks fall through to
			// the other handlers.
			currentTexture = dying[dyingIndex];
			
			animationDelay = 30000000L;
			
			animated = true;
			break;
		}
		
		return animated;
	}

	private boolean switchCombatState() {
		boolean animated = false;
		
		switch(monster.combatState){
		case ATTACK:
			// combatIndex comes from the superclass and is shared by the normal and the special
			// attack.
			combatIndex++;
			if(combatIndex == attack.length){
				combatIndex = 0;
				
				monster.onDeactivateCombat();
			}
			
			// Each pass through the attack deals the hit once, on frame 5.
			if(combatIndex == 5){
				monster.attack(monster.damage, attackAOE, monster.knockBackDistance);
			}

			currentTexture = attack[combatIndex];
			
			animationDelay = 500000L;
			
			animated = true;
			break;
		case SPECIAL:
			try{
			combatIndex++;
			// Loop back into the special attack while it was triggered again recently
			if(combatIndex==11 && TimeUtils.nanoTime()-monster.lastSpecialAttTime<500000000L){
			combatIndex=5;
			}
			
			else if(combatIndex == specialAttack.length){
				combatIndex = 0;
				
				monster.onDeactivateCombat();
			}
			
			if(combatIndex == 7){
				// The cast truncates, e.g. damage 7 gives 10.5, which becomes 10.
				monster.attack((int) (monster.damage*1.5f), attackAOE, monster.knockBackDistance);
				AmigoFight.audio.attackRuzgar();
			}

			
			
			currentTexture = specialAttack[combatIndex];
			
			animationDelay = 10000000L;
			
			animated = true;
			break;
		}
			catch(Exception e){
				// A thrown exception still counts as animated, so lower-priority handlers do not
				// replace the frame this tick.
				animated = true;
			}
		}
		
		return animated;
	}
	
	private boolean switchVerticalMotionState(){
		boolean animated = false;
		switch(monster.verticalMotionState){
		case JUMPING:
			// Returning true without setting a texture holds the current frame for the whole jump.
			animated = true;
			break;
		}
		
		return animated;
	}
	
	private boolean switchHorizontalMotionState(){
		boolean animated = false;
		
		// Off a platform or slope this returns false and the frame stays unchanged.
		if(monster.location.onPlatform || monster.location.onSlope){
			switch(monster.horizontalMotionState){
			case IDLE:
				idleIndex++;
				if(idleIndex == idle.length)
					idleIndex = 0;
				
				currentTexture = idle[idleIndex];
				
				animationDelay = 1000000L;
				
				animated = true;
				break;
			case MOVING:
				walkIndex++;
				if(walkIndex == walk.length)
					walkIndex = 0;
				
				if(walkIndex == 1 && monster.visibility == Visibility.VISIBLE){
					if(TimeUtils.nanoTime() - lastStepTime > 300000000L){
						lastStepTime = TimeUtils.nanoTime();
						
					}
				}
				
				currentTexture = walk[walkIndex];
				
				animationDelay = 50000L;
				
				animated = true;
				break;
			case KNOCKED_BACK:
				hurtIndex++;
				if(hurtIndex == hurt.length)
					hurtIndex = 0;
				
				currentTexture = hurt[hurtIndex];
				
				// 100 ms per hurt frame, against 1 ms for idle and 0.05 ms for walking.
				animationDelay = 100000000L;
				
				animated = true;
				break;
			}
		}
		
		return animated;
	}
}

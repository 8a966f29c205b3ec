/*
 * Spins, slides, falls and expires as a pickup on the map, and applies its reward when the player
 * touches it. drop() places it above a location and starts its timer. update() then rotates it,
 * moves it, checks for contact with the player after one second and deactivates it after DURATION.
 * pickUp() changes score, health or maximum speed according to type. Some reward types can leave
 * the gift active for another touch.
 */
package com.rentatia.amigofight.actors.components;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;
import com.rentatia.amigofight.AmigoFight;
import com.rentatia.amigofight.interf.PickUp;
import com.rentatia.amigofight.maps.EasyMode;

public class Gift implements PickUp{
	/**
	 * The type code picks both the atlas image and the reward applied in pickUp.
	 */
	public static final int STAMINA = 0, HEALTH = 1, MIX = 2, MONEY = 3, POWER = 4, MAGIC = 5, ELMAS = 6, STAR = 7, NOS = 8, XPGIFT = 9, PILGIFT = 10;
	private TextureAtlas.AtlasRegion region;
	private Rectangle rect;
	/**
	 * widthHeight scales both the hit box and the drawn image; finalY is the ground height where
	 * falling stops.
	 */
	private float rot = 0f, widthHeight = 0.55f, finalY;
	private boolean isActive = false;
	private int type;
	private long dropTime;
	/**
	 * speedTmp keeps the player's maxXSpeed from before a speed reward.
	 */
	private float xSpeed, xDirection, speedTmp;

	public Gift(int type) {
		this.type = type;

		switch (type) {
		// HEALTH and MIX share the heart image; a type outside 0 to 10 leaves region null, so the
		// Rectangle line throws NullPointerException.
		case STAMINA:
			region = AmigoFight.resource.atlas.findRegion("goldGift");
			break;
		case HEALTH:
			region = AmigoFight.resource.atlas.findRegion("heartGift");
			break;
		case MIX:
			region = AmigoFight.resource.atlas.findRegion("heartGift");
			break;
		case MONEY:
			region = AmigoFight.resource.atlas.findRegion("moneyGift");
			break;
		case POWER:
			region = AmigoFight.resource.atlas.findRegion("powerGift");
			break;
		case MAGIC:
			region = AmigoFight.resource.atlas.findRegion("magicGift");
			break;
		case ELMAS:
			region = AmigoFight.resource.atlas.findRegion("elmasGift");
			break;
		case STAR:
			region = AmigoFight.resource.atlas.findRegion("starGift");
			break;
		case NOS:
			region = AmigoFight.resource.atlas.findRegion("nosGift");
			break;
		case XPGIFT:
			region = AmigoFight.resource.atlas.findRegion("xpGift");
			break;
		case PILGIFT:
			region = AmigoFight.resource.atlas.findRegion("pilGift");
			break;
		}

		
		
		// E.g. a 100 by 80 region gives a 55 by 44 hit box.
		rect = new Rectangle(0, 0, region.originalWidth * widthHeight, region.originalHeight * widthHeight);
	}

	@Override
	public void update() {
		if (isActive) {
			// The gift turns 10 degrees per update, wrapping past 360.
			rot += 10.0F;
			if (rot > 360f)
				rot -= 360f;

			// Horizontal slide loses 2 units per update and stops at zero.
			xSpeed -= 2f;

			if (xSpeed < 0f)
				xSpeed = 0f;

			rect.x += xSpeed * xDirection;

			// Keeps the box within 0 to map.width minus its width.
			if (rect.x < 0) {
				rect.x = 0;
			} else if (rect.x + rect.width > AmigoFight.map.width) {
				rect.x = AmigoFight.map.width - rect.width;
			}

			// The one-second wait after drop stops the gift being taken the instant it appears.
			if (TimeUtils.nanoTime() - dropTime > 1000000000L && AmigoFight.player.location.rect.overlaps(rect)) {
				pickUp();
			}

			// Falls 22 units per update until it reaches finalY.
			rect.y -= 22f;
			if (rect.y < finalY)
				rect.y = finalY;

			if (TimeUtils.nanoTime() - dropTime > DURATION)
				isActive = false;
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		if (isActive) {
			// Drawing scales the 0.55-sized box by 0.55 again, so a 55-wide box shows about 30
			// wide, spinning about a point 30.25 from its left edge.
			batch.draw(region, rect.x, rect.y, widthHeight * rect.width, widthHeight * rect.height, rect.width, rect.height, widthHeight, widthHeight, rot);

		}
	}

	@Override
	public void drop(Location location) {
		if (!isActive) {
			rect.x = location.rect.x;
			// The gift starts two location-heights above the location's bottom and lands at that
			// bottom.
			rect.y = location.rect.y + location.rect.height * 2f;

			finalY = location.rect.y;

			isActive = true;
			dropTime = TimeUtils.nanoTime();
		}
	}

	@Override
	public void pickUp() {
		if (isActive) {

			switch (type) {
			case STAMINA:
				EasyMode.score += 100;
				break;
			case HEALTH:
				// E.g. with maxHealth 10 and health 8, health goes to 9 and the method returns
				// with the gift still active; later touches give 10, then 11, which is clamped to
				// 10 and consumes it.
				if (AmigoFight.player.health - AmigoFight.player.maxHealth < 1)
					AmigoFight.player.health += 1;
				if (AmigoFight.player.health == AmigoFight.player.maxHealth)
					AmigoFight.player.health = AmigoFight.player.maxHealth;
				if (AmigoFight.player.health > AmigoFight.player.maxHealth) {
					AmigoFight.player.health = AmigoFight.player.maxHealth;
					break;
				}
				// The gift stays active until health has been filled up
				return;
			case MIX:
				EasyMode.score += 150;
				break;
			case MONEY:
				EasyMode.score += 100;
				break;
			case POWER:
				// Adds one health, clamped to maxHealth, plus 100 score, and always consumes the
				// gift.
				if (AmigoFight.player.health - AmigoFight.player.maxHealth < 1)
					AmigoFight.player.health += 1;
				if (AmigoFight.player.health == AmigoFight.player.maxHealth)
					AmigoFight.player.health = AmigoFight.player.maxHealth;
				if (AmigoFight.player.health > AmigoFight.player.maxHealth)
					AmigoFight.player.health = AmigoFight.player.maxHealth;
				EasyMode.score += 100;
				break;
			case MAGIC:
				speedTmp = AmigoFight.player.location.speed.maxXSpeed;
				// The size of maxXSpeed is never above 1.5 times itself, so the speed, to the left
				// or the right, is raised by half and the gift is used up.
				if (Math.abs(AmigoFight.player.location.speed.maxXSpeed) <= Math.abs(AmigoFight.player.location.speed.maxXSpeed * 1.5f)) {
					// E.g. a maxXSpeed of 4 becomes 6, and -4 becomes -6.
					AmigoFight.player.location.speed.maxXSpeed = speedTmp*1.5f;
					break;
				}
				return;
			case ELMAS:
				EasyMode.score += 200;
				break;
			case STAR:
				EasyMode.score += 200;
				break;
			case NOS:
				speedTmp = AmigoFight.player.location.speed.maxXSpeed;
				if (Math.abs(AmigoFight.player.location.speed.maxXSpeed) <= Math.abs(AmigoFight.player.location.speed.maxXSpeed * 1.5f)) {
					AmigoFight.player.location.speed.maxXSpeed = speedTmp*1.5f;
					break;
				}
				return;
			case XPGIFT:
				// Applies the same health steps as HEALTH.
				if (AmigoFight.player.health - AmigoFight.player.maxHealth < 1)
					AmigoFight.player.health += 1;
				if (AmigoFight.player.health == AmigoFight.player.maxHealth)
					AmigoFight.player.health = AmigoFight.player.maxHealth;
				if (AmigoFight.player.health > AmigoFight.player.maxHealth) {
					AmigoFight.player.health = AmigoFight.player.maxHealth;
					break;
				}
				return;
			case PILGIFT:
				EasyMode.score += 100;
				break;
			}
			// Each reward that breaks out of the switch plays the pickup sound and removes the
			// gift.
			AmigoFight.audio.giftup();
			isActive = false;

		}
	}
}

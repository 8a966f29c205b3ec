/*
 * Static, stateless helpers for cycling an index and for setting or stepping a libGDX Color in
 * place.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.graphics.Color;

import java.util.Random;

public class Methods {

	/**
	 * Wraps only on an exact hit: with maxIndex 4, index 3 gives 0, while an index already past 4
	 * keeps growing.
	 */
	public static int incrementIndex(int index, int maxIndex){
		index++;
		if(index == maxIndex){
			index = 0;
		}
		return index;
	}
	
	/**
	 * nextInt(255) yields 0 to 254, so each channel lies between 0 and 254/255, and alpha is
	 * always 1.
	 */
	public static void randomColor(Color color, Random rand){
		color.set(rand.nextInt(255)/255f, rand.nextInt(255)/255f, rand.nextInt(255)/255f, 1);
	}
	
	/**
	 * Moves each channel toward endColor by colorSpeed and clamps it so it never overshoots. For
	 * example, r 0.9 moving toward 1 at speed 0.4 lands on 1, not 1.3.
	 */
	public static void updateColor(Color color, Color endColor, float colorSpeed){
		if(color.r < endColor.r ){
			color.r += colorSpeed;
			if(color.r > endColor.r){
				color.r = endColor.r;
			}
		}
		else if(color.r > endColor.r){
			color.r -= colorSpeed;
			if(color.r < endColor.r){
				color.r = endColor.r;
			}
		}
		if(color.g < endColor.g ){
			color.g += colorSpeed;
			if(color.g > endColor.g){
				color.g = endColor.g;
			}
		}
		else if(color.g > endColor.g){
			color.g -= colorSpeed;
			if(color.g < endColor.g){
				color.g = endColor.g;
			}
		}
		
		if(color.b < endColor.b ){
			color.b += colorSpeed;
			if(color.b > endColor.b){
				color.b = endColor.b;
			}
		}
		else if(color.b > endColor.b){
			color.b -= colorSpeed;
			if(color.b < endColor.b){
				color.b = endColor.b;
			}
		}
		if(color.a < endColor.a ){
			color.a += colorSpeed;
			if(color.a > endColor.a){
				color.a = endColor.a;
			}
		}
		else if(color.a > endColor.a){
			color.a -= colorSpeed;
			if(color.a < endColor.a){
				color.a = endColor.a;
			}
		}
	}
}

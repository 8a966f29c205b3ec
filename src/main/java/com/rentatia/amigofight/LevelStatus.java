/*
 * Keeps saved progress as static state read from the "StickSettings" preferences: the highest
 * unlocked level, a value for each of 96 levels and nine boolean flags. get() copies all of them
 * into the static fields and must run before they are read. IntroSelectionManager calls it in its
 * constructor, then reads levelclear and level while building buttons. put() only writes
 * levelclear back as 1 and flushes, leaving the level and flag keys untouched.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class LevelStatus {
	/**
	 * A boxed Integer that stays null until get() runs; unboxing it in a comparison before then
	 * throws a NullPointerException.
	 */
	public static Integer levelclear;
	/**
	 * The methods below read into local Preferences objects, so this class never assigns this
	 * field.
	 */
	public static Preferences prefs;
	/**
	 * Index i holds the stored value of key "level(i+1)", which the level screen shows as that
	 * level's star count; for example, level[36] belongs to level 37.
	 */
	public static int[] level=new int[96];
	/**
	 * Index i holds the stored flag of key "guneasy(i+1)", so gun[8] comes from "guneasy9".
	 */
	public static boolean[] gun=new boolean[9];
	
	public static void put(){
		// Writes levelclear as 1, so after the next get() only level 1 is unlocked. flush() is
		// what makes the value persist.
		Preferences prefs = Gdx.app.getPreferences("StickSettings");
		prefs.putInteger("levelclear", 1);
		prefs.flush();
	}
	public static void get(){
		Preferences prefs = Gdx.app.getPreferences("StickSettings");
		// A missing key defaults to 1, so a fresh install has level 1 unlocked.
		levelclear = prefs.getInteger("levelclear",1);
		// getInteger without a default yields 0 for an absent key, so unplayed levels read as zero
		// and show no stars.
		level[0]=prefs.getInteger("level1");
		level[1]=prefs.getInteger("level2");
		level[2]=prefs.getInteger("level3");
		level[3]=prefs.getInteger("level4");
		level[4]=prefs.getInteger("level5");
		level[5]=prefs.getInteger("level6");
		level[6]=prefs.getInteger("level7");
		level[7]=prefs.getInteger("level8");
		level[8]=prefs.getInteger("level9");
		level[9]=prefs.getInteger("level10");
		level[10]=prefs.getInteger("level11");
		level[11]=prefs.getInteger("level12");
		level[12]=prefs.getInteger("level13");
		level[13]=prefs.getInteger("level14");
		level[14]=prefs.getInteger("level15");
		level[15]=prefs.getInteger("level16");
		level[16]=prefs.getInteger("level17");
		level[17]=prefs.getInteger("level18");
		level[18]=prefs.getInteger("level19");
		level[19]=prefs.getInteger("level20");
		level[20]=prefs.getInteger("level21");
		level[21]=prefs.getInteger("level22");
		level[22]=prefs.getInteger("level23");
		level[23]=prefs.getInteger("level24");
		level[24]=prefs.getInteger("level25");
		level[25]=prefs.getInteger("level26");
		level[26]=prefs.getInteger("level27");
		level[27]=prefs.getInteger("level28");
		level[28]=prefs.getInteger("level29");
		level[29]=prefs.getInteger("level30");
		level[30]=prefs.getInteger("level31");
		level[31]=prefs.getInteger("level32");
		level[32]=prefs.getInteger("level33");
		level[33]=prefs.getInteger("level34");
		level[34]=prefs.getInteger("level35");
		level[35]=prefs.getInteger("level36");
		level[36]=prefs.getInteger("level37");
		level[37]=prefs.getInteger("level38");
		level[38]=prefs.getInteger("level39");
		level[39]=prefs.getInteger("level40");
		level[40]=prefs.getInteger("level41");
		level[41]=prefs.getInteger("level42");
		level[42]=prefs.getInteger("level43");
		level[43]=prefs.getInteger("level44");
		level[44]=prefs.getInteger("level45");
		level[45]=prefs.getInteger("level46");
		level[46]=prefs.getInteger("level47");
		level[47]=prefs.getInteger("level48");
		level[48]=prefs.getInteger("level49");
		level[49]=prefs.getInteger("level50");
		level[50]=prefs.getInteger("level51");
		level[51]=prefs.getInteger("level52");
		level[52]=prefs.getInteger("level53");
		level[53]=prefs.getInteger("level54");
		level[54]=prefs.getInteger("level55");
		level[55]=prefs.getInteger("level56");
		level[56]=prefs.getInteger("level57");
		level[57]=prefs.getInteger("level58");
		level[58]=prefs.getInteger("level59");
		level[59]=prefs.getInteger("level60");
		level[60]=prefs.getInteger("level61");
		level[61]=prefs.getInteger("level62");
		level[62]=prefs.getInteger("level63");
		level[63]=prefs.getInteger("level64");
		level[64]=prefs.getInteger("level65");
		level[65]=prefs.getInteger("level66");
		level[66]=prefs.getInteger("level67");
		level[67]=prefs.getInteger("level68");
		level[68]=prefs.getInteger("level69");
		level[69]=prefs.getInteger("level70");
		level[70]=prefs.getInteger("level71");
		level[71]=prefs.getInteger("level72");
		level[72]=prefs.getInteger("level73");
		level[73]=prefs.getInteger("level74");
		level[74]=prefs.getInteger("level75");
		level[75]=prefs.getInteger("level76");
		level[76]=prefs.getInteger("level77");
		level[77]=prefs.getInteger("level78");
		level[78]=prefs.getInteger("level79");
		level[79]=prefs.getInteger("level80");
		level[80]=prefs.getInteger("level81");
		level[81]=prefs.getInteger("level82");
		level[82]=prefs.getInteger("level83");
		level[83]=prefs.getInteger("level84");
		level[84]=prefs.getInteger("level85");
		level[85]=prefs.getInteger("level86");
		level[86]=prefs.getInteger("level87");
		level[87]=prefs.getInteger("level88");
		level[88]=prefs.getInteger("level89");
		level[89]=prefs.getInteger("level90");
		level[90]=prefs.getInteger("level91");
		level[91]=prefs.getInteger("level92");
		level[92]=prefs.getInteger("level93");
		level[93]=prefs.getInteger("level94");
		level[94]=prefs.getInteger("level95");
		level[95]=prefs.getInteger("level96");
		
		// getBoolean without a default yields false for an absent key.
		gun[0]=prefs.getBoolean("guneasy1");
		gun[1]=prefs.getBoolean("guneasy2");
		gun[2]=prefs.getBoolean("guneasy3");
		gun[3]=prefs.getBoolean("guneasy4");
		gun[4]=prefs.getBoolean("guneasy5");
		gun[5]=prefs.getBoolean("guneasy6");
		gun[6]=prefs.getBoolean("guneasy7");
		gun[7]=prefs.getBoolean("guneasy8");
		gun[8]=prefs.getBoolean("guneasy9");
	}
	public void reset() {
		
		
	}

}

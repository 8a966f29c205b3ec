/*
 * Loads every sound effect and music track from internal assets when constructed, and gives each
 * effect its own play method that does nothing while the global settings.soundOn flag is off.
 * Effects tied to a place in the world (kick, kicknormal, pain) take an x coordinate and turn it
 * into stereo pan relative to the camera centre. Music tracks are public fields that callers
 * start, pause and stop themselves. AmigoFight.settings must be set before any play call, and
 * AmigoFight.camera before a positional one; every loaded clip is collected so dispose can free
 * them together.
 */
package com.rentatia.amigofight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class Audio implements Disposable {
	private Sound yumrukbir;
	private Sound pain;
	private Sound touch;
	private Sound kick;
	public Music music;
	private Sound tekmebir;
	private Sound attackRuzgar;
	private Sound sonpain;
	private Sound easygunbir;
	private Sound slowmotion;
	private Sound bazukabir;
	private Sound bicak;
	private Sound giftup;
	private Sound bombone;
	private Sound elbombasi;
	private Sound catmeow;
	private Sound doghav;
	private Sound karga;
	/**
	 * Every clip loaded in the constructor must be added here, or dispose will not release it.
	 */
	private Array<Disposable> disposables;
	public Music victory;
	public Music gameOver;
	public Music introsition;

	public Audio() {
		yumrukbir = Gdx.audio.newSound(Gdx.files.internal("sound/yumrukbir.mp3"));
		pain = Gdx.audio.newSound(Gdx.files.internal("sound/pain.wav"));
		touch = Gdx.audio.newSound(Gdx.files.internal("sound/touch.wav"));
		kick = Gdx.audio.newSound(Gdx.files.internal("sound/kick.wav"));
		music = Gdx.audio.newMusic(Gdx.files.internal("music/main.wav"));
		tekmebir = Gdx.audio.newSound(Gdx.files.internal("sound/tekmebir.mp3"));
		attackRuzgar = Gdx.audio.newSound(Gdx.files.internal("sound/attackRuzgar.mp3"));
		sonpain = Gdx.audio.newSound(Gdx.files.internal("sound/son.mp3"));
		easygunbir = Gdx.audio.newSound(Gdx.files.internal("sound/easygunbir.mp3"));
		slowmotion = Gdx.audio.newSound(Gdx.files.internal("sound/slowmotion.mp3"));
		bazukabir = Gdx.audio.newSound(Gdx.files.internal("sound/bazukabir.mp3"));
		bicak = Gdx.audio.newSound(Gdx.files.internal("sound/bicak.mp3"));
		giftup = Gdx.audio.newSound(Gdx.files.internal("sound/giftup.mp3"));
		bombone = Gdx.audio.newSound(Gdx.files.internal("sound/bombone.mp3"));
		elbombasi = Gdx.audio.newSound(Gdx.files.internal("sound/elbombasi.mp3"));
		catmeow = Gdx.audio.newSound(Gdx.files.internal("sound/catmeow.mp3"));
		doghav = Gdx.audio.newSound(Gdx.files.internal("sound/doghav.mp3"));
		karga = Gdx.audio.newSound(Gdx.files.internal("sound/karga.mp3"));
		// Only the main track loops; gameOver, victory and introsition play once unless a caller
		// sets otherwise.
		music.setLooping(true);
		gameOver = Gdx.audio.newMusic(Gdx.files.internal("music/gameOver.mp3"));
		victory = Gdx.audio.newMusic(Gdx.files.internal("music/victoryChant.mp3"));
		introsition = Gdx.audio.newMusic(Gdx.files.internal("sound/introsition.mp3"));
		// Called after all loads, so the list holds real clips.
		addToDisposables();
	}

	private void addToDisposables() {
		disposables = new Array<Disposable>();
		disposables.add(touch);
		disposables.add(music);
		disposables.add(kick);
		disposables.add(tekmebir);
		disposables.add(pain);
		disposables.add(yumrukbir);
		disposables.add(attackRuzgar);
		disposables.add(sonpain);
		disposables.add(easygunbir);
		disposables.add(slowmotion);
		disposables.add(bazukabir);
		disposables.add(gameOver);
		disposables.add(victory);
		disposables.add(introsition);
		disposables.add(bombone);
		disposables.add(bicak);
		disposables.add(giftup);
		disposables.add(elbombasi);
		disposables.add(catmeow);
		disposables.add(doghav);
		disposables.add(karga);
	}
	/**
	 * Effects without a position play at default volume, pitch and pan.
	 */
	public void catmeow(){
		if (AmigoFight.settings.soundOn) {
			catmeow.play();
		}
	}
	public void doghav(){
		if (AmigoFight.settings.soundOn) {
			doghav.play();
		}
	}
	public void karga(){
		if (AmigoFight.settings.soundOn) {
			karga.play();
		}
	}
	/**
	 * Full volume, with a caller-chosen pitch and a pan taken from the sound's x.
	 */
	public void kick(float x, float pitch) {
		if (AmigoFight.settings.soundOn) {
			float pan = getSoundPan(x);
			kick.play(1, pitch, pan);
		}
	}
	public void tekmebir() {
		if (AmigoFight.settings.soundOn) {
			tekmebir.play();
		}
	}
	public void attackRuzgar() {
		if (AmigoFight.settings.soundOn) {
			attackRuzgar.play();
		}
	}
	public void yumrukbir() {
		if (AmigoFight.settings.soundOn) {
			yumrukbir.play();
		}
	}
	public void giftup() {
		if (AmigoFight.settings.soundOn) {
			giftup.play();
		}
	}
	public void elbombasi() {
		if (AmigoFight.settings.soundOn) {
			elbombasi.play();
		}
	}

	/**
	 * Same as kick, but at normal pitch 1.
	 */
	public void kicknormal(float x) {
		if (AmigoFight.settings.soundOn) {
			float pan = getSoundPan(x);
			kick.play(1, 1, pan);
		}
	}

	public void pain(float x) {
		if (AmigoFight.settings.soundOn) {
			float pan = getSoundPan(x);
			pain.play(1, 1, pan);
		}
	}

	public void easygunbir() {
		if (AmigoFight.settings.soundOn) {
			easygunbir.play();
		}
	}

	public void slowmotion() {
		if (AmigoFight.settings.soundOn) {
			slowmotion.play();
		}
	}

	public void bazukabir() {
		if (AmigoFight.settings.soundOn) {
			bazukabir.play();
		}
	}

	public void painSon() {
		if (AmigoFight.settings.soundOn) {
			sonpain.play();
		}
	}
	public void bombOne() {
		if (AmigoFight.settings.soundOn) {
			bombone.play();
		}
	}
	public void bicak() {
		if (AmigoFight.settings.soundOn) {
			bicak.play();
		}
	}

	public void touch() {
		if (AmigoFight.settings.soundOn) {
			touch.play();
		}
	}

	/**
	 * Pan is the horizontal offset from the camera centre in units of half the view width, e.g.
	 * camera at 400, viewWidthHalf 400 and x = 600 gives 0.5; x = 1000 gives 1.5, because this
	 * method does not clamp the result.
	 */
	public float getSoundPan(float soundCenter) {
		float pan = 0;
		// A sound exactly at the camera centre gets 0 directly.
		if (soundCenter == AmigoFight.camera.camera.position.x) {
			pan = 0;
		} else {
			pan = (soundCenter - AmigoFight.camera.camera.position.x)
					/ AmigoFight.settings.viewWidthHalf;
		}
		return pan;
	}

	@Override
	public void dispose() {
		// Releases every track and effect in the list, including music that may still be playing.
		for (int i = 0; i < disposables.size; i++) {
			disposables.get(i).dispose();
		}
	}
}

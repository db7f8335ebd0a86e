/*
 * Adds itself to the surface's callbacks when constructed, so playback starts only once the
 * surface exists, and surfaceDestroyed frees the player through pause. pause keeps the current
 * position. The owner sets resumePending to continue from it on the next surface; otherwise each
 * new surface starts the video from 0. The completion callback and looping are applied to every
 * new player.
 */
package com.zenvifen.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Plays an asset video on a SurfaceView once it is created. After pause() and resumePending, the
 * next surface goes on from the kept position.
 */
public class VideoPlayer implements SurfaceHolder.Callback {

	/**
	 * surfaceCreated reads and clears this flag, so it carries a kept position over to just one
	 * new surface.
	 */
	public boolean resumePending;

	private final String name;
	private final Context context;
	private final boolean looping;
	private MediaPlayer player;
	/**
	 * Handed to the player only in surfaceCreated, so setting it after the surface exists has no
	 * effect on the current player.
	 */
	private MediaPlayer.OnCompletionListener callback;
	private int position;

	public VideoPlayer(SurfaceView surface, String name, Context context, boolean looping) {
		this.name = name;
		this.context = context;
		this.looping = looping;
		surface.getHolder().addCallback(this);
	}

	/** Runs when the video reaches its end. */
	public void setCallback(MediaPlayer.OnCompletionListener callback) {
		this.callback = callback;
	}

	public void pause() {
		if(this.player != null) {
			// Keeps the position before freeing the player; a second pause does nothing because
			// player is then null.
			this.position = this.player.getCurrentPosition();
			this.player.release();
			this.player = null;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if(!this.resumePending) {
			this.position = 0;
		}
		this.resumePending = false;
		this.player = new MediaPlayer();
		try {
			SoundPlayer.setAsset(this.player, this.context, this.name);
			this.player.setDisplay(holder);
			this.player.setLooping(this.looping);
			this.player.setOnCompletionListener(this.callback);
			this.player.prepare();
			// Seeks after prepare, which seeking needs; a video paused at 400 ms goes on from 400,
			// while a fresh start seeks to 0.
			this.player.seekTo(this.position);
			this.player.start();
		}
		catch(IOException e) {
			Log.w("VideoPlayer", "cannot play " + this.name, e);
			this.player.release();
			this.player = null;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		pause();
	}
}

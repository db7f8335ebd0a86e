/*
 * Opens an asset on a MediaPlayer; play makes a new player for every sound, so sounds can overlap,
 * and each frees itself when it ends.
 */
package com.zenvifen.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays short sounds from the assets, each on its own player that is released when it ends.
 */
public class SoundPlayer {

	private final Context context;

	public SoundPlayer(Context context) {
		this.context = context;
	}

	/** Opens the named asset on the player; the caller prepares and starts it. */
	static void setAsset(MediaPlayer player, Context context, String assetName) throws IOException {
		// try-with-resources closes the descriptor once setDataSource has used it; openFd works
		// only for assets stored uncompressed.
		try(AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
	}

	public void play(String assetName) {
		MediaPlayer player = new MediaPlayer();
		try {
			setAsset(player, this.context, assetName);
			// Released on completion here, or in the catch if opening or preparing fails, so no
			// player is left behind.
			player.setOnCompletionListener(MediaPlayer::release);
			player.prepare();
			player.start();
		}
		catch(IOException e) {
			Log.w("SoundPlayer", "cannot play " + assetName, e);
			player.release();
		}
	}
}

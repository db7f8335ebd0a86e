/*
 * Reads the music level and sets 3 if it is 0, else 0, so any other level such as 7 also goes to
 * 0; flag 0 shows no volume UI.
 */
package com.zenvifen.game1;

import android.media.AudioManager;
import android.view.View;

/**
 * Switches the music stream between off and level 3, the levels SplashActivity uses.
 */
class VolumeClickListener implements View.OnClickListener {

	final AudioManager audioManager;

	VolumeClickListener(MenuActivity activity, AudioManager audioManager) {
		super();
		this.audioManager = audioManager;
	}

	@Override
	public void onClick(View view) {
		int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0 ? 3 : 0;
		this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
	}
}

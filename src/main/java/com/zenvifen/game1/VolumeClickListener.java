package com.zenvifen.game1;

import android.media.AudioManager;
import android.view.View;

/**
 * Switches the music stream (3) between off and level 3, the levels SplashActivity uses.
 */
class VolumeClickListener implements View.OnClickListener {

	final AudioManager audioManager;

	VolumeClickListener(MenuActivity activity, AudioManager audioManager) {
		super();
		this.audioManager = audioManager;
	}

	@Override
	public void onClick(View view) {
		int volume = this.audioManager.getStreamVolume(3) == 0 ? 3 : 0;
		this.audioManager.setStreamVolume(3, volume, 0);
	}
}

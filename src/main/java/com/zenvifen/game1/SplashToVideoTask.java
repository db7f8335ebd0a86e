/*
 * Runs on the splash handler after 3000 ms. It starts VideoPlay with video name "v1" and finishes
 * the splash screen, so Back does not return to it.
 */
package com.zenvifen.game1;

import android.content.Intent;

class SplashToVideoTask implements Runnable {

	final SplashActivity splashActivity;

	SplashToVideoTask(SplashActivity splashActivity) {
		this.splashActivity = splashActivity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(splashActivity, VideoPlay.class);
		intent.putExtra("video_name_field", "v1");
		splashActivity.startActivity(intent);
		splashActivity.finish();
	}
}

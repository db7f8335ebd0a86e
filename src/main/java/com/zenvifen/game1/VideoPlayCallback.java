/*
 * Reads the video_name_field extra of VideoPlay's starting intent: for "v1" it starts MenuActivity
 * before finishing; for any other name it only finishes, returning to the screen below.
 */
package com.zenvifen.game1;

import android.content.Intent;
import android.media.MediaPlayer;

/**
 * Ends VideoPlay when its video ends; after the intro "v1" the menu opens.
 */
class VideoPlayCallback implements MediaPlayer.OnCompletionListener {

	final VideoPlay videoPlay;

	VideoPlayCallback(VideoPlay activity) {
		super();
		this.videoPlay = activity;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		if("v1".equals(this.videoPlay.getIntent().getStringExtra("video_name_field"))) {
			this.videoPlay.startActivity(new Intent(this.videoPlay, MenuActivity.class));
		}
		this.videoPlay.finish();
	}
}

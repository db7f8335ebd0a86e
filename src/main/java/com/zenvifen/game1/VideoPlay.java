/*
 * Plays the video named by the video_name_field extra on surfaceView1 through VideoPlayer, with
 * VideoPlayCallback attached. onPause pauses the player, and onResume marks it for resuming.
 */
package com.zenvifen.game1;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.zenvifen.R;
import com.zenvifen.base.BaseActivity;
import com.zenvifen.util.GameConfig;
import com.zenvifen.util.VideoPlayer;

public class VideoPlay extends BaseActivity {

	private boolean wasPaused;

	VideoPlayer videoPlayer;
	SurfaceView videoSurface;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.videoplay);
		this.videoSurface = findViewById(R.id.surfaceView1);

		String extra = this.getIntent().getExtras().getString("video_name_field");
		if(!TextUtils.isEmpty(extra)) {
			// Only "ya.mp4" and "shu.mp4" raise GameConfig.pendingResult, which MenuActivity's
			// onResume consumes to show a result or reward dialog.
			if("ya.mp4".equals(extra) || "shu.mp4".equals(extra)) {
				GameConfig.pendingResult = true;
				this.getIntent().putExtra("video_name_field", extra);
			}

			videoPlayer = new VideoPlayer(videoSurface, extra,
			this, false);
			videoPlayer.setCallback(new VideoPlayCallback(this));
			return;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		videoPlayer.pause();
		this.wasPaused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set only after a pause has been seen, so the first onResume after onCreate leaves the
		// player alone.
		if(this.wasPaused) {
			this.wasPaused = false;
			videoPlayer.resumePending = true;
		}
	}

}

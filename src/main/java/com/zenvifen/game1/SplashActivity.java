/*
 * Launch screen: it records the display size in GameConfig, where GameUiHandler sizes its curtain
 * slides, and schedules SplashToVideoTask after 3000 ms. It also saves the current music volume
 * before setting a new one.
 */
package com.zenvifen.game1;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;

import com.zenvifen.R;
import com.zenvifen.base.BaseActivity;
import com.zenvifen.util.GameConfig;

public class SplashActivity extends BaseActivity {

    Handler delayHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        Display display = getWindowManager().getDefaultDisplay();
        GameConfig.screenWidth = display.getWidth();
        GameConfig.screenHeight = display.getHeight();
        this.delayHandler.postDelayed(new SplashToVideoTask(this), 3000);

        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The music stream goes to 3 or 0 depending on cn.cmgame.billing.b.a.a();
		// MenuActivity.exitGame later writes savedVolume back.
		savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		if(cn.cmgame.billing.b.a.a()) {
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		}
		else{
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
			}
		
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving with Back before the 3000 ms keeps the intro from starting.
        this.delayHandler.removeCallbacksAndMessages(null);
    }
}

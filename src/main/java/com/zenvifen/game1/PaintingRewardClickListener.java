/*
 * Gates the third reward. A click plays the "reward" video in VideoPlay only when the score
 * singleton holds at least 300 or the huaxu___ preference is nonzero; otherwise it shows a hint
 * toast and returns.
 */
package com.zenvifen.game1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenvifen.R;
import com.zenvifen.data.GameDataManager;
import com.zenvifen.util.PrefsHelper;

class PaintingRewardClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	PaintingRewardClickListener(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View view) {
		int unlocked = PrefsHelper.getInt("huaxu___", this.menuActivity);
		// The score comes from GameDataManager here, while the menu buttons read UserPlayScore
		// from preferences. Example: a score of 120 with flag 0 stops after the toast, but flag 1
		// plays anyway.
		if(GameDataManager.getInstance().score < 300) {
			if(unlocked == 0) {
				Toast.makeText(this.menuActivity, this.menuActivity.getResources().getString(R.string.menuactivity_reward_huaxu), Toast.LENGTH_SHORT).show();
				return;
			}
		}
		
		Intent intent = new Intent(this.menuActivity, VideoPlay.class);
		intent.putExtra("video_name_field", "reward");
		this.menuActivity.startActivity(intent);
	}
}

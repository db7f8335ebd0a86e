/*
 * Gates the first reward. A click opens RewardActivity with type "geren_ziliao" only when the
 * score singleton holds at least 100 or the zilaio___ preference is nonzero; otherwise it shows a
 * hint toast and returns.
 */
package com.zenvifen.game1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenvifen.R;
import com.zenvifen.data.GameDataManager;
import com.zenvifen.util.PrefsHelper;

class ProfileRewardClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	ProfileRewardClickListener(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View view) {
		int unlocked = PrefsHelper.getInt("zilaio___", this.menuActivity);
		// The score comes from GameDataManager here, while the menu buttons read UserPlayScore
		// from preferences. Example: a score of 50 with flag 0 stops after the toast, but flag 1
		// opens the page.
		if(GameDataManager.getInstance().score < 100) {
			if(unlocked == 0) {
				Toast.makeText(this.menuActivity, this.menuActivity.getResources().getString(R.string.menuactivity_reward_ziliao), Toast.LENGTH_SHORT).show();
				return;
			}
		}
	
		Intent intent = new Intent(this.menuActivity, RewardActivity.class);
		intent.putExtra("reward_type_field", "geren_ziliao");
		this.menuActivity.startActivity(intent);
	}
}

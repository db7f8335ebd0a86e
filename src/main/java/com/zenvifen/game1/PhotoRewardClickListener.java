/*
 * Opens the photo reward page from the menu when the in-memory score is at least 200 or the
 * "xiezhen___" flag is set; otherwise it shows the locked toast.
 */
package com.zenvifen.game1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenvifen.R;
import com.zenvifen.data.GameDataManager;
import com.zenvifen.util.PrefsHelper;

class PhotoRewardClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	PhotoRewardClickListener(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View view) {
		// The score comes from GameDataManager in memory, not from storage: with 150 and the flag
		// at 1 the page opens, with 150 and the flag at 0 it toasts, and with 300 it opens either
		// way.
		int unlocked = PrefsHelper.getInt("xiezhen___", this.menuActivity);
		// Below 200, the click is blocked only while the "xiezhen___" flag is 0.
		if(GameDataManager.getInstance().score < 200) {
			if(unlocked == 0) {
				Toast.makeText(this.menuActivity, this.menuActivity.getResources().getString(R.string.menuactivity_reward_xiezhen), Toast.LENGTH_SHORT).show();
				return;
			}
		}

		Intent intent = new Intent(this.menuActivity, RewardActivity.class);
		// "geren_xiezhen" makes RewardActivity show only the photo gallery.
		intent.putExtra("reward_type_field", "geren_xiezhen");
		this.menuActivity.startActivity(intent);
	}
}

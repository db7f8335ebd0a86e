/*
 * Finishes RewardActivity, returning to the screen below it.
 */
package com.zenvifen.game1;

import android.view.View;

/**
 * Closes the reward page.
 */
class ReturnClickListener implements View.OnClickListener {

	final RewardActivity rewardActivity;

	ReturnClickListener(RewardActivity activity) {
		super();
		this.rewardActivity = activity;
	}

	@Override
	public void onClick(View view) {
		this.rewardActivity.finish();
	}
}

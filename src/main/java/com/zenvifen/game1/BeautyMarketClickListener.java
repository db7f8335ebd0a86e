/*
 * Opens BeautyMarketActivity when the menu's bt_more button is clicked. The held MenuActivity
 * serves as both the Intent's context and the activity that starts it.
 */
package com.zenvifen.game1;

import android.content.Intent;
import android.view.View;

class BeautyMarketClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	BeautyMarketClickListener(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.menuActivity, BeautyMarketActivity.class);
		this.menuActivity.startActivity(intent);
	}
}

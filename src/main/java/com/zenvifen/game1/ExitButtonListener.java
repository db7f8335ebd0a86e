/*
 * Sends a click on bt_gameover to MenuActivity.exitGame, the same path the back and home keys
 * take.
 */
package com.zenvifen.game1;

import android.view.View;

class ExitButtonListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	ExitButtonListener(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View view) {
		this.menuActivity.exitGame();
	}
}

/*
 * Starts Game without finishing the menu, so the menu stays beneath the match.
 */
package com.zenvifen.game1;

import android.content.Intent;
import android.view.View;

/**
 * Opens a match on top of the menu, which comes back when the match is over.
 */
class StartGameClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	StartGameClickListener(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View view) {
		this.menuActivity.startActivity(new Intent(this.menuActivity, Game.class));
	}
}

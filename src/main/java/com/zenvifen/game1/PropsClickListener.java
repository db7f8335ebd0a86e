/*
 * Starts DaojuActivity without finishing the menu, so its back button returns there.
 */
package com.zenvifen.game1;

import android.content.Intent;
import android.view.View;

/**
 * Opens the props shop on top of the menu.
 */
class PropsClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	PropsClickListener(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View view) {
		this.menuActivity.startActivity(new Intent(this.menuActivity, DaojuActivity.class));
	}
}

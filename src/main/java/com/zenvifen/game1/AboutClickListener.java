/*
 * Each click builds a new alert dialog on the menu showing the about string; OK has no listener,
 * so pressing it only closes the dialog.
 */
package com.zenvifen.game1;

import android.app.AlertDialog;
import android.view.View;

import com.zenvifen.R;

/**
 * Shows the about text in a dialog that OK closes.
 */
class AboutClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	AboutClickListener(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View view) {
		new AlertDialog.Builder(this.menuActivity).setMessage(R.string.about).setPositiveButton(android.R.string.ok, null).show();
	}
}

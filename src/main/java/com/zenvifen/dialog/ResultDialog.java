/*
 * Formats the three numbers into the result string exactly as given, so the caller works out the
 * difference; showDialog does nothing more than show().
 */
package com.zenvifen.dialog;

import android.content.Context;

import com.zenvifen.R;

/**
 * Shows a finished match: the user's wins, the girl's wins and their difference.
 */
public class ResultDialog extends MessageDialog {

	public ResultDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setResult(int userWins, int girlWins, int difference) {
		this.text.setText(getContext().getString(R.string.result, userWins, girlWins, difference));
	}

	public void showDialog() {
		show();
	}
}

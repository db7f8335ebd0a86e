package com.zenvifen.dialog;

import android.content.Context;

import com.zenvifen.R;

/**
 * Shows the points that a won match brought.
 */
public class RewardDialog extends MessageDialog {

	public RewardDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setScore(int score) {
		this.text.setText(getContext().getString(R.string.reward, score));
	}
}

/*
 * Puts the given number straight into the reward string, so the caller passes the level reached
 * and not the raw score.
 */
package com.zenvifen.dialog;

import android.content.Context;

import com.zenvifen.R;

/**
 * Shows the reward level (100, 200 or 300) that the score has reached.
 */
public class RewardDialog extends MessageDialog {

	public RewardDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setScore(int score) {
		this.text.setText(getContext().getString(R.string.reward, score));
	}
}

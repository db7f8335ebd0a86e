package com.zenvifen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zenvifen.R;

/**
 * Shows the points that a won match brought.
 */
public class RewardDialog extends Dialog {

	private final TextView text;

	public RewardDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.dialog_message);
		this.text = findViewById(R.id.dialog_text);
		findViewById(R.id.dialog_close).setOnClickListener(view -> dismiss());
	}

	public void setScore(int score) {
		this.text.setText(getContext().getString(R.string.reward, score));
	}
}

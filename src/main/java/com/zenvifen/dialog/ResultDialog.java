package com.zenvifen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zenvifen.R;

/**
 * Shows a finished match: the user's wins, the girl's wins and their difference.
 */
public class ResultDialog extends Dialog {

	private final TextView text;

	public ResultDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.dialog_message);
		this.text = findViewById(R.id.dialog_text);
		findViewById(R.id.dialog_close).setOnClickListener(view -> dismiss());
	}

	public void setResult(int userWins, int girlWins, int difference) {
		this.text.setText(getContext().getString(R.string.result, userWins, girlWins, difference));
	}

	public void showDialog() {
		show();
	}
}

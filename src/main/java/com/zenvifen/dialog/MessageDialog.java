/*
 * Builds the dialog body from dialog_message once in the constructor and keeps its text view for
 * subclasses to fill; the close button only dismisses the dialog.
 */
package com.zenvifen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zenvifen.R;

/**
 * A dialog with one text and a close button; the game's dialogs fill the text.
 */
class MessageDialog extends Dialog {

	final TextView text;

	MessageDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.dialog_message);
		this.text = findViewById(R.id.dialog_text);
		findViewById(R.id.dialog_close).setOnClickListener(view -> dismiss());
	}
}

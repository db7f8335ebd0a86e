package com.zenvifen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zenvifen.R;

/**
 * The preview card's dialog: the hand that the girl plays next (0 box, 1 scissors, 2 cloth).
 */
public class ItemDialog extends Dialog {

	private final TextView text;

	public ItemDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.dialog_message);
		this.text = findViewById(R.id.dialog_text);
		findViewById(R.id.dialog_close).setOnClickListener(view -> dismiss());
	}

	public void showHand(int hand) {
		String name = getContext().getResources().getStringArray(R.array.hands)[hand];
		this.text.setText(getContext().getString(R.string.prediction, name));
		Drawable image = getContext().getDrawable(R.drawable.hand).mutate();
		image.setLevel(hand);
		this.text.setCompoundDrawablesWithIntrinsicBounds(null, image, null, null);
	}
}

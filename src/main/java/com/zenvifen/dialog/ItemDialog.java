/*
 * Fills the shared message dialog with the name and picture of one hand.
 */
package com.zenvifen.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zenvifen.R;

/**
 * The preview card's dialog: the hand that the girl plays next (0 box, 1 scissors, 2 cloth).
 */
public class ItemDialog extends MessageDialog {

	public ItemDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * hand indexes R.array.hands, so it must be 0 to 2, the range GameLogic draws from. mutate()
	 * keeps the level change from reaching other users of the same drawable, and the picture is
	 * placed above the text.
	 */
	public void showHand(int hand) {
		String name = getContext().getResources().getStringArray(R.array.hands)[hand];
		this.text.setText(getContext().getString(R.string.prediction, name));
		Drawable image = getContext().getDrawable(R.drawable.hand).mutate();
		image.setLevel(hand);
		this.text.setCompoundDrawablesWithIntrinsicBounds(null, image, null, null);
	}
}

/*
 * Opens the item dialog on the game screen and shows the predicted girl hand in it. Each opening
 * spends one stored use from daoju_zhuomian_xianzhika_cache_field, and the button is hidden once
 * none remain.
 */
package com.zenvifen.game1;

import android.view.View;

import com.zenvifen.R;
import com.zenvifen.dialog.ItemDialog;
import com.zenvifen.util.PrefsHelper;

class DaojuButtonListener implements View.OnClickListener {

	final Game game;

	DaojuButtonListener(Game game) {
		super();
		this.game = game;
	}

	@Override
	public void onClick(View view) {
		if(this.game.itemDialog == null) {
			// Built on the first click and kept on Game, so later clicks reuse the same dialog.
			this.game.itemDialog = new ItemDialog(this.game, R.style.translateDialog);
		}

		if(!this.game.itemDialog.isShowing()) {
			this.game.itemDialog.show();
			this.game.itemDialog.showHand(this.game.logic.predictGirlHand());
			// A tap while the dialog is already showing skips this block and spends nothing.
			// Example: a stored 3 becomes 2 and the label reads x2; a stored 1 becomes 0 and the
			// button is hidden.
			int remaining = PrefsHelper.getInt("daoju_zhuomian_xianzhika_cache_field", this.game) - 1;
			PrefsHelper.putInt("daoju_zhuomian_xianzhika_cache_field", remaining, this.game);
			if(remaining == 0) {
				this.game.previewCardButton.setVisibility(View.GONE);
			}

			this.game.previewCardCount.setText("x" + remaining);
			this.game.handler.postDelayed(new ButtonResetRunnable(this), 3000);
		}
	}
}

package com.zenvifen.game1;

import android.view.View;
import android.widget.Gallery;

/**
 * Moves the photo gallery one picture back, stopping at the first.
 */
class GalleryLeftClickListener implements View.OnClickListener {

	final RewardActivity rewardActivity;

	GalleryLeftClickListener(RewardActivity activity) {
		super();
		this.rewardActivity = activity;
	}

	@Override
	public void onClick(View view) {
		Gallery gallery = this.rewardActivity.photoGallery;
		int position = gallery.getSelectedItemPosition();
		if(position > 0) {
			gallery.setSelection(position - 1);
		}
	}
}

package com.zenvifen.game1;

import android.view.View;
import android.widget.Gallery;

/**
 * Moves the photo gallery one picture on, stopping at the last.
 */
class GalleryRightClickListener implements View.OnClickListener {

	final RewardActivity rewardActivity;

	GalleryRightClickListener(RewardActivity activity) {
		super();
		this.rewardActivity = activity;
	}

	@Override
	public void onClick(View view) {
		Gallery gallery = this.rewardActivity.photoGallery;
		int position = gallery.getSelectedItemPosition();
		if(position < gallery.getCount() - 1) {
			gallery.setSelection(position + 1);
		}
	}
}

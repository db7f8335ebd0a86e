/*
 * Moves the gallery's selection by step, only when the new position lies inside its pictures; the
 * one-argument constructor gives a step of -1.
 */
package com.zenvifen.game1;

import android.view.View;
import android.widget.Gallery;

/**
 * Moves the photo gallery one picture back (or, with step 1, on), staying within its pictures.
 */
class GalleryLeftClickListener implements View.OnClickListener {

	final RewardActivity rewardActivity;
	private final int step;

	GalleryLeftClickListener(RewardActivity activity) {
		this(activity, -1);
	}

	GalleryLeftClickListener(RewardActivity activity, int step) {
		super();
		this.rewardActivity = activity;
		this.step = step;
	}

	@Override
	public void onClick(View view) {
		Gallery gallery = this.rewardActivity.photoGallery;
		// With 4 pictures at position 3, step 1 gives 4, which fails the bound, so nothing moves;
		// step -1 from position 0 gives -1, also ignored.
		int position = gallery.getSelectedItemPosition() + this.step;
		if(position >= 0 && position < gallery.getCount()) {
			gallery.setSelection(position);
		}
	}
}

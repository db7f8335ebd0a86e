/*
 * Reuses the bounded move with a step of 1 instead of -1.
 */
package com.zenvifen.game1;

/**
 * Moves the photo gallery one picture on, stopping at the last.
 */
class GalleryRightClickListener extends GalleryLeftClickListener {

	GalleryRightClickListener(RewardActivity activity) {
		super(activity, 1);
	}
}

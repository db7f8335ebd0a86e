/*
 * Feeds RewardActivity's photo gallery. The item count and each image come straight from the
 * activity's rewardImages array, and both item and id are simply the position.
 */
package com.zenvifen.game1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class RewardGalleryAdapter extends BaseAdapter {

	final RewardActivity rewardActivity;
	Context context;

	public RewardGalleryAdapter(RewardActivity activity, Context context) {
		super();
		this.rewardActivity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.rewardActivity.rewardImages.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// A recycled view is reused and only its image changes. FIT_XY is set once, when a new
		// ImageView is made.
		if(convertView == null) {
			imageView = new ImageView(this.rewardActivity);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		else {
			imageView = (ImageView)convertView;
		}

		imageView.setImageResource(this.rewardActivity.rewardImages[position]);
		return imageView;
	}
}

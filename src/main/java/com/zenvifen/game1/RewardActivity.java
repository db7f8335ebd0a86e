/*
 * Shows one reward page picked by the reward_type_field extra. onCreate reads the type, loads the
 * layout and calls initViews, which wires the arrow and return buttons and makes the matching
 * layout visible. For the photo type it also fills the gallery from rewardImages through
 * RewardGalleryAdapter, starting at the first picture.
 */
package com.zenvifen.game1;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.zenvifen.R;
import com.zenvifen.base.BaseActivity;

public class RewardActivity extends BaseActivity {

	private RelativeLayout profileLayout;
	private RelativeLayout photoLayout;
	private RelativeLayout paintingLayout;
	private VideoView rewardVideo;
	
	Gallery photoGallery;
	private ImageView galleryLeftArrow;
	private ImageView galleryRightArrow;
	
	/**
	 * Package-private so RewardGalleryAdapter can read it. It is filled in initViews before the
	 * adapter is set, and its four entries show in array order, starting with bg_reward_24.
	 */
	int[] rewardImages = new int[4];

	private MediaPlayer mediaPlayer = null;
	private String rewardType = "";

	private void initViews()
	{
		rewardImages[0] = R.drawable.bg_reward_24;
		rewardImages[1] = R.drawable.bg_reward_22;
		rewardImages[2] = R.drawable.bg_reward_23;
		rewardImages[3] = R.drawable.bg_reward_21;

		this.profileLayout = this.findViewById(R.id.reward_layout_ziliao);
		this.photoLayout = this.findViewById(R.id.reward_layout_xiezhen);
		this.paintingLayout = this.findViewById(R.id.reward_layout_huaxu);
		
		this.photoGallery = this.findViewById(R.id.reward_gallary_xiezhen);
		this.galleryLeftArrow = this.findViewById(R.id.reward_img_garrary_left);
		this.galleryRightArrow = this.findViewById(R.id.reward_img_garrary_right);
		
		galleryLeftArrow.setOnClickListener(new GalleryLeftClickListener(this));
		galleryRightArrow.setOnClickListener(new GalleryRightClickListener(this));
		
		View returnButton = this.findViewById(R.id.reward_btn_return);
		returnButton.setOnClickListener(new ReturnClickListener(this));

		// Only "geren_ziliao" and "geren_xiezhen" change visibility; any other type leaves the
		// three layouts as the layout file defines them.
		if("geren_ziliao".equals(this.rewardType))
		{
			this.profileLayout.setVisibility(View.VISIBLE);
			this.photoLayout.setVisibility(View.GONE);
			this.paintingLayout.setVisibility(View.GONE);
		}
		else if("geren_xiezhen".equals(this.rewardType))
		{
			this.profileLayout.setVisibility(View.GONE);
			this.photoLayout.setVisibility(View.VISIBLE);
			this.paintingLayout.setVisibility(View.GONE);
			
			RewardGalleryAdapter adapter = new RewardGalleryAdapter(this, this);	
			photoGallery.setAdapter(adapter);
			photoGallery.setSelection(0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launching intent must carry extras; ProfileRewardClickListener supplies
		// "geren_ziliao".
		this.rewardType = this.getIntent().getExtras().getString("reward_type_field");
		if(TextUtils.isEmpty(this.rewardType)) {
			this.finish();
		}

		this.setContentView(R.layout.reward_page_layout);
		this.initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(this.mediaPlayer != null) {
			this.mediaPlayer.release();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		if(this.rewardVideo != null) {
			this.rewardVideo.setVisibility(View.VISIBLE);
			this.rewardVideo.resume();
		}
	}
}

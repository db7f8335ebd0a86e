/*
 * Shows the beauty_market layout; its back button finishes the page, returning to the screen that
 * opened it.
 */
package com.zenvifen.game1;

import android.os.Bundle;

import com.zenvifen.R;
import com.zenvifen.base.BaseActivity;

/**
 * The beauty market's page; its button goes back to the menu.
 */
public class BeautyMarketActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.beauty_market);
		findViewById(R.id.beauty_back).setOnClickListener(view -> finish());
	}
}

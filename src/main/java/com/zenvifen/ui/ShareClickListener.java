/*
 * Builds the share text from the stored score, keeps it on the menu, and starts QQ sign-in with
 * the menu's appId and authScopes.
 */
package com.zenvifen.ui;

import android.view.View;

import com.tencent.auth.QQConnect;
import com.zenvifen.R;
import com.zenvifen.game1.MenuActivity;
import com.zenvifen.util.PrefsHelper;

/**
 * Puts a share text with the score into shareText and asks QQ to sign in; AuthReceiver shares it.
 */
public class ShareClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	public ShareClickListener(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View view) {
		int score = PrefsHelper.getInt("UserPlayScore", this.menuActivity);
		// Set before startAuth so shareText is ready when AuthReceiver gets the token; the score
		// read here is the stored one, not GameDataManager's.
		this.menuActivity.shareText = this.menuActivity.getString(R.string.share_text, score);
		QQConnect.startAuth(this.menuActivity, this.menuActivity.appId, this.menuActivity.authScopes);
	}
}

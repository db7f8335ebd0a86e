/*
 * Runs when the sign-in answer arrives, reads the access token from the intent, and shares the
 * menu's shareText with the menu's appId. It always ends with a toast telling success or failure.
 */
package com.zenvifen.game1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.auth.QQConnect;
import com.zenvifen.R;

/**
 * Takes QQ's sign-in answer and shares the menu's shareText with its access token, if it has one.
 */
class AuthReceiver extends BroadcastReceiver {

	final MenuActivity menuActivity;

	AuthReceiver(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String token = intent.getStringExtra(QQConnect.ACCESS_TOKEN);
		boolean shared = false;
		// A null or empty token skips sharing, so shared stays false and the failure toast shows.
		if(!TextUtils.isEmpty(token)) {
			// The menu's dialog 0 stays up only for the share call and is removed right after it,
			// whatever the call returns.
			this.menuActivity.showDialog(0);
			shared = QQConnect.share(this.menuActivity, this.menuActivity.appId, token, this.menuActivity.shareText);
			this.menuActivity.removeDialog(0);
		}
		Toast.makeText(this.menuActivity, shared ? R.string.share_ok : R.string.share_failed, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Stand-in for QQ's sign-in and share, which can't be had here. The sign-in answers at once with
 * the broadcast "com.tencent.auth.BROWSER" carrying a new access token; the share logs the text.
 */
package com.tencent.auth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

public class QQConnect {

	public static final String ACCESS_TOKEN = "access_token";

	public static void startAuth(Context context, String appId, String scope) {
		Log.i("QQConnect", "sign-in for " + appId + " with " + scope);
		context.sendBroadcast(new Intent("com.tencent.auth.BROWSER").putExtra(ACCESS_TOKEN, UUID.randomUUID().toString()));
	}

	/** Shares the text for the signed-in user; false without a token or a text. */
	public static boolean share(Context context, String appId, String accessToken, String text) {
		if(TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(text)) {
			return false;
		}
		Log.i("QQConnect", "shared: " + text);
		return true;
	}
}

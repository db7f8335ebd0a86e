/*
 * Every call reopens the private "game" preferences file. putInt writes with commit, so the value
 * is stored before it returns, and a later getInt sees it at once.
 */
package com.zenvifen.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the game's numbers: score, win tallies, preview cards and unlock flags. An unset key reads 0.
 */
public class PrefsHelper {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("game", Context.MODE_PRIVATE);
	}

	public static int getInt(String key, Context context) {
		return prefs(context).getInt(key, 0);
	}

	public static void putInt(String key, int value, Context context) {
		prefs(context).edit().putInt(key, value).commit();
	}
}

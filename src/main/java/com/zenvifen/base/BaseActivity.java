/*
 * Gives every screen one shared static, savedVolume, so a level saved by one activity can be
 * restored by another.
 */
package com.zenvifen.base;

import android.app.Activity;

/**
 * The base of every screen. savedVolume is the music level from before the game changed it:
 * SplashActivity fills it and MenuActivity restores it on exit, so all screens share it.
 */
public class BaseActivity extends Activity {

	protected static int savedVolume;
}

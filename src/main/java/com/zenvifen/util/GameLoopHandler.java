/*
 * Bound to the main looper, so its messages run on the UI thread whichever thread creates it.
 */
package com.zenvifen.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler that the game's message chain runs on.
 */
public class GameLoopHandler extends Handler {

	/** The what of the delayed message queued last. */
	public static int pendingWhat;

	public GameLoopHandler() {
		super(Looper.getMainLooper());
	}
}

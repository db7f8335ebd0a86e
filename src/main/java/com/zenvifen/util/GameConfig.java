/*
 * Static fields that last as long as the process; the screen size reads 0 until something stores
 * it.
 */
package com.zenvifen.util;

/**
 * Values shared by all screens while the game runs.
 */
public class GameConfig {

	public static int screenWidth;
	public static int screenHeight;

	/** Set while a result video plays; the menu's next resume shows that result. */
	public static boolean pendingResult;
}

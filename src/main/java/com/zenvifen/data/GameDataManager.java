/*
 * Holds the score for the running process in a single eager instance; it starts at 0 and is never
 * read from storage here.
 */
package com.zenvifen.data;

/**
 * Keeps this run's score in memory; a won match adds its points here and to the stored "UserPlayScore".
 */
public class GameDataManager {

	private static final GameDataManager instance = new GameDataManager();

	public int score;

	public static GameDataManager getInstance() {
		return instance;
	}
}

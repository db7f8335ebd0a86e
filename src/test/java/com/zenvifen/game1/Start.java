/*
 * After launching through launchToMenu, prints the menu's score text and whether each tile's
 * background is the open reward image; it checks nothing.
 */
package com.zenvifen.game1;

import com.zenvifen.R;

import org.junit.Test;

/**
 * Starts the app in Robolectric: the 3 s splash, the intro video, then prints what the menu shows.
 * Run it with: mvn -q test -Dtest=Start
 */
public class Start extends Screens {

	@Test
	public void start() {
		MenuActivity menu = launchToMenu();
		System.out.println("Menu: " + text(menu.findViewById(R.id.tvCurScore)));
		for(int tile : TILES) {
			System.out.println("  tile " + text(menu.findViewById(tile)) + ": " + (isOpen(menu, tile) ? "open" : "closed"));
		}
	}
}

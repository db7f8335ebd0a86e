/*
 * MenuActivity.exitGame passes this to cn.cmgame.billing.b.a.a. Its a() finishes the menu and its
 * b() does nothing.
 */
package com.zenvifen.game1;

class MenuExitCallback implements cn.cmgame.billing.b.d {

	final MenuActivity menuActivity;

	MenuExitCallback(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void a() {
		this.menuActivity.finish();
	}

	@Override
	public void b() {
	}
}

/*
 * Hands the menu activity to cn.cmgame.billing.b.a.a when bt_moregirl is clicked, the same call
 * onCreate makes; nothing else happens.
 */
package com.zenvifen.game1;

import android.view.View;

class MoreGamesClickListener implements View.OnClickListener {

	final MenuActivity menuActivity;

	MoreGamesClickListener(MenuActivity activity) {
		super();
		this.menuActivity = activity;
	}

	@Override
	public void onClick(View view) {
		cn.cmgame.billing.b.a.a(this.menuActivity);
	}
}

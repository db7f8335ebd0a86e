/*
 * Sets the girl's face for the round's result, then plays a hop whose end posts the matching
 * message to Game.handler.
 */
package com.zenvifen.game1;

import com.zenvifen.R;

/**
 * The girl: her face at the tally, then an animation whose end tells Game.handler the round's end.
 */
class GirlActor {

	final Game game;

	GirlActor(Game game) {
		super();
		this.game = game;
	}

	void onUserWin() {
		this.game.girlImage.setImageResource(R.drawable.girl_sad);
	}

	void onGirlWin() {
		this.game.girlImage.setImageResource(R.drawable.girl_happy);
	}

	void onDraw() {
		this.game.girlImage.setImageResource(R.drawable.girl_calm);
	}

	void playWin() {
		play(106);
	}

	void playLose() {
		play(107);
	}

	void playDraw() {
		play(108);
	}

	// She hops once; the end of the hop posts what.
	private void play(int what) {
		// Rises 40 px over 500 ms; the end action snaps her back to 0 and posts the message, so
		// the handler's next step waits for the hop to finish.
		this.game.girlImage.animate().translationY(-40f).setDuration(500).withEndAction(() -> {
			this.game.girlImage.setTranslationY(0f);
			this.game.handler.sendEmptyMessage(what);
		});
	}
}

/*
 * Settles each round from two hand numbers. It keeps the girl's next hand drawn in advance, so the
 * preview card can read it before the tap. The match tallies change only when the caller calls
 * addUserWin or addGirlWin.
 */
package com.zenvifen.game1;

import java.util.Random;

/**
 * The rules: hand 0 (box) beats 1 (scissors), 1 beats 2 (cloth), 2 beats 0. The girl's hand is
 * drawn a round ahead, so that the preview card can tell it.
 */
class GameLogic {

	private final Random random = new Random();
	private int girlHand;
	private int nextGirlHand = this.random.nextInt(3);

	/** 3 when the user won the round, 4 when the girl did, 5 for a draw. */
	int result;
	int userWins;
	int girlWins;

	/** Plays the user's hand against the girl's drawn one, and draws her next. */
	void play(int userHand) {
		// The hand shown by predictGirlHand before this call is the one played now; a new one is
		// drawn for the next round.
		this.girlHand = this.nextGirlHand;
		this.nextGirlHand = this.random.nextInt(3);
		// For user hand 1: against 1 the result is 5; against 2, (1+1)%3 = 2, so 3; against 0 it
		// is 4.
		if(userHand == this.girlHand) {
			this.result = 5;
		}
		else if((userHand + 1) % 3 == this.girlHand) {
			this.result = 3;
		}
		else {
			this.result = 4;
		}
	}

	void addUserWin() {
		this.userWins++;
	}

	void addGirlWin() {
		this.girlWins++;
	}

	int getMaxWins() {
		return Math.max(this.userWins, this.girlWins);
	}

	/**
	 * Clears only the tallies; the result and the two drawn hands are kept.
	 */
	void reset() {
		this.userWins = 0;
		this.girlWins = 0;
	}

	int getGirlHand() {
		return this.girlHand;
	}

	int predictGirlHand() {
		return this.nextGirlHand;
	}
}

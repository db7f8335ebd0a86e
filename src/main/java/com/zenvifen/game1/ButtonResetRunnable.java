/*
 * Keeps the listener only to reach its game's itemDialog, which running it dismisses.
 */
package com.zenvifen.game1;

/**
 * Posted by DaojuButtonListener: closes the preview card's dialog 3 s after it opened.
 */
class ButtonResetRunnable implements Runnable {

	final DaojuButtonListener daojuButtonListener;

	ButtonResetRunnable(DaojuButtonListener listener) {
		super();
		this.daojuButtonListener = listener;
	}

	@Override
	public void run() {
		this.daojuButtonListener.game.itemDialog.dismiss();
	}
}

/*
 * Drives a round's reveal on the UI thread as a chain of messages, where each step schedules the
 * next. 110 slides the girl's hand in, 109 relays to 99, and 99 books the result and updates the
 * score labels. 112 then opens the curtains, 111 hides the choice and cover layouts, and 100 plays
 * the result sound and animation. Every delayed send also writes its code into the static
 * GameLoopHandler.pendingWhat. Codes 105 to 108 restart or advance rounds, and all state lives on
 * the shared Game and its logic.
 */
package com.zenvifen.game1;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.zenvifen.util.GameConfig;
import com.zenvifen.util.GameLoopHandler;

class GameUiHandler extends GameLoopHandler {

	final Game game;

	GameUiHandler(Game game) {
		super();
		this.game = game;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what) {
			case 99: {
				// Result 3 is a user win, 4 a girl win and 5 a draw. Any other value scores
				// nothing but still moves on to 112.
				switch(this.game.logic.result) {
						case 3: {
							this.game.logic.addUserWin();
							this.game.userScoreText.setText("\u6211\uff1a" + this.game.logic.userWins);
							this.game.girlActor.onUserWin();
							break;
						}
						case 4: {
							this.game.logic.addGirlWin();
							this.game.girlScoreText.setText("\u5c0f\u96e8\uff1a" + this.game.logic.girlWins);
							this.game.girlActor.onGirlWin();
							break;
						}
						case 5: {
							this.game.girlActor.onDraw();
						}
					}

					this.sendMessageDelayed(this.obtainMessage(112), 1400);
					GameLoopHandler.pendingWhat = 112;
				break;
			}
			case 100: {
				switch(this.game.logic.result) {
					case 3: {
						this.game.sound.play("win.mp3");
						this.game.girlActor.playWin();
						break;
					}
					case 4: {
						this.game.sound.play("lose.mp3");
						this.game.girlActor.playLose();
						break;
					}
					case 5: {
						this.game.sound.play("ping.mp3");
						this.game.girlActor.playDraw();
						break;
					}
				}

				break;
			}
			case 105: {
				this.game.resetRound();
				this.game.choiceLayout.setVisibility(View.VISIBLE);
				break;
			}
			// Codes 106, 107 and 108 behave alike. At exactly 5 wins for either side, the match
			// ends: Game sets an extra on a VideoPlay intent, the logic is reset, VideoPlay starts
			// and Game finishes. Below 5 the next round starts, and above 5 nothing happens.
			case 106: {
				if(this.game.logic.getMaxWins() == 5) {
					Intent intent = new Intent(this.game, VideoPlay.class);
					this.game.setVideoExtra(intent);
					this.game.logic.reset();
					this.game.startActivity(intent);
					this.game.finish();
				}
				else {
					if(this.game.logic.getMaxWins() >= 5) {
						break;
					}
					else {
						this.game.nextRound();
					}
				}

				break;
			}
			case 107: {
				if(this.game.logic.getMaxWins() == 5) {
					Intent intent = new Intent(this.game, VideoPlay.class);
					this.game.setVideoExtra(intent);
					this.game.logic.reset();
					this.game.startActivity(intent);
					this.game.finish();
				}
				else {
					if(this.game.logic.getMaxWins() >= 5) {
						break;
					}

					this.game.nextRound();
				}

				break;
			}
			case 108: {
				if(this.game.logic.getMaxWins() == 5) {
					Intent intent = new Intent(this.game, VideoPlay.class);
					this.game.setVideoExtra(intent);
					this.game.logic.reset();
					this.game.startActivity(intent);
					this.game.finish();
				}
				else {
					if(this.game.logic.getMaxWins() >= 5) {
						break;
					}

					this.game.nextRound();
				}

				break;
			}
			case 109: {
				this.sendMessage(this.obtainMessage(99));
				break;
			}
			case 110: {
				this.game.girlHandImage.setVisibility(View.VISIBLE);
				// The hand starts 385 px to the right and slides into place over 400 ms,
				// accelerating. Message 109 is posted after the same 400 ms, so scoring begins as
				// the slide ends.
				this.game.girlHandAnim = new TranslateAnimation(385f, 0f, 0f, 0f);
				this.game.girlHandAnim.setDuration(400);
				this.game.girlHandImage.startAnimation(this.game.girlHandAnim);
				this.game.girlHandAnim.setFillAfter(true);
				this.game.girlHandAnim.setInterpolator(new AccelerateInterpolator());
				this.sendMessageDelayed(this.obtainMessage(109), 400);
				GameLoopHandler.pendingWhat = 109;
				// Hand codes 0, 1 and 2 each pick their own sound; any other code plays none.
				switch(this.game.logic.getGirlHand()) {
					case 0: {
						this.game.sound.play("girlhand_box.mp3");
						break;
					}
					case 1: {
						this.game.sound.play("girlhand_scissors.mp3");
						break;
					}
					case 2: {
						this.game.sound.play("girlhand_cloth.mp3");
						break;
					}
				}

				break;
			}
			case 111: {
				this.game.choiceLayout.setVisibility(View.GONE);
				this.game.coverLayout.setVisibility(View.GONE);
				this.sendMessage(this.obtainMessage(100));
				break;
			}
			case 112: {
				// The top curtain rises by half the screen height recorded by SplashActivity, and
				// the bottom one drops by the full height. Both take 700 ms and stay at their end
				// positions, and 111 is posted after the same 700 ms.
				this.game.topCurtainAnim = new TranslateAnimation(0f, 0f, 0f, -GameConfig.screenHeight / 2);
				this.game.topCurtainAnim.setDuration(700);
				this.game.topCurtainAnim.setFillAfter(true);
				this.game.topCurtain.startAnimation(this.game.topCurtainAnim);
				this.game.bottomCurtainAnim = new TranslateAnimation(0f, 0f, 0f, GameConfig.screenHeight);
				this.game.bottomCurtainAnim.setDuration(700);
				this.game.bottomCurtainAnim.setFillAfter(true);
				this.game.bottomCurtain.startAnimation(this.game.bottomCurtainAnim);
				this.game.resultLayout.setVisibility(View.VISIBLE);
				this.sendMessageDelayed(this.obtainMessage(111), 700);
				GameLoopHandler.pendingWhat = 111;
				break;
			}
		}
	}
}

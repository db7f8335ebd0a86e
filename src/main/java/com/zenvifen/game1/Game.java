/*
 * Finds the match's views, links each hand button to playRound with its hand number, and shows the
 * stored preview card count. playRound feeds the hand to GameLogic, shows the girl's drawn hand,
 * and passes the round to GameUiHandler through message 110. resetRound is what lets the next tap
 * through, and setVideoExtra writes the end-of-match tallies and score. GameUiHandler and
 * GirlActor share this activity's views.
 */
package com.zenvifen.game1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvifen.R;
import com.zenvifen.base.BaseActivity;
import com.zenvifen.data.GameDataManager;
import com.zenvifen.dialog.ItemDialog;
import com.zenvifen.util.PrefsHelper;
import com.zenvifen.util.SoundPlayer;

/**
 * One match against the girl, first to 5 round wins. A tap on a hand starts the round that
 * GameUiHandler runs.
 */
public class Game extends BaseActivity {

	final GameLogic logic = new GameLogic();
	final GirlActor girlActor = new GirlActor(this);
	final GameUiHandler handler = new GameUiHandler(this);
	SoundPlayer sound;
	ItemDialog itemDialog;
	/**
	 * Set by playRound and cleared only by resetRound, so every hand tap is ignored from one tap
	 * until that round is reset.
	 */
	private boolean roundRunning;

	TextView userScoreText;
	TextView girlScoreText;
	TextView previewCardCount;
	View previewCardButton;
	View choiceLayout;
	View coverLayout;
	View resultLayout;
	ImageView girlImage;
	ImageView girlHandImage;
	ImageView topCurtain;
	ImageView bottomCurtain;
	TranslateAnimation girlHandAnim;
	TranslateAnimation topCurtainAnim;
	TranslateAnimation bottomCurtainAnim;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.game);
		this.sound = new SoundPlayer(this);
		this.userScoreText = findViewById(R.id.userScoreText);
		this.girlScoreText = findViewById(R.id.girlScoreText);
		this.previewCardCount = findViewById(R.id.previewCardCount);
		this.previewCardButton = findViewById(R.id.previewCardButton);
		this.choiceLayout = findViewById(R.id.choiceLayout);
		this.coverLayout = findViewById(R.id.coverLayout);
		this.resultLayout = findViewById(R.id.resultLayout);
		this.girlImage = findViewById(R.id.girlImage);
		this.girlHandImage = findViewById(R.id.girlHandImage);
		this.topCurtain = findViewById(R.id.topCurtain);
		this.bottomCurtain = findViewById(R.id.bottomCurtain);

		// This order gives box 0, scissors 1, cloth 2, the hand numbers GameLogic uses.
		int[] hands = {R.id.hand_box, R.id.hand_scissors, R.id.hand_cloth};
		for(int i = 0; i < hands.length; i++) {
			// The copy is needed because the lambda may capture only an effectively final local,
			// and i changes.
			final int hand = i;
			findViewById(hands[i]).setOnClickListener(view -> playRound(hand));
		}

		// An unset key reads 0, which hides the preview button and shows "x0".
		int cards = PrefsHelper.getInt("daoju_zhuomian_xianzhika_cache_field", this);
		this.previewCardCount.setText("x" + cards);
		this.previewCardButton.setVisibility(cards > 0 ? View.VISIBLE : View.GONE);
		this.previewCardButton.setOnClickListener(new DaojuButtonListener(this));
	}

	/** Plays the tapped hand; taps while a round runs are ignored. */
	void playRound(int hand) {
		if(this.roundRunning) {
			return;
		}
		this.roundRunning = true;
		this.logic.play(hand);
		// The level picks the picture of the hand play just drew for the girl.
		this.girlHandImage.setImageLevel(this.logic.getGirlHand());
		// Message 110 hands the rest of the round to GameUiHandler.
		this.handler.sendEmptyMessage(110);
	}

	/** Closes the curtains over the girl and readies the next round through 105. */
	void nextRound() {
		this.topCurtain.clearAnimation();
		this.bottomCurtain.clearAnimation();
		this.handler.sendEmptyMessage(105);
	}

	/**
	 * Undoes one round's display: it stops and hides the girl's hand, hides the result, shows the
	 * cover again, and only then lets hand taps through.
	 */
	void resetRound() {
		this.girlHandImage.clearAnimation();
		this.girlHandImage.setVisibility(View.INVISIBLE);
		this.resultLayout.setVisibility(View.INVISIBLE);
		this.coverLayout.setVisibility(View.VISIBLE);
		this.roundRunning = false;
	}

	/**
	 * Called when a side reaches 5: picks the result video, stores both tallies for the menu, and
	 * adds 100 points for a won match.
	 */
	void setVideoExtra(Intent intent) {
		// Only an exact 5 for the user counts as a won match; for example 5 to 3 picks ya.mp4,
		// stores 5 and 3, and raises a stored score of 150 to 250.
		boolean userWon = this.logic.userWins == 5;
		intent.putExtra("video_name_field", userWon ? "ya.mp4" : "shu.mp4");
		PrefsHelper.putInt("userWinCount", this.logic.userWins, this);
		PrefsHelper.putInt("girlWinCount", this.logic.girlWins, this);
		if(userWon) {
			PrefsHelper.putInt("UserPlayScore", PrefsHelper.getInt("UserPlayScore", this) + 100, this);
			GameDataManager.getInstance().score += 100;
		}
	}
}

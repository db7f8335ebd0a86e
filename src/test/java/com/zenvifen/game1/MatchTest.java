/*
 * Drives the match screen through clicks and the simulated clock, using the Screens helpers for
 * time, activity hand-off and video playback. Each round is steered by asking GameLogic for the
 * girl's next hand before tapping, so outcomes are chosen rather than random. That relies on
 * predictGirlHand returning the hand the next play uses, which eachPairOfHandsHasItsWinner checks.
 */
package com.zenvifen.game1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenvifen.R;
import com.zenvifen.data.GameDataManager;
import com.zenvifen.util.PrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MatchTest extends Screens {

	static final int[] HANDS = {R.id.hand_box, R.id.hand_scissors, R.id.hand_cloth};

	/** Taps the hand that wins (1), draws (0) or loses (-1) against the girl's next hand. */
	static void tap(Game game, int outcome) {
		// Picks the user's hand from the predicted girl hand g: a win is g-1, a draw g and a loss
		// g+1, all mod 3. The +3 keeps the dividend non-negative: for g = 0 and a win, Java gives
		// -1 % 3 = -1, while (0+3-1)%3 = 2. HANDS must be in the order of GameLogic's hand
		// numbers.
		game.findViewById(HANDS[(game.logic.predictGirlHand() + 3 - outcome) % 3]).performClick();
	}

	@Test
	public void aRoundRunsFromTheTapToTheNextChoicesAndFiveWinsEndTheMatch() {
		MenuActivity menu = launchToMenu();
		menu.findViewById(R.id.bt_startgame).performClick();
		Game game = next(menu, Game.class);
		tap(game, 1);
		// The waits trace one round. The user's score updates within 700 ms, results and choices
		// are both shown by 2200 ms, the choices are hidden at 2900 ms and back at 3900 ms, so
		// 4000 ms per later round is enough.
		idle(700);
		assertEquals("我：1", text(game.findViewById(R.id.userScoreText)));
		idle(1500);
		assertEquals(View.VISIBLE, game.resultLayout.getVisibility());
		assertEquals(View.VISIBLE, game.choiceLayout.getVisibility());
		idle(700);
		assertEquals(View.GONE, game.choiceLayout.getVisibility());
		idle(1000);
		assertEquals(View.VISIBLE, game.choiceLayout.getVisibility());

		for(int round = 2; round <= 5; round++) {
			tap(game, 1);
			idle(4000);
		}
		assertTrue(game.isFinishing());
		VideoPlay video = next(game, VideoPlay.class);
		assertEquals("ya.mp4", video.getIntent().getStringExtra("video_name_field"));
		assertEquals(5, PrefsHelper.getInt("userWinCount", menu));
		assertEquals(100, PrefsHelper.getInt("UserPlayScore", menu));
		assertEquals(100, GameDataManager.getInstance().score);
		playToEnd(video);
		resumeMenu();
		assertEquals("恭喜积分达到100！", AppTest.dialogText());
	}

	@Test
	public void theGirlsFifthWinEndsTheMatchWithoutPointsAndDrawsDoNotCount() {
		Game game = Robolectric.setupActivity(Game.class);
		for(int round = 1; round <= 5; round++) {
			// Each round is a draw, then a girl win. After the draw, the girl's score still shows
			// the previous round's count.
			tap(game, 0);
			idle(4000);
			assertEquals("小雨：" + (round - 1), text(game.findViewById(R.id.girlScoreText)));
			tap(game, -1);
			idle(4000);
			assertEquals(round == 5, game.isFinishing());
		}
		assertEquals("shu.mp4", next(game, VideoPlay.class).getIntent().getStringExtra("video_name_field"));
		assertEquals("我：0", text(game.findViewById(R.id.userScoreText)));
		assertEquals(5, PrefsHelper.getInt("girlWinCount", game));
		assertEquals(0, PrefsHelper.getInt("UserPlayScore", game));
		assertEquals(0, game.logic.getMaxWins());
	}

	@Test
	public void eachPairOfHandsHasItsWinner() {
		GameLogic logic = new GameLogic();
		// [user][girl]: 3 the user wins, 4 the girl wins, 5 a draw
		int[][] expected = {{5, 3, 4}, {4, 5, 3}, {3, 4, 5}};
		for(int i = 0; i < 30; i++) {
			int girl = logic.predictGirlHand();
			logic.play(i % 3);
			assertEquals(girl, logic.getGirlHand());
			assertEquals(expected[i % 3][girl], logic.result);
		}
	}

	@Test
	public void thePreviewCardShowsTheGirlsNextHandAndIsSpent() {
		PrefsHelper.putInt("daoju_zhuomian_xianzhika_cache_field", 1, Robolectric.setupActivity(MenuActivity.class));
		Game game = Robolectric.setupActivity(Game.class);
		assertEquals("x1", text(game.findViewById(R.id.previewCardCount)));
		game.previewCardButton.performClick();
		assertTrue(game.itemDialog.isShowing());
		String hand = game.getResources().getStringArray(R.array.hands)[game.logic.predictGirlHand()];
		assertEquals("小雨下一手出：" + hand, AppTest.dialogText());
		assertEquals("x0", text(game.findViewById(R.id.previewCardCount)));
		assertEquals(View.GONE, game.previewCardButton.getVisibility());
		assertEquals(0, PrefsHelper.getInt("daoju_zhuomian_xianzhika_cache_field", game));
		idle(3000);
		assertFalse(game.itemDialog.isShowing());

		int predicted = game.logic.predictGirlHand();
		tap(game, 0);
		assertEquals(predicted, game.logic.getGirlHand());
	}
}

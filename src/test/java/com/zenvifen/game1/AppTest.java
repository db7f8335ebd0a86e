/*
 * Drives the splash, the intro video, the menu and its side screens through Robolectric with the
 * helpers of Screens. Most tests launch to the menu, change stored prefs or in-memory statics,
 * then check views, toasts, dialogs, logs and the next started activity. The stored prefs and
 * static values are what pass data between screens.
 */
package com.zenvifen.game1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;

import com.zenvifen.R;
import com.zenvifen.data.GameDataManager;
import com.zenvifen.util.GameConfig;
import com.zenvifen.util.PrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** What starts at the splash and the menu; the match is in MatchTest. */
public class AppTest extends Screens {

	/**
	 * Reads the dialog_text view of the latest dialog, which is where every MessageDialog subclass
	 * writes its text.
	 */
	static String dialogText() {
		return text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text));
	}

	@Test
	public void splashStoresTheScreenSetsTheMusicAndStartsTheIntro() {
		for(boolean musicOn : new boolean[] {true, false}) {
			cn.cmgame.billing.b.a.musicOn = musicOn;
			SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
			assertEquals(320, GameConfig.screenWidth);
			assertEquals(470, GameConfig.screenHeight);
			assertEquals(musicOn ? 3 : 0, splash.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
			idle(2950);
			assertFalse(splash.isFinishing());
			idle(50);
			assertTrue(splash.isFinishing());
			assertEquals("v1", next(splash, VideoPlay.class).getIntent().getStringExtra("video_name_field"));
		}
		// A splash left with back and destroyed must start nothing, even after the full 3000 ms.
		ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
		left.get().onBackPressed();
		left.pause().stop().destroy();
		idle(3000);
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}

	@Test
	public void theIntroOpensTheMenuAndAPausedVideoGoesOnWhereItStopped() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		ActivityController<VideoPlay> controller = video(menu, "v1");
		VideoPlay play = controller.get();
		createSurface(play);
		idle(400);
		controller.pause().resume();
		createSurface(play);
		idle(CLIP_MS - 450);
		assertFalse(play.isFinishing());
		idle(100);
		assertTrue(play.isFinishing());
		next(play, MenuActivity.class);

		// A video other than "v1" ends by finishing without starting anything.
		play = video(menu, "reward").get();
		playToEnd(play);
		assertTrue(play.isFinishing());
		assertNull(shadowOf(play).getNextStartedActivity());
	}

	@Test
	public void theMenuShowsTheScoreAndOpensTheTiersByScoreOrFlags() {
		MenuActivity menu = launchToMenu();
		// score, profile flag, photo flag -> the three tiles open
		int[][] cases = {{200, 0, 0, 1, 1, 0}, {0, 1, 0, 1, 0, 0}, {0, 0, 1, 0, 0, 0}};
		for(int[] c : cases) {
			PrefsHelper.putInt("UserPlayScore", c[0], menu);
			PrefsHelper.putInt("zilaio___", c[1], menu);
			PrefsHelper.putInt("xiezhen___", c[2], menu);
			resumeMenu();
			assertEquals("当前积分 " + c[0], text(menu.findViewById(R.id.tvCurScore)));
			for(int i = 0; i < 3; i++) {
				assertEquals(c[3 + i] == 1, isOpen(menu, TILES[i]));
			}
		}
	}

	@Test
	public void afterAResultVideoTheMenuShowsTheResultOrTheReward() {
		// With no result video played, resuming the menu must show no dialog.
		MenuActivity menu = launchToMenu();
		ShadowDialog.reset();
		resumeMenu();
		assertNull(ShadowDialog.getLatestDialog());

		// After "shu.mp4" with tallies 3 and 5, the result dialog shows 3, 5 and 3 - 5 = -2.
		PrefsHelper.putInt("userWinCount", 3, menu);
		PrefsHelper.putInt("girlWinCount", 5, menu);
		playToEnd(video(menu, "shu.mp4").get());
		resumeMenu();
		assertEquals("我：3　小雨：5　相差：-2", dialogText());

		// After "ya.mp4" with a stored score of 250, the reward dialog names 200, the highest of
		// 100, 200 and 300 not above 250.
		PrefsHelper.putInt("UserPlayScore", 250, menu);
		playToEnd(video(menu, "ya.mp4").get());
		resumeMenu();
		assertEquals("恭喜积分达到200！", dialogText());
	}

	@Test
	public void theVolumeButtonSwitchesMusicBetweenOffAndThree() {
		MenuActivity menu = launchToMenu();
		for(int volume : new int[] {0, 3}) {
			menu.findViewById(R.id.bt_set).performClick();
			assertEquals(volume, menu.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
		}
	}

	@Test
	public void exitRestoresTheSavedVolumeAndClosesOnlyWhenConfirmed() {
		Robolectric.setupActivity(Game.class).getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		MenuActivity menu = launchToMenu();
		menu.findViewById(R.id.bt_gameover).performClick();
		assertEquals(7, menu.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(menu.isFinishing());

		// Back and home must both be consumed and show the exit question; only the positive answer
		// finishes the menu.
		for(int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
			ShadowDialog.reset();
			assertTrue(menu.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
			assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		}
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void shareSignsInAndSharesTheScore() {
		MenuActivity menu = launchToMenu();
		PrefsHelper.putInt("UserPlayScore", 200, menu);
		menu.findViewById(R.id.bt_share).performClick();
		idle(0);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.shareText.contains("200"));
		assertEquals("shared: " + menu.shareText, ShadowLog.getLogsForTag("QQConnect").get(1).msg);

		// A sign-in broadcast carrying no token must give the failure toast and leave QQConnect's
		// log empty, because AuthReceiver skips the share.
		ShadowLog.reset();
		menu.sendBroadcast(new Intent("com.tencent.auth.BROWSER"));
		idle(0);
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("QQConnect").isEmpty());
	}

	@Test
	public void unpaidPropsGrantNothingAndPaidOnesGrantTheirItem() {
		MenuActivity menu = launchToMenu();
		menu.findViewById(R.id.bt_props).performClick();
		DaojuActivity shop = next(menu, DaojuActivity.class);
		for(boolean paid : new boolean[] {false, true}) {
			cn.cmgame.billing.b.a.paid = paid;
			ShadowToast.reset();
			for(int item : new int[] {R.id.daoju_iap2, R.id.daoju_iap3, R.id.daoju_iap4, R.id.daoju_iap5}) {
				shop.findViewById(item).performClick();
				assertEquals(paid ? null : "支付失败", ShadowToast.getTextOfLatestToast());
			}
			resumeMenu();
			for(int tile : TILES) {
				assertEquals(paid, isOpen(menu, tile));
			}
			// A new Game is set up here because the preview button is decided only in onCreate.
			Game game = Robolectric.setupActivity(Game.class);
			assertEquals(paid ? View.VISIBLE : View.GONE, game.previewCardButton.getVisibility());
			assertEquals(paid ? 5 : 0, PrefsHelper.getInt("daoju_zhuomian_xianzhika_cache_field", game));
		}
		shop.findViewById(R.id.daoju_back).performClick();
		assertTrue(shop.isFinishing());
	}

	/**
	 * Checks that exactly one of the ziliao, xiezhen and huaxu layouts is shown, the one at index
	 * page.
	 */
	static void assertShows(RewardActivity reward, int page) {
		int[] pages = {R.id.reward_layout_ziliao, R.id.reward_layout_xiezhen, R.id.reward_layout_huaxu};
		for(int i = 0; i < 3; i++) {
			assertEquals(i == page, reward.findViewById(pages[i]).isShown());
		}
	}

	@Test
	public void lockedTilesToastAndOpenTilesShowTheirReward() {
		MenuActivity menu = launchToMenu();
		int[] locked = {R.string.menuactivity_reward_ziliao, R.string.menuactivity_reward_xiezhen, R.string.menuactivity_reward_huaxu};
		for(int i = 0; i < 3; i++) {
			touch(menu.findViewById(TILES[i]));
			assertEquals(menu.getString(locked[i]), ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(menu).getNextStartedActivity());
		}

		PrefsHelper.putInt("zilaio___", 1, menu);
		touch(menu.findViewById(TILES[0]));
		RewardActivity profile = next(menu, RewardActivity.class);
		assertShows(profile, 0);
		profile.findViewById(R.id.reward_btn_return).performClick();
		assertTrue(profile.isFinishing());

		GameDataManager.getInstance().score = 300;
		touch(menu.findViewById(TILES[1]));
		RewardActivity photos = next(menu, RewardActivity.class);
		assertShows(photos, 1);
		Gallery gallery = photos.photoGallery;
		assertEquals(4, gallery.getCount());
		assertEquals(R.drawable.bg_reward_24, photos.rewardImages[gallery.getSelectedItemPosition()]);
		// Each arrow moves one picture, and stops at the ends.
		photos.findViewById(R.id.reward_img_garrary_left).performClick();
		assertEquals(0, gallery.getSelectedItemPosition());
		for(int position : new int[] {1, 2, 3, 3}) {
			photos.findViewById(R.id.reward_img_garrary_right).performClick();
			assertEquals(position, gallery.getSelectedItemPosition());
		}
		photos.findViewById(R.id.reward_img_garrary_left).performClick();
		assertEquals(2, gallery.getSelectedItemPosition());

		// The third tile plays the "reward" video instead of opening a page.
		touch(menu.findViewById(TILES[2]));
		assertEquals("reward", next(menu, VideoPlay.class).getIntent().getStringExtra("video_name_field"));
	}

	@Test
	public void beautyMarketOpensAndGoesBack() {
		MenuActivity menu = launchToMenu();
		menu.findViewById(R.id.bt_more).performClick();
		BeautyMarketActivity market = next(menu, BeautyMarketActivity.class);
		market.findViewById(R.id.beauty_back).performClick();
		assertTrue(market.isFinishing());
	}

	@Test
	public void aboutShowsTheAboutText() {
		MenuActivity menu = launchToMenu();
		menu.findViewById(R.id.bt_about_1).performClick();
		assertEquals(menu.getString(R.string.about), text(ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)));
	}

	@Test
	public void moreGamesReachesTheSdk() {
		MenuActivity menu = launchToMenu();
		ShadowLog.reset();
		menu.findViewById(R.id.bt_moregirl).performClick();
		assertEquals("more games from MenuActivity", ShadowLog.getLogsForTag("cmgame").get(0).msg);
	}
}

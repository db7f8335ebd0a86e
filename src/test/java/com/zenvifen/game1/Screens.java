/*
 * Base for the Robolectric screen tests: it fixes every clip's length, resets shared static state
 * before each test and runs the main looper in 16 ms frames. Subclasses move between activities by
 * taking the intent the current activity started and building that activity from it. Only the menu
 * keeps its controller, so resumeMenu works only after launchToMenu.
 */
package com.zenvifen.game1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import com.zenvifen.R;
import com.zenvifen.data.GameDataManager;
import com.zenvifen.util.GameConfig;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;

import java.time.Duration;

/** The device's side: clip lengths, the video surface, the clock, and the activities asked for. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

	static final int CLIP_MS = 1000;
	static final int[] TILES = {R.id.menu_page_btn_img_ziliao, R.id.menu_page_btn_img_xiezhen, R.id.menu_page_btn_img_huaxu};

	ActivityController<MenuActivity> menuController;

	@Before
	public void resetHost() {
		// Every media source reports a length of CLIP_MS and no preparation delay, so a clip
		// finishes after 1000 ms of idle time.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
		// Animation frames wait for the clock, as on a device.
		ShadowChoreographer.setPaused(true);
		// These statics outlive a test, so they are reset before each one to keep scores, a
		// pending result and the billing stub's flags from carrying over.
		GameConfig.pendingResult = false;
		GameDataManager.getInstance().score = 0;
		cn.cmgame.billing.b.a.paid = false;
		cn.cmgame.billing.b.a.musicOn = true;
	}

	/** Lets time pass a frame at a time, at least one frame. */
	static void idle(long millis) {
		do {
			// A zero wait still runs one 16 ms frame; 40 ms runs as 16, 16 and 8.
			long step = millis == 0 ? 16 : Math.min(16, millis);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
			millis -= step;
		} while(millis > 0);
	}

	/** Starts and lays out the activity that from asked for last, which must be of this type. */
	static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
		// Takes the most recent started intent off the queue; if from started nothing, the intent
		// is null and the call fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		// One frame lets posted start-up work run.
		idle(0);
		return controller;
	}

	static <T extends Activity> T next(Activity from, Class<T> type) {
		return start(from, type).get();
	}

	static void createSurface(VideoPlay play) {
		// The fake holder never creates a surface itself, so each registered callback is told of
		// one, standing in for the device.
		FakeSurfaceHolder holder = shadowOf(play.videoSurface).getFakeSurfaceHolder();
		for(SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
	}

	static void playToEnd(VideoPlay play) {
		createSurface(play);
		idle(CLIP_MS);
	}

	static ActivityController<VideoPlay> video(Activity from, String name) {
		return Robolectric.buildActivity(VideoPlay.class, new Intent(from, VideoPlay.class).putExtra("video_name_field", name)).setup();
	}

	/** The splash, the intro video, then the menu. */
	MenuActivity launchToMenu() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		idle(3000);
		VideoPlay intro = next(splash, VideoPlay.class);
		playToEnd(intro);
		this.menuController = start(intro, MenuActivity.class);
		return this.menuController.get();
	}

	/** The menu comes back to the front. */
	void resumeMenu() {
		this.menuController.pause().resume();
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	static boolean isOpen(Activity activity, int buttonId) {
		// Drawables from one resource share a constant state, so a match tells whether the
		// background is the open image.
		return activity.findViewById(buttonId).getBackground().getConstantState()
				== activity.getDrawable(R.drawable.bt_reward_open).getConstantState();
	}

	/** A finger taps the middle of the view. */
	static void touch(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		for(int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			long now = SystemClock.uptimeMillis();
			// Sent through the root view at window coordinates, so the touch is hit-tested like a
			// real one rather than clicking the view directly.
			view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
		}
		idle(0);
	}
}

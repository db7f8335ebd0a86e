/*
 * Main menu. onCreate wires each menu and reward button to its listener and registers a broadcast
 * receiver, and each onResume redraws the score label and the reward buttons from stored
 * preferences. When a video has set GameConfig.pendingResult, the next resume shows either the
 * reward dialog for the current score level or the win-result dialog. Back, Home and the exit
 * button all go through exitGame, which restores the saved music volume before handing over the
 * exit callback.
 */
package com.zenvifen.game1;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.R;
import com.zenvifen.base.BaseActivity;
import com.zenvifen.dialog.ResultDialog;
import com.zenvifen.dialog.RewardDialog;
import com.zenvifen.ui.ShareClickListener;
import com.zenvifen.util.GameConfig;
import com.zenvifen.util.PrefsHelper;

public class MenuActivity extends BaseActivity {
	public String appId = "YOUR_QQ_APP_ID";
	public String authScopes = "get_user_info,get_user_profile,add_share,add_topic,list_album,upload_pic,add_album";	

	/**
	 * Registered in onCreate for the single action set in registerAuthReceiver, and unregistered
	 * in onDestroy only when non-null.
	 */
	private AuthReceiver authReceiver;
	private ResultDialog resultDialog;
	public String shareText;
	private TextView scoreText;
	private RewardDialog rewardDialog;
	public String pendingSource;

	private RelativeLayout rewardButton1;
	private RelativeLayout rewardButton2;
	private RelativeLayout rewardButton3;

	/**
	 * The activity finishes only if the MenuExitCallback handed to cn.cmgame.billing.b.a.a has its
	 * a() run.
	 */
	final void exitGame() {
		// SplashActivity fills savedVolume from this stream before changing it.
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
		cn.cmgame.billing.b.a.a(this, new MenuExitCallback(this));
	}

	/**
	 * Reads both stored win counts and zeroes them, so a second call shows 0 to 0. Both counts and
	 * their difference go to the dialog: 5 and 3 give 2, while 3 and 5 give -2. The dialog is
	 * built once and reused.
	 */
	private void showWinResult(Intent intent) {
		if (this.resultDialog == null) {
			this.resultDialog = new ResultDialog(this, R.style.translateDialog);
		}

		int userWins = PrefsHelper.getInt("userWinCount", this);
		int girlWins = PrefsHelper.getInt("girlWinCount", this);
		PrefsHelper.putInt("userWinCount", 0, this);
		PrefsHelper.putInt("girlWinCount", 0, this);
		this.resultDialog.setResult(userWins, girlWins, userWins - girlWins);
		if (!this.resultDialog.isShowing()) {
			this.resultDialog.showDialog();
		}
	}

	// Shows the current score and maps it to its reward level: 100, 200, 300 or 0.
	private int refreshScoreLevel() {
		int score = PrefsHelper.getInt("UserPlayScore", this);
		this.scoreText.setText("\u5f53\u524d\u79ef\u5206 " + score);
		int level = 0;
		// Example: 250 fails the first test and passes the second, giving 200. Anything under 100,
		// including a negative score, stays 0.
		if (score >= 100 && score < 200) {
			level = 100;
		}
		else if (score >= 200 && score < 300) {
			level = 200;
		}
		else if (score >= 300) {
			level = 300;
		}

		return level;
	}

	private void registerAuthReceiver() {
		this.authReceiver = new AuthReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.tencent.auth.BROWSER");
		this.registerReceiver(this.authReceiver, filter);
	}

	private void unregisterAuthReceiver() {
		this.unregisterReceiver(this.authReceiver);
	}

	/**
	 * Opens the reward buttons in tiers. All three open at 300 points or with all three flags at
	 * 1; the first two at 200 or with the first two flags; the first alone at 100 or with its own
	 * flag. A later flag without the earlier ones opens nothing, so score 0 with only huaxu___ set
	 * leaves all three closed.
	 */
	public void refreshRewardButtons()
	{
		int unlockProfile = PrefsHelper.getInt("zilaio___", this);
		int unlockPhoto = PrefsHelper.getInt("xiezhen___", this);
		int unlockPainting = PrefsHelper.getInt("huaxu___", this);
		Button btnProfile = findViewById(R.id.menu_page_btn_img_ziliao);
		Button btnPhoto = findViewById(R.id.menu_page_btn_img_xiezhen);
		Button btnPainting = findViewById(R.id.menu_page_btn_img_huaxu);

		int currentScore = PrefsHelper.getInt("UserPlayScore", this);
		if( (currentScore>=300) || (unlockProfile==1 && unlockPhoto==1 && unlockPainting==1))
		{
			btnProfile.setBackgroundResource(R.drawable.bt_reward_open);
			btnPhoto.setBackgroundResource(R.drawable.bt_reward_open);
			btnPainting.setBackgroundResource(R.drawable.bt_reward_open);
		}
		else if( (currentScore>=200) || (unlockProfile==1 && unlockPhoto==1 ) )
		{
			btnProfile.setBackgroundResource(R.drawable.bt_reward_open);
			btnPhoto.setBackgroundResource(R.drawable.bt_reward_open);
			btnPainting.setBackgroundResource(R.drawable.bt_reward_close);
		}
		else if(currentScore>=100 || unlockProfile==1)
		{
			btnProfile.setBackgroundResource(R.drawable.bt_reward_open);
			btnPhoto.setBackgroundResource(R.drawable.bt_reward_close);
			btnPainting.setBackgroundResource(R.drawable.bt_reward_close);
		}
		else 
		{
			btnProfile.setBackgroundResource(R.drawable.bt_reward_close);
			btnPhoto.setBackgroundResource(R.drawable.bt_reward_close);
			btnPainting.setBackgroundResource(R.drawable.bt_reward_close);			
		}
	}

	/**
	 * Any nonzero level shows the reward dialog for that level and leaves the stored win counts
	 * untouched. Level 0 shows the win result instead, which clears them.
	 */
	public void handleLaunchIntent(Intent intent)
	{
		int level = refreshScoreLevel();
		if(level==100 || level==200 || level==300)
		{
			if (rewardDialog == null)
				rewardDialog = new RewardDialog(this, R.style.translateDialog);

			rewardDialog.setScore(level);
			if (!rewardDialog.isShowing())
				rewardDialog.show();
		}
		else
		{
			showWinResult(intent);
		}
	}

	public void setPendingSource(String source)
	{
		pendingSource = source;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.menuactivity);
		cn.cmgame.billing.b.a.a(this);
				
		this.scoreText = findViewById(R.id.tvCurScore);
		this.registerAuthReceiver();

		AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		
		this.findViewById(R.id.bt_set).setOnClickListener(new VolumeClickListener(this, audioManager));
		this.findViewById(R.id.bt_gameover).setOnClickListener(new ExitButtonListener(this));
		this.findViewById(R.id.bt_share).setOnClickListener(new ShareClickListener(this));
		this.findViewById(R.id.bt_startgame).setOnClickListener(new StartGameClickListener(this));
		this.findViewById(R.id.bt_more).setOnClickListener(new BeautyMarketClickListener(this));
		this.findViewById(R.id.bt_about_1).setOnClickListener(new AboutClickListener(this));
		this.findViewById(R.id.bt_moregirl).setOnClickListener(new MoreGamesClickListener(this));
		this.findViewById(R.id.bt_props).setOnClickListener(new PropsClickListener(this));

		// These clickable layouts differ from the Buttons that refreshRewardButtons restyles;
		// those are looked up again on each call.
		this.rewardButton1 = this.findViewById(R.id.bt_reward_1);
		this.rewardButton2 = this.findViewById(R.id.bt_reward_2);
		this.rewardButton3 = this.findViewById(R.id.bt_reward_3);

		this.rewardButton1.setOnClickListener(new ProfileRewardClickListener(this));
		this.rewardButton2.setOnClickListener(new PhotoRewardClickListener(this));
		this.rewardButton3.setOnClickListener(new PaintingRewardClickListener(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Only id 0, a progress dialog, is defined; every other id yields null.
		switch(id) {
			case 0: {
				ProgressDialog progressDialog = new ProgressDialog(this);
				progressDialog.setMessage("\u8bf7\u6c42\u4e2d,\u8bf7\u7a0d\u7b49...");
				return progressDialog;
			 }
		}

		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (this.authReceiver != null) {
			this.unregisterAuthReceiver();
		}
	}

	// The back and home keys ask to leave the game.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so the activity closes only through the exit callback.
		if(keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_HOME) {
			return super.onKeyDown(keyCode, event);
		}
		else {
			this.exitGame();
			return true;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so returning from a game or video shows the latest stored score
		// and unlock flags.
		refreshScoreLevel();
		refreshRewardButtons();
		if (GameConfig.pendingResult) {
			// Cleared before handling, so the dialog appears once per flagged video rather than on
			// every later resume.
			GameConfig.pendingResult = false;
			this.handleLaunchIntent(this.getIntent());
		}
	}
}

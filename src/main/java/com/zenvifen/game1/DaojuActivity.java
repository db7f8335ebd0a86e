/*
 * Each item button records its item name in buying and passes the item with a new listener bound
 * to this activity to the billing call. onPaySuccess reads buying to decide what to grant and
 * writes it to PrefsHelper, where Game and the menu read preview cards and unlock flags.
 */
package com.zenvifen.game1;

import android.os.Bundle;

import com.zenvifen.R;
import com.zenvifen.base.BaseActivity;
import com.zenvifen.util.PrefsHelper;

/**
 * The props shop: each item goes through the SDK's billing call with its own listener.
 */
public class DaojuActivity extends BaseActivity {

	/** The preview cards that one Iap2 purchase adds. */
	static final int CARDS_PER_PURCHASE = 5;

	/**
	 * Only the last clicked item is kept, so a second click before a payment finishes replaces it;
	 * before any click it is null and onPaySuccess grants nothing.
	 */
	private String buying;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.daoju);
		findViewById(R.id.daoju_iap2).setOnClickListener(view -> buy("Iap2", new DaojuPurchase2Listener(this)));
		findViewById(R.id.daoju_iap3).setOnClickListener(view -> buy("Iap3", new DaojuPurchase3Listener(this)));
		findViewById(R.id.daoju_iap4).setOnClickListener(view -> buy("Iap4", new DaojuPurchase4Listener(this)));
		findViewById(R.id.daoju_iap5).setOnClickListener(view -> buy("Iap5", new DaojuPurchase5Listener(this)));
		findViewById(R.id.daoju_back).setOnClickListener(view -> finish());
	}

	private void buy(String item, cn.cmgame.billing.b.c listener) {
		// Set before the billing call so the item is already recorded whenever a grant follows.
		this.buying = item;
		cn.cmgame.billing.b.a.a(this, item, listener);
	}

	/** Grants the item being bought: preview cards, or the profile, photo or painting unlock. */
	void onPaySuccess() {
		if("Iap2".equals(this.buying)) {
			// Adds to the stored count: 2 cards stored become 7.
			int cards = PrefsHelper.getInt("daoju_zhuomian_xianzhika_cache_field", this) + CARDS_PER_PURCHASE;
			PrefsHelper.putInt("daoju_zhuomian_xianzhika_cache_field", cards, this);
		}
		else if("Iap3".equals(this.buying)) {
			// The unlock flags are set to 1 rather than added, so buying one twice still leaves 1.
			PrefsHelper.putInt("zilaio___", 1, this);
		}
		else if("Iap4".equals(this.buying)) {
			PrefsHelper.putInt("xiezhen___", 1, this);
		}
		else if("Iap5".equals(this.buying)) {
			PrefsHelper.putInt("huaxu___", 1, this);
		}
	}
}

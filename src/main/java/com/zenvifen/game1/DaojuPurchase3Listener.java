/*
 * Holds a DaojuActivity. a() passes it and the tag "Iap3" to com.a.a.d.a, then calls onPaySuccess.
 * b() and c() each show one fixed short toast and change no state.
 */
package com.zenvifen.game1;

import android.widget.Toast;

class DaojuPurchase3Listener implements cn.cmgame.billing.b.c {

	final DaojuActivity daojuActivity;

	DaojuPurchase3Listener(DaojuActivity activity) {
		super();
		this.daojuActivity = activity;
	}

	@Override
	public void a(String message) {
		com.a.a.d.a(this.daojuActivity, "Iap3");
		this.daojuActivity.onPaySuccess();
	}

	@Override
	public void b(String message) {
		Toast.makeText(this.daojuActivity, "\u652f\u4ed8\u5931\u8d25", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void c(String message) {
		Toast.makeText(this.daojuActivity, "\u53d6\u6d88\u652f\u4ed8", Toast.LENGTH_SHORT).show();
	}
}

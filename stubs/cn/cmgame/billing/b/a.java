/*
 * Stand-in for the carrier game SDK, which can't be had here. It logs start-up and "more games",
 * asks the exit question in a plain two-button dialog, reports whether music is on, and answers
 * every billing call unpaid unless a test has set paid.
 */
package cn.cmgame.billing.b;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class a {

	/** What a() reports: music on, unless a test turns it off. */
	public static boolean musicOn = true;
	/** Billing answers paid only after a test's own call sets this. */
	public static boolean paid;

	public static void a(Context context) {
		Log.i("cmgame", "more games from " + context.getClass().getSimpleName());
	}

	public static boolean a() {
		return musicOn;
	}

	/** Exit: confirming calls callback.a(), cancelling callback.b(). */
	public static void a(Context context, d callback) {
		new AlertDialog.Builder(context).setMessage("退出游戏？")
				.setPositiveButton("退出", (dialog, which) -> callback.a())
				.setNegativeButton("取消", (dialog, which) -> callback.b())
				.show();
	}

	public static void a(Context context, String item, c callback) {
		Log.i("cmgame", "billing " + item + (paid ? ": paid" : ": unpaid"));
		if(paid) {
			callback.a(item);
		}
		else {
			callback.b(item);
		}
	}
}

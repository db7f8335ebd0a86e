/* Stand-in for the analytics SDK, which can't be had here: it logs each event. */
package com.a.a;

import android.content.Context;
import android.util.Log;

public class d {

	public static void a(Context context, String event) {
		Log.i("analytics", event);
	}
}

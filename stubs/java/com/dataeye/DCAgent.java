// Stand-in for the analytics SDK: it logs each call.
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {
	private static final String TAG = "DCAgent";

	/**
	 * Only logs here; the real SDK sets up analytics.
	 */
	public static void initConfig(Context context, String appId, String channelId) {
		Log.d(TAG, "initConfig " + context + " " + appId + " " + channelId);
	}

	public static void onResume(Context context) {
		Log.d(TAG, "onResume " + context);
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause " + context);
	}
}

// Stand-in for the sign-in SDK's plug-in wrapper: it logs each call.
package com.anysdk.framework;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PluginWrapper {
	private static final String TAG = "PluginWrapper";

	public static void init(Context context) {
		Log.d(TAG, "init " + context);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
	}
}

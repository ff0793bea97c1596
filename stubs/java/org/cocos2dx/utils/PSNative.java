// Stand-in for the engine's native utilities: it logs the call.
package org.cocos2dx.utils;

import android.content.Context;
import android.util.Log;

public class PSNative {

	public static void init(Context context) {
		Log.d("PSNative", "init " + context);
	}
}

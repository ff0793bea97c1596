// Stand-in for the engine's network utilities: it logs the call.
package org.cocos2dx.utils;

import android.content.Context;
import android.util.Log;

public class PSNetwork {

	public static void init(Context context) {
		Log.d("PSNetwork", "init " + context);
	}
}

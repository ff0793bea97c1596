package com.fenrivo.mario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MarioTest {

	/** Starts Mario as Android would, on a SIM of the given operator. */
	public static ActivityController<Mario> start(String simOperator) {
		// The operator must be set on the shadow TelephonyManager before setup(), since Mario
		// reads it during start-up; setup() then runs create, start, post-create, resume and
		// visible in that order.
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
				.setSimOperator(simOperator);
		return Robolectric.buildActivity(Mario.class).setup();
	}

	/** What reached the stand-in that logs under the tag. */
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startReadsTheOperatorAndShowsTheEngineView() {
		Mario mario = start("46003").get();

		// SIM code 46003 must give operatorType 3, while LuaTest checks that the same code gives a
		// providers type of 4.
		assertEquals(3, Mario.operatorType);
		ViewGroup content = mario.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// Masks the window flags so that only the keep-screen-on bit decides the result.
		assertTrue((mario.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// Exactly one PluginWrapper line after start-up means only its init ran, so no
		// onActivityResult is sent while starting.
		assertEquals(1, logs("PluginWrapper").size());
		assertEquals("Mario", mario.getApplicationInfo().loadLabel(mario.getPackageManager()).toString());
		assertEquals(com.ralrinor.mario.mm.R.drawable.icon, mario.getApplicationInfo().icon);
	}

	@Test
	public void backKeyAsksBeforeLeavingExceptOnOperator2() {
		Mario mario = start("46000").get();
		// onKeyDown must consume the back key (return true) whether or not a dialog is shown.
		assertTrue(mario.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出游戏？", shadowOf(dialog).getMessage().toString());
		assertEquals("返回", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The dismiss that follows the click is queued on the main looper; without idling it, the
		// dialog could still report that it is showing.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		// Clears the latest dialog, so the null check below proves the second activity showed
		// none, rather than only that the first was closed.
		ShadowAlertDialog.reset();
		mario = start("46001").get();
		assertTrue(mario.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// With SIM 46001 the back key is still consumed, but no confirmation dialog appears.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void lifeEventsReachTheSdks() {
		ActivityController<Mario> controller = start("46000");
		controller.pause();
		// Request 7 with result -1 (RESULT_OK) and no data must be forwarded unchanged; null data
		// shows as the text null in the log.
		controller.get().onActivityResult(7, -1, null);

		for (String sdk : new String[] {"DCAgent", "JPushInterface"}) {
			assertTrue(logs(sdk).get(1).startsWith("onResume "));
			assertTrue(logs(sdk).get(2).startsWith("onPause "));
		}
		assertEquals("onActivityResult 7 -1 null", logs("PluginWrapper").get(1));
	}
}

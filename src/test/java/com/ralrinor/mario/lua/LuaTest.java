package com.ralrinor.mario.lua;

import static com.fenrivo.mario.MarioTest.logs;
import static com.fenrivo.mario.MarioTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.fenrivo.mario.Mario;

import java.util.Arrays;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuaTest {
	private static final String BRIDGE = "Cocos2dxLuaJavaBridge";

	/**
	 * Throws IndexOutOfBoundsException on an empty list, so the test fails if nothing was logged.
	 */
	private static String last(List<String> messages) {
		return messages.get(messages.size() - 1);
	}

	@After
	public void unpaid() {
		Purchase.setPaid(false);
	}

	@Test
	public void payOrdersTheItemsCodeOnceAndTellsLuaTheResult() {
		start("46000");
		Lua.pay(11, "7");
		assertEquals("order 30000887181623", last(logs("Purchase")));
		assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("callLuaFunctionWithString 11 fail", "releaseLuaFunction 11"), logs(BRIDGE));

		// This is a second activity in the same test, and the bridge log is not cleared, so the
		// check below lists the calls from both.
		start("46003");
		// Set after start so that the 46003 order is answered paid; item 1 on that operator orders
		// code 021.
		Purchase.setPaid(true);
		Lua.pay(12, "1");
		assertEquals("order 021", last(logs("Purchase")));
		assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("callLuaFunctionWithString 11 fail", "releaseLuaFunction 11",
				"callLuaFunctionWithString 12 success", "releaseLuaFunction 12"), logs(BRIDGE));
	}

	@Test
	public void operatorReachesLua() {
		start("46003");
		// For 46003 Lua is sent operatorType 3, while getProvidersType gives 4, so the two numbers
		// differ for that operator.
		Lua.getOperator(21);
		assertEquals(4, Lua.getProvidersType());
		assertEquals(Arrays.asList("callLuaFunctionWithString 21 3", "releaseLuaFunction 21"), logs(BRIDGE));

		// An operator code that none of these tests maps gives 0 for both values.
		start("46099");
		assertEquals(0, Mario.operatorType);
		assertEquals(0, Lua.getProvidersType());
	}

	@Test
	public void coverReachesLua() {
		start("46000");
		// 46000 sends the cover name yidong to Lua.
		Lua.getCover(31);
		assertEquals(Arrays.asList("callLuaFunctionWithString 31 yidong", "releaseLuaFunction 31"), logs(BRIDGE));
	}

	@Test
	public void moreGameOpensTheStoreAppOrElseTheSite() {
		Mario mario = start("46000").get();
		Lua.moreGame();
		Intent browse = shadowOf(mario).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals(Uri.parse("http://play.cn/"), browse.getData());

		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = "com.egame";
		launcher.activityInfo.name = "com.egame.Main";
		// Registering a launcher activity for com.egame makes the next moreGame start that app
		// instead; getNextStartedActivity already took the first intent, so this one comes next.
		shadowOf(mario.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.egame"), launcher);
		Lua.moreGame();
		assertEquals("com.egame.Main", shadowOf(mario).getNextStartedActivity().getComponent().getClassName());
	}
}

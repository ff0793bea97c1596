// Stand-in for the billing SDK, which can't be had here: nothing is charged.
// It answers unpaid; only a test's own call of setPaid(true) makes it answer paid.
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Purchase {
	private static final String TAG = "Purchase";
	private static final String PAID = "1030000";
	private static final String UNPAID = "1100000";
	private static final Purchase instance = new Purchase();
	private static boolean paid;
	private static int orders;

	public static Purchase getInstance() {
		return instance;
	}

	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	public static String getReason(String code) {
		return PAID.equals(code) ? "订购成功" : "未付费";
	}

	public void setAppInfo(String appId, String appKey, int skipType) {
		Log.d(TAG, "setAppInfo " + appId + " " + skipType);
	}

	/**
	 * This stub never calls the listener's onInitFinish, unlike the billing SDK, which reports the
	 * init result through it.
	 */
	public void init(Context context, OnPurchaseListener listener) {
		Log.d(TAG, "init " + context);
	}

	public void setTimeout(int connectTimeout, int readTimeout) {
		Log.d(TAG, "setTimeout " + connectTimeout + " " + readTimeout);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		Log.d(TAG, "order " + payCode);
		if (!paid) {
			listener.onBillingFinish(UNPAID, null);
			return;
		}
		HashMap<String, Object> status = new HashMap<String, Object>();
		status.put("Paycode", payCode);
		status.put("OrderId", "order" + (++orders));
		listener.onBillingFinish(PAID, status);
	}
}

// Stand-in for the billing SDK's listener: the answers that Purchase hands back.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();

	void onInitFinish(String code);

	void onBillingFinish(String code, HashMap<String, Object> status);

	void onQueryFinish(String code, HashMap<String, Object> status);

	void onUnsubscribeFinish(String code);
}

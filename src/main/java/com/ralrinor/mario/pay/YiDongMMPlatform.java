/*
 * Wraps the MM purchase SDK. init registers the app and one shared IAPListener. doPay stores the
 * caller's PayListener and starts an order by pay code on the UI thread.
 * IAPListener.onBillingFinish later passes the SDK result to that stored PayListener. init must
 * run before doPay, because doPay uses mActivity, purchase and mListener.
 */
package com.ralrinor.mario.pay;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * 移动mmsdk计费
 *
 */
public class YiDongMMPlatform {
	private String APPID = YiDongItemInfo.APPID;
	private String APPKEY = YiDongItemInfo.APPKEY;
	private IAPListener mListener;
	private Activity mActivity;
	/**
	 * Holds the listener of the most recent doPay call only. A second doPay made before the first
	 * result arrives replaces it, so the first caller gets no callback.
	 */
	private PayListener payCallBack;
	public Purchase purchase;
	public YiDongMMPlatform() {
	
	}
	
    public void init(Activity activity){
    	this.mActivity = activity;
		mListener = new IAPListener(mActivity);
		purchase = Purchase.getInstance();
		try {
			// Exceptions here and from the init call below are printed and swallowed, so init
			// always returns normally.
			purchase.setAppInfo(APPID, APPKEY, 2);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			purchase.init(mActivity, mListener);
			purchase.setTimeout(20000, 20000);
		} catch (Exception e) {
			e.printStackTrace();
		}    	
    }
    
    
    public void doPay(final Context context,final String orderId,final String payName,final String payCode,final double price,final PayListener callBack){
    	this.payCallBack=callBack;
		// The SDK order call is made on the UI thread, and the result arrives later through
		// mListener rather than from this call.
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					 purchase.order(context, payCode, mListener);
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});
    }
    
    class IAPListener implements OnPurchaseListener {
    	private final String TAG="IAPListener"; 
    	private Activity context;
		public IAPListener(Activity context){
			this.context = context;
		}
		 
		@Override
		public void onAfterApply() {
 		
		}
		@Override
		public void onAfterDownload() {
	
		}
		@Override
		public void onBeforeApply() {

		}
		@Override
		public void onBeforeDownload() {

		}
		 
		@Override
		public void onBillingFinish(String orderid, HashMap status) {
			Log.d(TAG, "billing finish, status code = " + orderid);
			
			//用于拼接返回结果
			String result = "订购结果：";
			// Only these three result codes count as success. Every other code calls onFail and
			// appends the SDK's reason text for that code to the logged result.
			if("1030000".equalsIgnoreCase(orderid)  ||
				"1020000".equalsIgnoreCase(orderid)  ||
				"1090003".equalsIgnoreCase(orderid) )
			{
				//订购成功
				result += "订购成功";
				 
				// Each non-empty status entry is appended to the logged result; for example, an
				// OrderId of "A1" adds ",OrderID ： A1".
				if(status!=null){
					String leftday = (String)status.get("LeftDay");
					if(leftday!=null&&leftday.trim().length()!=0){
						result += ",剩余时间 ： " + leftday;
					}
					String orderID = (String)status.get("OrderId");
					if(orderID!=null&&orderID.trim().length()!=0){
						result += ",OrderID ： " + orderID;
					}
					String  paycode= (String)status.get("Paycode");
					if(paycode!=null&&paycode.trim().length()!=0){
						result += ",Paycode:" + paycode;
					}
					String  tradeID= (String)status.get("TradeID");
					if(tradeID!=null&&tradeID.trim().length()!=0){
						result += ",tradeID:" + tradeID;
					}
					String  ordertype= (String)status.get("OrderType");
					if(ordertype!=null&&ordertype.trim().length()!=0){
						result += ",ORDERTYPE:" + ordertype;
					}
					payCallBack.onSuccess();
				}	
			}else{
				//订购失败
				payCallBack.onFail();
				result += Purchase.getReason(orderid);
			}
			//输出支付结果
			System.out.println(result);
		}

		public void onInitFinish(int code) {
			System.out.print(code+"================fuck!!!!!!!!");
		}

		@Override
		public void onInitFinish(String code) {
		}

		@Override
		 public void onQueryFinish(String code,HashMap<String, Object> arg1) {
			 
 
		 }
		@Override
		public void onUnsubscribeFinish(String code) {
 		}
    }
}

package com.ralrinor.mario.pay;

import android.content.Context;

import com.fenrivo.mario.Mario;

public class PayPlatform {

	public static Mario s_instance;
	/**
	 * 支付平台：取自运营商类型
	 */
	public static int platform=0;
	
	public static YiDongMMPlatform yidongSDK; // 移动平台sdk
	
	

	public static void init(Mario pInstance){
		platform=Mario.operatorType;
		s_instance=pInstance;
		yidongSDK=new YiDongMMPlatform();
		yidongSDK.init(s_instance);	  
	
	}
	/**
	 * 支付接口
	 * @param context
	 * @param RoleName
	 * @param GoodName
	 * @param PayCode
	 * @param Price
	 * @param callBack
	 */
	public static void dopay(Context context,String RoleName,String GoodName, String PayCode, double Price, PayListener callBack) {
		yidongSDK.doPay(context, RoleName, GoodName, PayCode, Price, callBack);
	}
	
	
}

/*
 * Constants for the MM purchase SDK: the app id and key that YiDongMMPlatform passes to
 * setAppInfo, and twelve pay codes with amounts. Each itemIDn and itemCountn equals the operator 1
 * pay code and price in Mario.pay for id n, so a change must be made in both places.
 */
package com.ralrinor.mario.pay;

/**
 * 计费项对象（用于存储计费项信息）
 */

public class YiDongItemInfo {
	//填入自己的AppID 
	public static final String APPID = "YOUR_MM_APP_ID";
	//填入自己的AppKey 
	public static final String APPKEY = "YOUR_MM_APP_KEY";
	//填入自己的计费点信息  计费点名称   itemID  itemCount 
	public static final String itemID1 = "30000887181613";
	public static final int itemCount1 = 30;
	public static final String itemID2 ="30000887181614";
	public static final int itemCount2 = 12;
	public static final String itemID3 = "30000887181615";
	public static final int itemCount3 = 6;
	public static final String itemID4 = "30000887181616";
	public static final int itemCount4 = 30;
	public static final String itemID5 ="30000887181617";
	public static final int itemCount5 = 12;
	public static final String itemID6 = "30000887181618";
	public static final int itemCount6 = 6;
	public static final String itemID7 = "30000887181623";
	public static final int itemCount7 = 29;
	public static final String itemID8 = "30000887181620";
	public static final int itemCount8 = 30;
	public static final String itemID9 = "30000887181621";
	public static final int itemCount9 = 2;
	public static final String itemID10 = "30000887181624";
	public static final int itemCount10 = 4;
	public static final String itemID11 = "30000887181625"; //超值道具礼包
	public static final int itemCount11 = 6;
	public static final String itemID12 = "30000887181626"; //新手礼包
	/**
	 * Declared double because 0.01 cannot be held in an int like the other amounts.
	 */
	public static final double itemCount12 = 0.01;
}

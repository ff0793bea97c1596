/*
 * Static entry points that Lua scripts call through the Cocos2d-x Lua bridge: operator lookup, the
 * cover name, purchases and a link to more games. Each method that takes a luaID answers once
 * through callLuaFunctionWithString and then releases that function reference. All of them rely on
 * the static context set by the constructor, so Mario.onCreate must create a Lua first.
 */
package com.ralrinor.mario.lua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.fenrivo.mario.Mario;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * 供lua调用的方法
 */
public class Lua{


	private  static int operatorLuaID;
	
	private static Context s_instance;

	/** 
	 * 游戏实例
	 */ 
	private static Mario s_mario;
	
	
	public Lua(Context pInstance,Mario mario){
		s_instance = pInstance;
	}
	
	
	/**
	 * Same result as checkSIM, except that operator 3 is reported as 4. For example, SIM code
	 * "46003" gives 3 from checkSIM and 4 here.
	 */
	public static int getProvidersType(){
		int type=checkSIM();
		if(type==3){
			type = 4;
		}
		return type;
	}
	
	public static void pay(int luaID,String payType){
		Mario.pay(luaID, payType);
	}
	
	public static void getCover(int luaID){
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaID, Mario.s_cover);
		Cocos2dxLuaJavaBridge.releaseLuaFunction(luaID);
	}
	
	public static void getOperator(int luaID){
		int operator=0;
		operatorLuaID=luaID;
		operator=checkSIM();
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(operatorLuaID, operator+"");
		Cocos2dxLuaJavaBridge.releaseLuaFunction(operatorLuaID);
	}
	
	/**
	 * Compares the SIM operator string with fixed codes. A null, empty or unlisted code yields 0.
	 */
	public static int checkSIM(){
		int operator=0;
		TelephonyManager telManager = 
				(TelephonyManager)s_instance.getSystemService(Context.TELEPHONY_SERVICE);
		
		String simOperator = telManager.getSimOperator();
		if(simOperator != null){
			if(simOperator.equals("46000") || simOperator.equals("46002") || simOperator.equals("46007")){
				operator=1;//yidong
			}else if(simOperator.equals("46001")){
				operator=2;//liantong
			} else if (simOperator.equals("46003")) {
				operator=3;//dianxin
			}
		}
		return operator;
	}
	
	/**
	 * Casts the stored context to Activity, which holds because Mario passes itself. If looking up
	 * or starting the package throws, a web page is opened through ACTION_VIEW instead.
	 */
	public static void moreGame() {
		((Activity) s_instance).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					PackageManager pm = s_instance.getPackageManager();
					Intent intent = pm.getLaunchIntentForPackage("com.egame");
					s_instance.startActivity(intent);
				} catch (Exception e) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("http://play.cn/"));
					s_instance.startActivity(intent);
				}
			}
		});
	}
	

}

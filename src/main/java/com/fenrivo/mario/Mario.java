/*
 * Hosts the Cocos2d-x game as an Android activity and connects its Lua scripts to carrier billing.
 * onCreate first detects the SIM operator through Lua.checkSIM and stores it in operatorType. It
 * then starts the native, analytics, push and plugin libraries, and finally PayPlatform, which
 * copies operatorType when it starts. Lua scripts call Lua.pay, which lands in the static pay
 * method here. That method turns an item number and operatorType into a pay code and price, places
 * the order, and reports "success" or "fail" to the Lua callback on the GL thread.
 */
package com.fenrivo.mario;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.anysdk.framework.PluginWrapper;
import com.dataeye.DCAgent;
import com.ralrinor.mario.lua.Lua;
import com.ralrinor.mario.pay.PayListener;
import com.ralrinor.mario.pay.PayPlatform;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.utils.PSNative;
import org.cocos2dx.utils.PSNetwork;

public class Mario extends Cocos2dxActivity{
	/**
	 * Operator code from Lua.checkSIM: 1, 2 or 3 for the three recognised SIM operator groups, and
	 * 0 when the SIM code matches none of them. pay and onKeyDown both branch on this value.
	 */
	public static int operatorType; //1yidong  2liantong  3dianxin
	public static PayPlatform payPlatform;
	/**
	 * Set in onCreate and read by the static pay method for its toasts, the GL-thread callback and
	 * the billing context, so pay depends on onCreate having run.
	 */
	static Cocos2dxActivity s_instance;	
	/**
	 * Handed unchanged to Lua by Lua.getCover.
	 */
	public static String s_cover = "yidong";
	
	static {
        // Loads the native game library when the class is first loaded, before any activity
        // instance or Lua call exists.
        System.loadLibrary("game");
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The Lua constructor stores this activity as the context that checkSIM reads, so it must
        // run before checkSIM on the next line.
        Lua lua = new Lua(this, this);
        operatorType=lua.checkSIM();
        PSNative.init(this); 
        PSNetwork.init(this);
		PluginWrapper.init(this);
        keepScreenOn();
        s_instance = this;
        DCAgent.initConfig(this,"YOUR_DATAEYE_APP_ID", "20");
        JPushInterface.init(this);
        keepScreenOn();
   	 	s_instance = this;
    	// Created after operatorType is set because PayPlatform.init copies operatorType into its
    	// platform field.
    	payPlatform = new PayPlatform();
		payPlatform.init(this);
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards activity results so the plugin framework receives results for activities it
		// started.
		PluginWrapper.onActivityResult(requestCode, resultCode, data);
	}

    public Cocos2dxGLSurfaceView onCreateView() {
		// The chooser arguments below request a 5-6-5 RGB colour buffer with no alpha, a 16-bit
		// depth buffer and an 8-bit stencil buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// 需要创建模板缓冲
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
    }
    
    private void keepScreenOn(){
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    
    @Override
  	protected void onResume() {
    	super.onResume();
    	// These analytics and push calls pair with the ones in onPause, so both libraries see each
    	// foreground session start and end.
    	DCAgent.onResume(this);
    		JPushInterface.onResume(this);
   	}

  	@Override
  	protected void onPause() {
  	super.onPause();
    DCAgent.onPause(this);
    JPushInterface.onPause(this);
   	} 
  	
  	/**
  	 * Maps id, a decimal string from Lua meant to be 1 to 12, together with operatorType to a pay
  	 * code and a price. Integer.parseInt throws on non-numeric text. Any combination without a
  	 * matching branch keeps the defaults set first. For example, id "8" with operatorType 3, or
  	 * any id with operatorType 0, is ordered as "30000887181613" at 30. Operators 1 and 2 share
  	 * prices, while operator 3 uses its own codes and larger price values; id "1" gives "021" at
  	 * 1500.
  	 */
  	public static void pay(final int luaFunctionId,String id){
  		String pid="30000887181613";
  		double pricez=30;
		int thisid=Integer.parseInt(id);
		if(thisid==1){
			if(operatorType==1){
				System.out.print("===========3000金币============"+id);
				pid="30000887181613";
				pricez=30;
			}else if(operatorType==2){
				System.out.print("===========3000金币============"+id);
				pid="5168922";
				pricez=30;
			}else if(operatorType==3){
				pid="021";
				pricez=1500;
			}
		}else if(thisid==2){
			if(operatorType==1){
				System.out.print("============1200金币============"+id);
				pid="30000887181614";
				pricez=12;
			}else if(operatorType==2){
				System.out.print("===========1200金币============"+id);
				pid="5168923";
				pricez=12;
			}else if(operatorType==3){
				pid="014";
				pricez=600;
			}
		}else if(thisid==3){
			if(operatorType==1){
				System.out.print("fuck===3===="+"600金币=========="+id);
				pid="30000887181615";
				pricez=6;
			}else if(operatorType==2){
				System.out.print("fuck===3===="+"600金币=========="+id);
				pid="5168924";
				pricez=6;
			}else if(operatorType==3){
				pid="022";
				pricez=200;
			}
		}else if(thisid==4){
			if(operatorType==1){
				System.out.print("fuck===4======"+"300钻石========"+id);
				pid="30000887181616";
				pricez=30;
			}else if(operatorType==2){
				System.out.print("fuck===4======"+"300钻石========"+id);
				pid="5168925";
				pricez=30;
			}else if(operatorType==3){
				pid="023";
				pricez=1500;
			}
		}else if(thisid==5){
			if(operatorType==1){
				System.out.print("fuck===5======"+"120钻石========"+id);
				pid="30000887181617";
				pricez=12;
			}else if(operatorType==2){
				System.out.print("fuck===4======"+"120钻石========"+id);
				pid="5168926";
				pricez=12;
			}else if(operatorType==3){
				pid="017";
				pricez=600;
			}
		}else if(thisid==6){
			if(operatorType==1){
				System.out.print("fuck===6======="+"60钻石======="+id);
				pid="30000887181618";
				pricez=6;
			}else if(operatorType==2){
				System.out.print("fuck===4======"+"60钻石========"+id);
				pid="5168927";
				pricez=6;
			}else if(operatorType==3){
				pid="024";
				pricez=200;
			}
		}else if(thisid==7){
			if(operatorType==1){
				System.out.print("fuck===7======"+"超值装备礼包========"+id);
				pid="30000887181623";
				pricez=29;
			}else if(operatorType==2){
				System.out.print("fuck===7======"+"超值装备礼包========"+id);
				pid="5168930";
				pricez=29;
			}else if(operatorType==3){
				pid="025";
				pricez=1900;
			}
		}else if(thisid==8){
			if(operatorType==1){
				System.out.print("fuck===8======"+"实惠礼包========"+id);
				pid="30000887181620";
				pricez=30;
			}else if(operatorType==2){
				System.out.print("fuck===8======"+"实惠礼包========"+id);
				pid="5168928";
				pricez=30;
			}
		}else if(thisid==9){
			if(operatorType==1){
				System.out.print("fuck===9========"+"首充礼包======"+id);
				pid="30000887181621";
				pricez=2;
			}else if(operatorType==2){
				System.out.print("fuck===9========"+"首充礼包======"+id);
				pid="5168929";
				pricez=2;
			}
		}else if(thisid==10){
			if(operatorType==1){
				System.out.print("fuck===10======"+"道具礼包========"+id);
				pid="30000887181624";
				pricez=4;
			}else if(operatorType==2){
				System.out.print("fuck===4======"+"道具礼包========"+id);
				pid="5168931";
				pricez=4;
			}
		}else if(thisid==11){
			if(operatorType==1){
				System.out.print("fuck===11======="+"超值道具礼包========="+id);
				pid="30000887181625";
				pricez=6;
			}else if(operatorType==2){
				System.out.print("fuck===4======"+"超值道具礼包========"+id);
				pid="5168932";
				pricez=6;
			}
		}else if(thisid==12){
			if(operatorType==1){
				System.out.print("fuck===12======="+"0.1新手礼包========="+id);
				pid="30000887181626";
				pricez=0.01;
			}else if(operatorType==2){
			}
		}
  		// The order goes through PayPlatform to the MM purchase SDK, and this listener is invoked
  		// from that SDK's billing callback.
  		PayPlatform.dopay(s_instance, "role1", "sdk", pid, pricez, new PayListener() {	
  			@Override
  			public void onSuccess() {
  				Toast.makeText(s_instance, "充值成功", Toast.LENGTH_SHORT).show();		
  				// Lua state belongs to the GL thread, so the result is posted there. Releasing the
  				// function after calling it frees the reference, so each luaFunctionId answers
  				// exactly one purchase.
  				s_instance.runOnGLThread(new Runnable(){
  					public void run(){
  						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId,"success");
  				        Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
  					}
  				});
  			}
  			
  			@Override
  			public void onFail() {
  				 Toast.makeText(s_instance, "充值失败", Toast.LENGTH_SHORT).show();		
  				 s_instance.runOnGLThread(new Runnable(){
  						public void run(){
  							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, "fail");
  							Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);}
  	 					});
  			}
  		});
  	}
  	
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent) {
		switch (pKeyCode) {
		// The back key is consumed in every case, so super never sees it. For operators other than
		// 2, a confirmation dialog is shown.
		case KeyEvent.KEYCODE_BACK:
			if(operatorType==2){
				
			}else{
				new AlertDialog.Builder(s_instance).setMessage("确定要退出游戏？")
				.setNegativeButton("返回", new DialogInterface.OnClickListener() {	
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					}
				}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// Ends the whole process rather than just finishing the activity.
						System.exit(0);
					}
				}).show();
			}
			return true;
		}
		// Every other key goes to the default Cocos2d-x handling.
		return super.onKeyDown(pKeyCode, pKeyEvent);
	}
}

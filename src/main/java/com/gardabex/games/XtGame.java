/*
 * Runs the game inside a Cocos2dxActivity, loads the native "game" library, and starts the ad,
 * offers, update and analytics SDKs from the activity lifecycle callbacks. The public methods send
 * a Message with a code to myHandler. The handler then shares text, opens the offers wall or shows
 * a toast. The static instance is set in onCreate and cleared in onDestroy, and ImJniGetAdPoint
 * needs it set before it is called.
 */
package com.gardabex.games;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.update.UmengUpdateAgent;

import net.youmi.android.AdManager;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;
import net.youmi.android.spot.SpotManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class XtGame extends Cocos2dxActivity {
	/**
	 * Stays null until onCreate runs. A static call that uses instance.myHandler before then
	 * throws a NullPointerException.
	 */
	public static XtGame instance = null;
	static {
        // Runs once when the class is first loaded, before any activity instance exists.
        System.loadLibrary("game");
    }
 
	/**
	 * Returns an Object, so callers must cast it to XtGame to reach the instance methods.
	 */
	public static Object getInstance(){
		return instance;
	}
	@Override
    protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must be set here because ImJniGetAdPoint and getInstance read this field.
        instance = this;
        UmengUpdateAgent.update(this);//友盟自动更新
        
        AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
		OffersManager.getInstance(this).onAppLaunch();
		// Loads an interstitial ad in advance so the first ImJniHelper call has one ready to show.
		SpotManager.getInstance(this).loadSpotAds();
    }

	static void ImJniHelper() {
		// 展示插播广告并加载下一个
		SpotManager.getInstance(getContext()).showSpotAds(getContext());
		// Loads the next ad right after showing one, so the following call also has an ad ready.
		SpotManager.getInstance(getContext()).loadSpotAds();
	}

	//把全部积分兑换成星星，返回兑换的数量
	public static int ImJniGetAdPoint(){
		// Exchanges the whole balance one to one and returns it only if spending succeeds,
		// otherwise 0. Needs onCreate to have set instance first. For example, a balance of 30 gives
		// 30 stars and a code 6 toast, while a balance of 0 returns 0 with the code 7 hint.
		int myPointBalance = PointsManager.getInstance(getContext()).queryPoints();
        // A balance of zero or less gets the same code 7 hint as a failed spend.
        if(myPointBalance>0){
        	if(PointsManager.getInstance(getContext()).spendPoints(myPointBalance)){//扣除积分
        		//成功
        		Message mes=new Message();
				mes.what = 6;
				mes.arg1 = myPointBalance;
				instance.myHandler.sendMessage(mes);
        	}else{
        		//失败
        		Message mes=new Message();
				mes.what = 7;
				instance.myHandler.sendMessage(mes);
        		myPointBalance=0;
        	}
        }else{
        	//不能兑换
        	Message mes=new Message();
			mes.what = 7;
			instance.myHandler.sendMessage(mes);
        	myPointBalance=0;
        }
        return myPointBalance;
	}
	 
	public void ImShareBtnJni(int score){
		Message mes=new Message();
		mes.what = 1;
		mes.arg1 = score;
		myHandler.sendMessage(mes);
	}	
	
	public void ImLevelLoseShareBtnJni(){
		Message mes=new Message();
		mes.what = 3;
		myHandler.sendMessage(mes);
	}	
	
	public void ImLevelWinShareBtnJni(){
		Message mes=new Message();
		mes.what = 2;
		myHandler.sendMessage(mes);
	}	
	
	public void ImJniHelperToast(){
		Message mes=new Message();
		mes.what = 5;
		myHandler.sendMessage(mes);
	}
	
	/**
	 * Uses the no-argument Handler, which binds to the thread that builds the activity, so toasts
	 * and sharing run on that thread. Codes 1, 2, 3 share, 5 opens the offers wall, and 6 and 7
	 * toast. Any other code does nothing.
	 */
	private Handler myHandler = new Handler()  
    {  
        @Override  
        public void handleMessage(Message msg) {  
            switch(msg.what)  
            {  
	            case 1:  
	            	// arg1 is the score passed to ImShareBtnJni.
	            	UMServiceFactory.shareTo(XtGame.this, "外星人大战菜鸟，我又破记录了！"+msg.arg1+"分！虐菜鸟，虐丧尸，虐外星人，有意思的游戏推荐给大家，一起来玩。http://game.example/share", null);
	                break;  
	                 
	            case 2:  
	            	UMServiceFactory.shareTo(XtGame.this, "外星人大战菜鸟，我又一次潇洒的通关成功！哈哈哈。http://game.example/share", null);
	                break;  
	                 
	            case 3:  
	            	UMServiceFactory.shareTo(XtGame.this, "外星人大战菜鸟，虽然经过了一番恶斗，可是。。。你妹的，我竟然被菜鸟给虐了！看来单手的力量还有有限啊，我得多练练左右互搏术去！！http://game.example/share", null);
	                break;  
	            case 5:  
	                OffersManager.getInstance(XtGame.this).showOffersWall();    
	                break;  
	            case 6:  
	            	// arg1 is the balance that was spent, shown as both the stars gained and the
	            	// points removed.
	            	Toast.makeText(XtGame.getContext(), "积分兑换成功！你成功获得"+msg.arg1+"星星\n积分减少"+msg.arg1+"点", Toast.LENGTH_LONG).show(); 
	                break;  
	            case 7:  
	            	Toast.makeText(XtGame.getContext(), "在此页面通过下载应用获得积分后，再重新进入此页面将会自动把积分换成等量的星星", Toast.LENGTH_LONG).show();
	                break;  
            }   
            super.handleMessage(msg); 
        }           
    }; 
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onDestroy() {
		OffersManager.getInstance(this).onAppExit();
		// Clears the field only if it still points to this activity, so a newer activity's
		// reference is kept.
		if (instance == this) instance = null;
		super.onDestroy();
	}
	
}

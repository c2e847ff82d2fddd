// Stand-in for the ad service: logs the init.
package net.youmi.android;

import android.content.Context;
import android.util.Log;

public class AdManager {
	private static final AdManager INSTANCE = new AdManager();

	public static AdManager getInstance(Context context) {
		return INSTANCE;
	}

	public void init(String appId, String appSecret, boolean testMode) {
		Log.i("AdManager", "init " + appId);
	}
}

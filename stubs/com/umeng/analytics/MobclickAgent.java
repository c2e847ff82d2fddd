// Stand-in for the analytics service: logs the session's resume and pause.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void onResume(Context context) {
		Log.i("MobclickAgent", "resume");
	}

	public static void onPause(Context context) {
		Log.i("MobclickAgent", "pause");
	}
}

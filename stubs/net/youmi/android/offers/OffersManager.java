// Stand-in for the offers wall service: logs each call.
package net.youmi.android.offers;

import android.content.Context;
import android.util.Log;

public class OffersManager {
	private static final OffersManager INSTANCE = new OffersManager();

	public static OffersManager getInstance(Context context) {
		return INSTANCE;
	}

	public void onAppLaunch() {
		Log.i("OffersManager", "launch");
	}

	public void onAppExit() {
		Log.i("OffersManager", "exit");
	}

	public void showOffersWall() {
		// Only logs in this stub; the real service opens its offers wall screen.
		Log.i("OffersManager", "offers wall");
	}
}

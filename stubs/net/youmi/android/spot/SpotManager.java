// Stand-in for the interstitial ad service: one ad is loaded, shown (logged) and used up.
package net.youmi.android.spot;

import android.content.Context;
import android.util.Log;

public class SpotManager {
	private static final SpotManager INSTANCE = new SpotManager();
	private boolean loaded;

	public static SpotManager getInstance(Context context) {
		return INSTANCE;
	}

	public void loadSpotAds() {
		loaded = true;
		Log.i("SpotManager", "loaded");
	}

	public void showSpotAds(Context context) {
		Log.i("SpotManager", loaded ? "shown" : "none loaded");
		loaded = false;
	}
}

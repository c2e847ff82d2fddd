// Stand-in for the offers points service: one balance, kept across calls.
package net.youmi.android.offers;

import android.content.Context;

public class PointsManager {
	private static final PointsManager INSTANCE = new PointsManager();
	private int balance;

	public static PointsManager getInstance(Context context) {
		return INSTANCE;
	}

	public int queryPoints() {
		return balance;
	}

	public boolean spendPoints(int points) {
		if (points > balance) {
			return false;
		}
		balance -= points;
		return true;
	}

	/** What the offers wall credits. */
	public void awardPoints(int points) {
		balance += points;
	}
}

/* Stand-in for the Chartboost SDK, an ad service that is not served: it shows no ad. */
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
	private static final Chartboost SHARED = new Chartboost();

	public static Chartboost sharedChartboost() {
		return SHARED;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
	}

	public void startSession() {
	}

	public void onStart(Activity activity) {
	}

	/**
	 * Does nothing; the Chartboost SDK shows a cached interstitial.
	 */
	public void showInterstitial() {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	/** Nothing of Chartboost's is showing, so it never takes the back press. */
	public boolean onBackPressed() {
		return false;
	}
}

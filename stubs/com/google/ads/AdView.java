/* Stand-in for the old AdMob SDK's banner, an ad service that is not served: an empty view. */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	/** It shows no ad, so it takes no room. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	/**
	 * Fetches nothing, unlike AdMob's view, which loads an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}

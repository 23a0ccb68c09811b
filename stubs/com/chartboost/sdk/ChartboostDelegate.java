/* Stand-in for the Chartboost SDK's delegate: the callbacks the app implements. */
package com.chartboost.sdk;

public interface ChartboostDelegate {
	boolean shouldRequestInterstitialsInFirstSession();

	boolean shouldRequestInterstitial(String location);

	boolean shouldDisplayInterstitial(String location);

	boolean shouldRequestMoreApps();

	boolean shouldDisplayMoreApps();

	boolean shouldDisplayLoadingViewForMoreApps();

	void didShowInterstitial(String location);

	void didShowMoreApps();

	void didFailToLoadInterstitial(String location);

	void didFailToLoadMoreApps();

	void didDismissInterstitial(String location);

	void didClickInterstitial(String location);

	void didCloseMoreApps();

	void didCloseInterstitial(String location);

	void didCacheMoreApps();

	void didClickMoreApps();

	void didDismissMoreApps();

	void didCacheInterstitial(String location);
}

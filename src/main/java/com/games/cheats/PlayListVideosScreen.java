/*
 * Shows a list of videos for a keyword chosen in a spinner and plays the one the user taps, adding
 * banner and interstitial ads when the device is online. A spinner selection takes its keyword
 * from the tips_list array, sets index back to 1 and starts a CallWSTask tagged "normal".
 * onMoreClick starts one tagged "moreCall" for the next page. Both tasks report to
 * getJSONListener, which parses the JSON and either replaces or extends arrayList before it
 * rebuilds the list adapter. The spinner callback, onMoreClick and the listener share keyword,
 * index and arrayList, so onMoreClick needs a spinner selection to have set keyword first.
 */
package com.games.cheats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.pellatra.game.ijnmlceksnpp.R;
import com.games.cheats.servercalls.CallWSTask;
import com.games.cheats.servercalls.GetJSONListener;
import com.games.cheats.servercalls.Helper;
import com.games.cheats.servercalls.LazyAdapterPlayList;
import com.games.cheats.servercalls.ResponseParser;
import com.games.cheats.servercalls.UrlConstants;
import com.games.cheats.servercalls.VideoDetails;
import com.games.cheats.youtube.NativePlayerActivity;
import com.games.cheats.youtube.UIUtility;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

/**
 * Screen to show the ListView of relevant videos from YouTube.
 */
public class PlayListVideosScreen extends Activity implements OnItemClickListener {
	ListView listView;
	private Spinner spinner1;

	private AdView topAdView;

	private AdView bottomAdView;
	private Chartboost cb;

	/**
	 * Every should* method returns true, so the ad SDK may request and show interstitials and
	 * more-apps views at any location, even in the first session. The did* callbacks do nothing.
	 */
	private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {

		@Override
		public boolean shouldRequestInterstitialsInFirstSession() {
			return true;
		}

		@Override
		public boolean shouldRequestInterstitial(String location) {
			return true;
		}

		@Override
		public boolean shouldDisplayInterstitial(String location) {
			return true;
		}

		@Override
		public boolean shouldRequestMoreApps() {
			return true;
		}

		@Override
		public boolean shouldDisplayMoreApps() {
			return true;
		}

		@Override
		public void didShowInterstitial(String location) {

		}

		@Override
		public void didShowMoreApps() {

		}

		@Override
		public void didFailToLoadInterstitial(String location) {

		}

		@Override
		public void didFailToLoadMoreApps() {

		}

		@Override
		public void didDismissInterstitial(String location) {

		}

		@Override
		public void didClickInterstitial(String location) {

		}

		@Override
		public void didCloseMoreApps() {

		}

		@Override
		public void didCloseInterstitial(String location) {

		}

		@Override
		public void didCacheMoreApps() {

		}

		@Override
		public void didClickMoreApps() {

		}

		@Override
		public void didDismissMoreApps() {

		}

		@Override
		public void didCacheInterstitial(String location) {

		}

		@Override
		public boolean shouldDisplayLoadingViewForMoreApps() {
			return true;
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before the content view is set, so this
		// call has to come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_videos_screen);
		// cb and both ad views are created only when the device is online. Otherwise they stay
		// null, which is why the back-press and lifecycle methods below check them for null.
		if (UIUtility.isOnline(this)) {
			cb = Chartboost.sharedChartboost();
			cb.onCreate(this, getString(R.string.chart_booster_app_id), getString(R.string.char_booster_app_sec), chartBoostDelegate);
			cb.startSession();

			RelativeLayout topAdsLayout = findViewById(R.id.topAdsLayout);
			topAdsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			topAdView = new AdView(this, AdSize.SMART_BANNER, getString(R.string.GoogleAdsAppIdTop));
			topAdsLayout.addView(topAdView);
			topAdView.loadAd(new AdRequest());

			RelativeLayout bottomAdsLayout = findViewById(R.id.bottomAdsLayout);
			bottomAdsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			bottomAdView = new AdView(this, AdSize.SMART_BANNER, getString(R.string.GoogleAdsAppIdBottom));
			bottomAdsLayout.addView(bottomAdView);
			bottomAdView.loadAd(new AdRequest());
		}
		listView = findViewById(R.id.listView1);
		spinner1 = findViewById(R.id.spinner1);

		spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				if (Helper.isOnline(PlayListVideosScreen.this)) {
					// pos is used as an index into the tips_list array, so the spinner's entries
					// must be in the same order as that array.
					keyword = getResources().getStringArray(R.array.tips_list)[pos];
					// Going back to 1 makes paging start over for the new keyword.
					index = 1;
					if (UIUtility.isOnline(PlayListVideosScreen.this)) {
						CallWSTask callWSTask = new CallWSTask(PlayListVideosScreen.this, getJSONListener, "normal");
						// Each whitespace character becomes %20 so the keyword fits in the URL,
						// e.g. "a b" becomes "a%20b". The "normal" tag makes the listener replace
						// the list.
						callWSTask.execute(UrlConstants.getVideosFromkeyword(keyword.replaceAll("\\s", "%20")));
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	GetJSONListener getJSONListener = new GetJSONListener() {
		@SuppressWarnings("deprecation")
		@Override
		public void onRemoteCallComplete(String jsonFromWSCall, String type, int pos) {
			ResponseParser parser = new ResponseParser();
			ArrayList<VideoDetails> videos = parser.parseYouTubePlayListJson(jsonFromWSCall);
			// When parsing yields null or no videos, a toast is shown and the list on screen stays
			// as it was.
			if (videos != null && videos.size() > 0) {
				if (type.equals("moreCall")) {
					// index moves ahead only when a "moreCall" page returns videos, so a page that
					// fails can be asked for again at the same offset.
					index += 20;
					arrayList.addAll(videos);
				} else {
					// The parsed list replaces arrayList, and onItemClick reads from it
					// afterwards.
					arrayList = videos;
				}
				// The adapter is built from arrayList, so positions in the list view match indexes
				// in arrayList.
				listView.setAdapter(new LazyAdapterPlayList(PlayListVideosScreen.this, arrayList));
				listView.setOnItemClickListener(PlayListVideosScreen.this);
			} else {
				Toast.makeText(PlayListVideosScreen.this, "No data to show.", Toast.LENGTH_LONG).show();
			}
		}
	};

	/** Videos parsed by ResponseParser and shown in the list */
	ArrayList<VideoDetails> arrayList = new ArrayList<VideoDetails>();

	String keyword;

	@Override
	public void onBackPressed() {
		// Normal back handling runs only when there is no ad session or the ad SDK reports that it
		// did not handle the press.
		if (cb == null || !cb.onBackPressed())
			super.onBackPressed();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (cb != null) {
			cb.onStart(this);
			// An interstitial is requested on every start, and the delegate always lets it show.
			cb.showInterstitial();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (cb != null)
			cb.onStop(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each ad view is released only if it was created, which happens only when the device was
		// online in onCreate.
		if (topAdView != null)
			topAdView.destroy();
		if (bottomAdView != null)
			bottomAdView.destroy();
		if (cb != null)
			cb.onDestroy(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(PlayListVideosScreen.this, NativePlayerActivity.class);
		// position is used directly as an index into arrayList, which the current adapter was
		// built from.
		intent.putExtra("id", arrayList.get(position).getVideoID());
		startActivityForResult(intent, 111);
	}
	
	int index = 1;
	/**
	 * index starts at 1 for each keyword and grows by 20 per page appended (1, 21, 41); the call
	 * asks for the page after index. The "moreCall" type makes the listener append the results.
	 */
	public void onMoreClick(VideoDetails videoDetails) {
		// Nothing happens when offline. The offset sent is index + 20, so with index at 21 the
		// call asks for 41.
		if (Helper.isOnline(PlayListVideosScreen.this)) {
			CallWSTask callWSTask = new CallWSTask(PlayListVideosScreen.this, getJSONListener, "moreCall");
			callWSTask.execute(UrlConstants.getVideosFromkeyword(keyword.replaceAll("\\s", "%20"), index + 20));
		}
	}
}

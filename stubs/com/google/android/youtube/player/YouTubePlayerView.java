/*
 * Stand-in for the YouTube Android Player API's view: it starts when a network is connected, and
 * the player it hands on shows the id of the video it was asked to play.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer, YouTubePlayer.Provider {
	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The Player API's initialize also takes a developer key; this one takes only the listener.
	 */
	public void initialize(YouTubePlayer.OnInitializedListener listener) {
		NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network != null && network.isConnected())
			listener.onInitializationSuccess(this, this, false);
		else
			listener.onInitializationFailure(this, YouTubeInitializationResult.NETWORK_ERROR);
	}

	@Override
	public void loadVideo(String videoId) {
		setText(videoId);
	}
}

/*
 * Shows the full-screen layout, makes its back view close the activity, and starts the player view
 * with this activity as the listener. On success the player loads the id from the launching
 * intent. On failure the only outcome is a long toast with the player error string, and the screen
 * stays open.
 */
package com.games.cheats.youtube;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.pellatra.game.ijnmlceksnpp.R;

/**
 * Full-screen player for the video whose id comes in the "id" extra.
 */
public class NativePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must hold views with the ids back and player, the latter a YouTubePlayerView,
		// or the lookup and cast below fail.
		setContentView(R.layout.fullscreen_native);
		findViewById(R.id.back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((YouTubePlayerView) findViewById(R.id.player)).initialize(this);
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		player.loadVideo(getIntent().getStringExtra("id"));
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		Toast.makeText(this, R.string.error_player, Toast.LENGTH_LONG).show();
	}
}

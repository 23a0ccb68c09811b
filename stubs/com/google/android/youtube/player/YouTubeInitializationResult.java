/* Stand-in for the YouTube Android Player API's failure reasons. */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	/**
	 * Only one reason, unlike the Player API's many.
	 */
	NETWORK_ERROR
}

package com.games.cheats.servercalls;

/**
 * Addresses of the web service. The base address is the system property "youtube.api", by default
 * the YouTube Data API.
 */
public class UrlConstants {

	/** The first page of 20 videos found for keyword, which must already be URL-safe. */
	public static String getVideosFromkeyword(String keyword) {
		return System.getProperty("youtube.api", "http://gdata.youtube.com") + "/feeds/api/videos?q=" + keyword
				+ "&v=2&alt=jsonc&max-results=20&start-index=1";
	}
}

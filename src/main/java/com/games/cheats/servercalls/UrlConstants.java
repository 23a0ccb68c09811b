/*
 * Builds search URLs for the video service and reads the base address on every call, so a changed
 * system property applies to the next request.
 */
package com.games.cheats.servercalls;

/**
 * Addresses of the web service. The base address is the system property "youtube.api", by default
 * the YouTube Data API.
 */
public class UrlConstants {

	/** The first page of 20 videos found for keyword, which must already be URL-safe. */
	public static String getVideosFromkeyword(String keyword) {
		return getVideosFromkeyword(keyword, 1);
	}

	/** The page of 20 videos found for keyword that starts at the startIndex-th video. */
	public static String getVideosFromkeyword(String keyword, int startIndex) {
		// startIndex counts from 1, so the second page of 20 starts at 21.
		return System.getProperty("youtube.api", "http://gdata.youtube.com") + "/feeds/api/videos?q=" + keyword
				+ "&v=2&alt=jsonc&max-results=20&start-index=" + startIndex;
	}
}

/*
 * Hands out a new default Apache HTTP client on every call.
 */
package com.games.cheats.servercalls;

import org.apache.http.impl.client.DefaultHttpClient;

public class JSONHelpers {

	public static DefaultHttpClient getNewHttpClient() {
		return new DefaultHttpClient();
	}
}

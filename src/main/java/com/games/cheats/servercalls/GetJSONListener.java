package com.games.cheats.servercalls;

/**
 * Callback invoked when a web service call has completed.
 */
public interface GetJSONListener {
	/**
	 * type is the string given to CallWSTask, letting a fresh load be told apart from an appended
	 * page.
	 */
	void onRemoteCallComplete(String jsonFromWSCall, String type, int pos);
}

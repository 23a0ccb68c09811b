/*
 * Passes the network check through unchanged to Helper.isOnline.
 */
package com.games.cheats.youtube;

import android.content.Context;

import com.games.cheats.servercalls.Helper;

public class UIUtility {

	public static boolean isOnline(Context context) {
		return Helper.isOnline(context);
	}
}

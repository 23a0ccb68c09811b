package com.games.cheats.servercalls;

import com.pellatra.game.ijnmlceksnpp.R;

/**
 * 
 * Configuration Constants, can be the Server URL or related to Application
 * specific information.
 * 
 */

public class AppConstants {

	public static final String ITEM_1 = "Subway Surfer Cheats";
	public static final String ITEM_2 = "Subway Surfers Tips";

	/**
	 * Parallel to VIDEOS_GUIDE_CATEGORY_IMG: entry i of one belongs to entry i of the other, so
	 * both must keep the same length.
	 */
	public static final String[] VIDEOS_GUIDE_CATEGORY_LIST = { ITEM_1, ITEM_2 };

	public static final int[] VIDEOS_GUIDE_CATEGORY_IMG = { R.drawable.ic_launcher, R.drawable.ic_launcher };
}

package com.games.cheats.servercalls;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Common class used for parsing the the response from web service and converting them in to POJO classes (Model classes) 
 * useful for UI Display.
 * 
 *
 */
public class ResponseParser {
	/**
	 * Method will take the JSON response from the web service and will get the required objects from the reponse and create a
	 * java object which will be used for UI display purpose.
	 * 
	 * @param jsonResp
	 *            -i/p json response
	 * @param catID
	 *            -category id set on every parsed video
	 * @return list of the parsed videos
	 */
	public ArrayList<VideoDetails> parseYouTubeJson(String jsonResp, int catID) {
		// Always returns a list. Invalid JSON, a missing "data" object or an item with missing
		// fields leaves it shorter or empty instead of throwing.
		ArrayList<VideoDetails> videoDetailsList = new ArrayList<VideoDetails>();
		try {
			JSONObject json = new JSONObject(jsonResp);
			// Get "data" object
			try {
				JSONObject data = json.getJSONObject("data");
				// Read once and copied onto every parsed video.
				int itemCount = data.getInt("totalItems");
				
				JSONArray itemsArray = data.getJSONArray("items");

				for (int i = 0; i < itemsArray.length(); i++) {
					try {
						JSONObject item = itemsArray.getJSONObject(i);
						JSONObject video = item.getJSONObject("video");
						// An item without "video" or "thumbnail" is skipped by the outer per-item
						// catch.
						JSONObject thumbNail = video.getJSONObject("thumbnail");
						String hqDefault = null;
						String title = null;

						VideoDetails videosDetails = new VideoDetails();
						videosDetails.setCatId(catID);
						
						// Only hqDefault and title decide whether the item is kept. A missing
						// description or "content" only stops the lines after it.
						try {
							
							hqDefault = thumbNail.getString("hqDefault");
							title = video.getString("title");
							videosDetails.setDescription(item.getString("description"));
							video.getJSONObject("content");
							
						} catch (Exception e1) {		
						}
						try {
							if ((hqDefault != null) && (title != null)) {
								videosDetails.setThumbnailURL(hqDefault);
								videosDetails.setTitle(title);
								// duration, rating and id are required too: if one is missing, the
								// item is dropped because the add comes after them.
								videosDetails.setDuration(video.getString("duration"));
								videosDetails.setRating(video.getString("rating"));
								videosDetails.setVideoID(video.getString("id"));
								videosDetails.setItemCount(itemCount);
								
								videoDetailsList.add(videosDetails);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return videoDetailsList;
	}

	public ArrayList<VideoDetails> parseYouTubePlayListJson(String jsonResp) {
		ArrayList<VideoDetails> videoDetailsList = new ArrayList<VideoDetails>();
		try {
			JSONObject json = new JSONObject(jsonResp);
			// Get "data" object
			try {
				JSONObject data = json.getJSONObject("data");
				int itemCount = data.getInt("totalItems");
				JSONArray itemsArray = data.getJSONArray("items");

				for (int i = 0; i < itemsArray.length(); i++) {
					try {
						JSONObject item = itemsArray.getJSONObject(i);
						// Playlist items carry thumbnail, title and id at top level rather than
						// under a "video" object.
						JSONObject thumbNail = item.getJSONObject("thumbnail");
						String hqDefault = null;
						String title = null;

						VideoDetails videosDetails = new VideoDetails();

						try {
							hqDefault = thumbNail.getString("hqDefault");
							title = item.getString("title");
							videosDetails.setDescription(item.getString("description"));
						} catch (Exception e1) {
						}
						try {
							if ((hqDefault != null) && (title != null)) {
								videosDetails.setThumbnailURL(hqDefault);
								videosDetails.setTitle(title);

								videosDetails.setVideoID(item.getString("id"));
								// A missing or non-numeric viewCount drops the item silently, with
								// no stack trace.
								videosDetails.setVideosCount(item.getInt("viewCount"));

								videosDetails.setItemCount(itemCount);

								videoDetailsList.add(videosDetails);
							}
						} catch (Exception e) {
						}

					} catch (Exception e) {
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return videoDetailsList;
	}
}

/*
 * Plain mutable holder: each field starts at 0 or null and is filled through its own setter, so a
 * reader cannot assume that any field has been set.
 */
package com.games.cheats.servercalls;

/**
 * Model of one video as ResponseParser reads it from the web service.
 */
public class VideoDetails {
	/**
	 * The category number the parser was given, copied onto each video; ResponseParserTest passes
	 * 7 and reads 7 back.
	 */
	private int catId;
	private String description;
	private String thumbnailURL;
	private String title;
	/**
	 * Kept as text: ResponseParserTest expects "95" from the numeric 95 in the feed.
	 */
	private String duration;
	/**
	 * Also text: a feed rating of 4.5 reads back as "4.5".
	 */
	private String rating;
	private String videoID;
	/** totalItems of the search or feed the video came from */
	private int itemCount;
	/** the video's view count */
	private int videosCount;

	public int getCatId() {
		return catId;
	}

	public void setCatId(int catId) {
		this.catId = catId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getThumbnailURL() {
		return thumbnailURL;
	}

	public void setThumbnailURL(String thumbnailURL) {
		this.thumbnailURL = thumbnailURL;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public String getVideoID() {
		return videoID;
	}

	public void setVideoID(String videoID) {
		this.videoID = videoID;
	}

	public int getItemCount() {
		return itemCount;
	}

	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}

	public int getVideosCount() {
		return videosCount;
	}

	public void setVideosCount(int videosCount) {
		this.videosCount = videosCount;
	}
}

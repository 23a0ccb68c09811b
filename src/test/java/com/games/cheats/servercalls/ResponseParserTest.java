/*
 * Checks that ResponseParser reads a feed where each item wraps its video in a video object,
 * copies the given category and totalItems onto each video, and drops items that lack a rating or
 * a video object.
 */
package com.games.cheats.servercalls;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class ResponseParserTest {

	@Test
	public void parsesFeedVideosWithTheirCategoryAndDropsIncompleteItems() {
		// The JSON has unquoted names and single-quoted strings, so the test relies on a parser
		// lenient enough to read them.
		String feed = "{data:{totalItems:3,items:["
				+ "{video:{id:'a1',title:'Run',duration:95,rating:4.5,thumbnail:{hqDefault:'h'}}},"
				+ "{video:{id:'a2',title:'No rating',duration:60,thumbnail:{hqDefault:'h'}}},"
				+ "{id:'a3',title:'No video object',thumbnail:{hqDefault:'h'}}]}}";
		ArrayList<VideoDetails> videos = new ResponseParser().parseYouTubeJson(feed, 7);
		assertEquals(1, videos.size());
		VideoDetails video = videos.get(0);
		assertEquals(7, video.getCatId());
		assertEquals("95", video.getDuration());
		assertEquals("4.5", video.getRating());
		assertEquals("a1", video.getVideoID());
		assertEquals(3, video.getItemCount());
	}
}

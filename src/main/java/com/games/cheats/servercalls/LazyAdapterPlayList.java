/*
 * Binds video records to the rows of the playlist screen's list and reuses recycled row views. The
 * list is shared by reference with PlayListVideosScreen, so changes the screen makes to it appear
 * when the list next asks for rows. The more button sends the row's video back to the screen's
 * onMoreClick, which decides what to fetch next.
 */
package com.games.cheats.servercalls;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.games.cheats.PlayListVideosScreen;
import com.pellatra.game.ijnmlceksnpp.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Rows of the video list; thumbnails are loaded lazily. The last row offers more videos while
 * fewer are listed than the search found.
 */
public class LazyAdapterPlayList extends BaseAdapter {
	private PlayListVideosScreen screen;
	/**
	 * This is not copied: it is the caller's own list, and its size drives getCount.
	 */
	private ArrayList<VideoDetails> videos;

	public LazyAdapterPlayList(PlayListVideosScreen screen, ArrayList<VideoDetails> videos) {
		this.screen = screen;
		this.videos = videos;
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids shift whenever the list's order or contents
		// change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps the visibility and listener set on it before, which is why every
		// bind below resets both instead of setting them only on the last row.
		View row = convertView != null ? convertView : screen.getLayoutInflater().inflate(R.layout.video_list_row, parent, false);
		final VideoDetails item = videos.get(position);
		((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
		((TextView) row.findViewById(R.id.artist)).setText(item.getDescription());
		((TextView) row.findViewById(R.id.duration)).setText(item.getVideosCount() + " views");
		// Picasso cancels an earlier load aimed at the same image view, so a recycled row does not
		// end up showing another video's thumbnail.
		Picasso.with(screen).load(item.getThumbnailURL()).into((ImageView) row.findViewById(R.id.list_image));
		// Example: with 20 videos listed of 45 found, only position 19 shows more; once all 45 are
		// listed, no row does. The total comes from the row's own video, so every video must carry
		// its search's total.
		boolean more = position == videos.size() - 1 && videos.size() < item.getItemCount();
		row.findViewById(R.id.moreButtonLayout).setVisibility(more ? View.VISIBLE : View.GONE);
		// Each bind gives the row a new listener that captures this row's video and replaces the
		// listener a recycled row carried.
		row.findViewById(R.id.imageViewbuttonMore).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				screen.onMoreClick(item);
			}
		});
		return row;
	}
}

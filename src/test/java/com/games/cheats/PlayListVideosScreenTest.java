/*
 * Drives PlayListVideosScreen and NativePlayerActivity end to end under Robolectric against a
 * local YouTubeDataServer. serve must run before launch, because it points the youtube.api
 * property that the URL builder reads at that server. The server is stopped after each test, but
 * the property stays set. Offline cases clear the active network in the shadow connectivity
 * manager. clickMore and settle wait for each fetch's progress dialog to close before anything is
 * asserted.
 */
package com.games.cheats;

import static com.games.cheats.Launcher.launch;
import static com.games.cheats.Launcher.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.games.cheats.youtube.NativePlayerActivity;
import com.pellatra.game.ijnmlceksnpp.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.YouTubeDataServer;

@RunWith(RobolectricTestRunner.class)
public class PlayListVideosScreenTest {
	/**
	 * Null in tests that never call serve, which is why stopServer checks it.
	 */
	private HttpServer server;

	private void serve(Path catalogue) throws Exception {
		// Port 0 lets the system pick a free port, which is read back from the server's address.
		server = YouTubeDataServer.start(0, catalogue);
		System.setProperty("youtube.api", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	private static void goOffline() {
		// With no active network, Helper.isOnline reports offline and the player view's initialize
		// fails.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	private static void clickMore(PlayListVideosScreen screen) throws InterruptedException {
		ListAdapter videos = screen.listView.getAdapter();
		// Builds a fresh view for the last position instead of taking one on screen, so scrolling
		// does not matter.
		View lastRow = videos.getView(videos.getCount() - 1, null, screen.listView);
		// Fails early when the list already holds every video the search found.
		assertEquals(View.VISIBLE, lastRow.findViewById(R.id.moreButtonLayout).getVisibility());
		// settle then waits for the page fetch that the click starts.
		lastRow.findViewById(R.id.imageViewbuttonMore).performClick();
		settle();
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop(0);
	}

	@Test
	public void opensOnlineWithBannersAndListsTheFirstKeywordsVideos() throws Exception {
		// The catalogue path is relative to the working directory, so the tests must run from the
		// project root.
		serve(Path.of("stubs/catalogue.txt"));
		PlayListVideosScreen screen = (PlayListVideosScreen) launch();
		assertEquals(1, ((ViewGroup) screen.findViewById(R.id.topAdsLayout)).getChildCount());
		assertEquals(1, ((ViewGroup) screen.findViewById(R.id.bottomAdsLayout)).getChildCount());
		assertEquals("Subway Surfers Tips", screen.keyword);
		// One page of 20, the max-results value that the URL asks for.
		assertEquals(20, screen.listView.getAdapter().getCount());
		// A child count above zero shows that the list was laid out, not only given an adapter.
		assertTrue(screen.listView.getChildCount() > 0);
		TextView title = screen.listView.getAdapter().getView(1, null, screen.listView).findViewById(R.id.title);
		assertEquals("Subway Surfers Tips 2", title.getText().toString());
	}

	@Test
	public void opensOfflineWithoutAdsOrFetch() throws Exception {
		goOffline();
		PlayListVideosScreen screen = (PlayListVideosScreen) launch();
		assertEquals(0, ((ViewGroup) screen.findViewById(R.id.topAdsLayout)).getChildCount());
		assertNull(screen.keyword);
		assertNull(screen.listView.getAdapter());
	}

	@Test
	public void searchWithNoResultShowsNoData() throws Exception {
		// An empty temporary catalogue makes every search find nothing, so totalItems is 0.
		serve(Files.createTempFile("catalogue", ".txt"));
		launch();
		assertEquals("No data to show.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappedRowPlaysItsVideoAndBackReturns() throws Exception {
		serve(Path.of("stubs/catalogue.txt"));
		PlayListVideosScreen screen = (PlayListVideosScreen) launch();
		// Position 2 is the third video, t03, the id the player is checked for below.
		screen.listView.performItemClick(null, 2, 2);
		// Robolectric starts nothing here; it records the intent so the test can build the player
		// from it by hand.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(NativePlayerActivity.class.getName(), intent.getComponent().getClassName());
		NativePlayerActivity player = Robolectric.buildActivity(NativePlayerActivity.class, intent).setup().get();
		// Under test, the player view is a TextView that shows the id it was asked to load.
		assertEquals("t03", ((TextView) player.findViewById(R.id.player)).getText().toString());
		player.findViewById(R.id.back).performClick();
		assertTrue(player.isFinishing());
	}

	@Test
	public void playerThatCannotStartShowsError() {
		// Offline, the player view reports failure, so only the error toast appears.
		goOffline();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativePlayerActivity.class).putExtra("id", "t03");
		NativePlayerActivity player = Robolectric.buildActivity(NativePlayerActivity.class, intent).setup().get();
		assertEquals(player.getString(R.string.error_player), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backClosesTheScreen() throws Exception {
		serve(Path.of("stubs/catalogue.txt"));
		PlayListVideosScreen screen = (PlayListVideosScreen) launch();
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void moreAppendsTheNextPagesOfTheKeywordAndEachKeywordStartsAgain() throws Exception {
		serve(Path.of("stubs/catalogue.txt"));
		PlayListVideosScreen screen = (PlayListVideosScreen) launch();
		// Example: the first page gives 20; more asks for start-index 21 and reaches 40; the
		// second more asks for 41, and the 45 matches add only 5.
		clickMore(screen);
		assertEquals(40, screen.listView.getAdapter().getCount());
		assertEquals("t21", screen.arrayList.get(20).getVideoID());
		clickMore(screen);
		assertEquals(45, screen.listView.getAdapter().getCount());
		View lastRow = screen.listView.getAdapter().getView(44, null, screen.listView);
		// At 45 of 45 the last row hides more.
		assertEquals(View.GONE, lastRow.findViewById(R.id.moreButtonLayout).getVisibility());
		Spinner spinner = screen.findViewById(R.id.spinner1);
		// Switching to another keyword and back to the first must restart paging, so the next more
		// brings t21 again as the 21st video.
		spinner.setSelection(2);
		settle();
		spinner.setSelection(0);
		settle();
		clickMore(screen);
		assertEquals("t21", screen.arrayList.get(20).getVideoID());
	}

	@Test
	public void unreachableServiceShowsNoDataAndKeepsTheListAndItsPaging() throws Exception {
		serve(Path.of("stubs/catalogue.txt"));
		PlayListVideosScreen screen = (PlayListVideosScreen) launch();
		// The real address is saved so the retry can reach the server again.
		String api = System.getProperty("youtube.api");
		// Nothing is expected to listen on loopback port 1, so this fetch fails.
		System.setProperty("youtube.api", "http://127.0.0.1:1");
		clickMore(screen);
		System.setProperty("youtube.api", api);
		// A failed more must not move the page forward: this retry still brings videos 21 to 40.
		clickMore(screen);
		assertEquals("t21", screen.arrayList.get(20).getVideoID());
		System.setProperty("youtube.api", "http://127.0.0.1:1");
		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(1);
		settle();

		// Two toasts: one for the failed more and one for the failed keyword switch.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("No data to show.", ShadowToast.getTextOfLatestToast());
		// The failed switch leaves the previous keyword's 40 videos and their order in place.
		assertEquals(40, screen.listView.getAdapter().getCount());
		assertEquals("t01", screen.arrayList.get(0).getVideoID());
	}
}

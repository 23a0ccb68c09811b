/*
 * Robolectric harness: launch finds the app's launcher activity through the package manager, runs
 * it through start-up and then settles, pumping the main looper until no progress dialog is
 * showing. PlayListVideosScreenTest reuses launch and settle. start only prints the selected
 * keyword, the listed titles and the latest toast.
 */
package com.games.cheats;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.Spinner;

import com.games.cheats.servercalls.VideoDetails;
import com.pellatra.game.ijnmlceksnpp.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in its host, Robolectric, through the manifest's launcher intent, and prints what
 * its screen shows: mvn test -Dtest=Launcher -Dyoutube.api=http://127.0.0.1:8089
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Precondition: the manifest declares a launcher activity; otherwise this intent is null
		// and the next line fails.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, post-create, resume and visible, so whatever the screen begins
		// in those callbacks is under way before settle.
		Activity screen = Robolectric.buildActivity(activity, intent).setup().get();
		settle();
		return screen;
	}

	/** Runs the main looper until no fetch shows its progress dialog. */
	static void settle() throws InterruptedException {
		// At most 500 rounds of 20 ms idle plus 20 ms sleep, about 20 seconds, after which it
		// returns even if a dialog is still showing.
		for (int i = 0; i < 500; i++) {
			// idleFor advances the paused main looper's clock and runs what falls due, including
			// results that background threads posted.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			// This is the last dialog shown in the test; null means none was ever shown.
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog == null || !dialog.isShowing())
				return;
			// A real sleep gives worker threads, which the looper clock does not drive, time to
			// finish their HTTP call.
			Thread.sleep(20);
		}
	}

	@Test
	public void start() throws Exception {
		Activity screen = launch();
		System.out.println("Keyword: " + ((Spinner) screen.findViewById(R.id.spinner1)).getSelectedItem());
		// The cast presumes the launcher is PlayListVideosScreen; offline its adapter is null,
		// hence the guard below.
		Adapter videos = ((PlayListVideosScreen) screen).listView.getAdapter();
		for (int i = 0; videos != null && i < videos.getCount(); i++)
			System.out.println("  " + ((VideoDetails) videos.getItem(i)).getTitle());
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
	}
}

/*
 * Drives the app as a launcher would: it resolves the package's launch intent, builds that
 * activity, prints its title and numbered rows, taps one row and builds the activity that the tap
 * asked to start. start turns any intent naming an activity class into a fully set-up activity, so
 * the same helper serves both steps.
 */
package com.zenrolin.marriedpeople;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a phone's launcher would, taps the entry given by -Dscreen
 * (1 to 11, default 1) and prints what opened. Kept out of the default test run; see README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	private static Activity start(Intent intent) throws ClassNotFoundException {
		// The intent's component names the class; asSubclass throws ClassCastException if that
		// class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Activity launcher = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		ListView list = (ListView) launcher.findViewById(android.R.id.list);
		System.out.println(launcher.getTitle());
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println("  " + (i + 1) + ". " + list.getItemAtPosition(i));
		}

		// Entries are numbered from 1 for the reader but positions from 0, so -Dscreen=3 taps
		// position 2.
		int entry = Integer.getInteger("screen", 1) - 1;
		// A null view is enough here; the click only needs the position and id.
		list.performItemClick(null, entry, entry);
		// getNextStartedActivity returns the intent that the tap sent; nothing runs until start
		// builds it.
		Activity screen = start(shadowOf(launcher).getNextStartedActivity());
		System.out.println("Opened: " + screen.getTitle());
		System.out.println("Page:   " + ((WebView) screen.findViewById(R.id.webView1)).getUrl());
	}
}

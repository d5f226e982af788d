package com.zenrolin.marriedpeople;

import android.app.Activity;

/**
 * Stand-in for the start hook that every screen calls once its views are set up. Nothing in the
 * app depends on what it did, so it does nothing.
 */
public final class ActivityHelper {

	private ActivityHelper() {
	}

	public static void onCreate(Activity activity) {
	}
}

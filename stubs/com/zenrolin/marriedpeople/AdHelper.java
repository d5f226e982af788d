package com.zenrolin.marriedpeople;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the app's bridge to an ad service, which is not rebuilt here. No ad service stands
 * behind it, so it adds no view to the layout and its life-cycle calls have nothing to act on.
 */
public final class AdHelper {

	private AdHelper() {
	}

	public static void setupAds(Activity activity, LinearLayout layout, AdPosition position) {
	}

	public static void pause() {
	}

	public static void onStop() {
	}

	public static void onBackPressed(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}
}

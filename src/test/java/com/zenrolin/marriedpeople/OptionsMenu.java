/*
 * Test helper that reaches the options menu inside the activity's window by reflection, so tests
 * see the same items as the action bar.
 */
package com.zenrolin.marriedpeople;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;

import org.robolectric.util.ReflectionHelpers;

/** Reaches the options menu that the activity's window built, as the action bar shows it. */
final class OptionsMenu {

	private OptionsMenu() {
	}

	static Menu of(Activity activity) {
		// Drains the main looper first, so menu work already posted has run before the panel is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		// false asks for the panel that already exists instead of making a new one; its menu field
		// holds the built items.
		Object panel = ReflectionHelpers.callInstanceMethod(activity.getWindow(), "getPanelState",
				from(int.class, Window.FEATURE_OPTIONS_PANEL), from(boolean.class, false));
		return ReflectionHelpers.getField(panel, "menu");
	}
}

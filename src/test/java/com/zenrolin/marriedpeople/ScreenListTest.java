/*
 * Starts ScreenList through the package's real launch intent and checks both its rows and the
 * marquee of a row view. launch first asserts that the manifest makes ScreenList the launcher, so
 * every test also guards that entry point.
 */
package com.zenrolin.marriedpeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewRootImpl;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The launcher screen and its scrolling rows. */
@RunWith(RobolectricTestRunner.class)
public class ScreenListTest {

	private ScreenList launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zenrolin.marriedpeople");
		assertEquals(ScreenList.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(ScreenList.class, launch).setup().get();
	}

	@Test
	public void listsElevenScreensAndOpensTheTappedOne() {
		ScreenList list = launch();
		ListView view = list.getListView();
		// Eleven rows: every declared activity except the launcher.
		assertEquals(11, view.getAdapter().getCount());
		// Position 2 is the third row, whose title is that activity's label.
		assertEquals("Page 3", view.getAdapter().getItem(2).toString());

		// Tapping position 2 must start Html19170, so the rows follow the manifest's activity
		// order.
		view.performItemClick(null, 2, 2);
		Intent opened = shadowOf(list).getNextStartedActivity();
		assertEquals(Html19170.class.getName(), opened.getComponent().getClassName());
		// The list opens a screen on its first page, so no page extra is sent.
		assertFalse(opened.hasExtra("com.zenrolin.marriedpeople.NAVIGATION_PAGE"));
	}

	@Test
	public void rowKeepsFocusAndItsMarqueeWhenFocusIsLost() {
		ListView list = launch().getListView();
		// Rows come from the screen_row layout as ScrollingTextView instances.
		ScrollingTextView row = (ScrollingTextView) list.getChildAt(0);
		((ViewRootImpl) list.getRootView().getParent()).dispatchAppVisibility(true);
		// With the window marked visible, idling the looper lets the row lay out, which the
		// marquee needs before it can run.
		shadowOf(Looper.getMainLooper()).idle();
		// Twenty copies make the text far wider than the row, so it has to scroll.
		row.setText("A title far too long for its row. ".repeat(20));
		row.onWindowFocusChanged(true);
		Object marquee = ReflectionHelpers.getField(row, "mMarquee");
		assertFalse((Boolean) ReflectionHelpers.callInstanceMethod(marquee, "isStopped"));

		// Losing view focus and then window focus must leave the row focused and its marquee still
		// running.
		row.onFocusChanged(false, View.FOCUS_DOWN, null);
		row.onWindowFocusChanged(false);
		assertTrue(row.isFocused());
		assertFalse((Boolean) ReflectionHelpers.callInstanceMethod(marquee, "isStopped"));
	}
}

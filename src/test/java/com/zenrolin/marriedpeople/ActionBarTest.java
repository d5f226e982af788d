/*
 * Builds each of Html19168, Html19172 and Html19176 fully and checks its bar. Items are fetched
 * from the window's options menu through OptionsMenu and passed to onMenuItemSelected, as a tap on
 * the bar would. The bar's colour is read by reflection from the platform action bar's container
 * view.
 */
package com.zenrolin.marriedpeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The action bar, its menu and About, on a screen of each of the three code forms. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ActionBarTest {

	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[][] { { Html19168.class }, { Html19172.class }, { Html19176.class } });
	}

	private final ActivityController<? extends SherlockActivity> controller;
	private final SherlockActivity activity;

	public ActionBarTest(Class<? extends SherlockActivity> screen) {
		// setup runs create, start and resume, so the bar and its menu exist before any test body
		// runs.
		controller = Robolectric.buildActivity(screen).setup();
		activity = controller.get();
	}

	private boolean select(int itemId) {
		return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, OptionsMenu.of(activity).findItem(itemId));
	}

	private int barColour() {
		// mContainerView and mBackground are private fields of the platform action bar, read so
		// the test sees the painted background; the cast needs it to be a ColorDrawable.
		Object container = ReflectionHelpers.getField(activity.getActionBar(), "mContainerView");
		return ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor();
	}

	@Test
	public void aboutShowsAppNameAndVersion() {
		// true shows that the activity consumed the item.
		assertTrue(select(R.id.about));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Married People", shadowOf(dialog).getTitle());
		// The expected text is the manifest's versionName, which DialogFactory reads.
		assertEquals("1.0", shadowOf(dialog).getMessage());
	}

	@Test
	public void refreshReloadsThePage() {
		assertTrue(select(R.id.refresh));

		// Refresh reloads the WebView once and opens no dialog, so it is handled apart from About.
		assertEquals(1, shadowOf((WebView) activity.findViewById(R.id.webView1)).getReloadInvocations());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void unknownItemFallsThroughToTheSuperclass() {
		Menu menu = OptionsMenu.of(activity);
		// Id 1 has no case in the activity, so selecting it must return false and show nothing.
		menu.add(Menu.NONE, 1, Menu.NONE, "Other");

		assertFalse(select(1));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void barShowsClassicOptionsAndThemeColourAgainAfterRestart() {
		ActionBar bar = activity.getSupportActionBar();
		// Only show-home and show-title are expected, so home-as-up is off on all three screens.
		assertEquals(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE, bar.getDisplayOptions());
		int colour = activity.getResources().getColor(R.color.action_bar);
		assertEquals(colour, barColour());

		// Painting the bar red first proves that a restart repaints it, rather than the colour
		// simply staying.
		bar.setBackgroundDrawable(new ColorDrawable(Color.RED));
		// The full stop-to-resume path that a restart takes.
		controller.pause().stop().restart().start().resume();
		assertEquals(colour, barColour());
	}
}

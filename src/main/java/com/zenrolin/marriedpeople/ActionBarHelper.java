/*
 * Static helpers for an ActionBarSherlock bar: configure copies display options from a style and
 * sets home-as-up, applyTheme and refreshTheme paint the bar from a theme, and handleMenuItem
 * serves the About item. getThemeId gives the theme id that applyTheme reads actionBarColor from.
 */
package com.zenrolin.marriedpeople;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

public final class ActionBarHelper {

	private ActionBarHelper() {
	}

	/**
	 * Gives the bar the display options that the style holds and sets home-as-up.
	 */
	public static void configure(ActionBar bar, boolean homeAsUp, int style) {
		TypedArray a = bar.getThemedContext().obtainStyledAttributes(style, new int[] { R.attr.displayOptions });
		// getInt falls back to the bar's current options, so a style that does not set
		// displayOptions leaves the bar as it was.
		bar.setDisplayOptions(a.getInt(0, bar.getDisplayOptions()));
		// The TypedArray is read once and must be recycled before the method returns.
		a.recycle();
		bar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	/**
	 * @return the theme that the manifest gives the activity, or else the application.
	 */
	public static int getThemeId(Activity activity) {
		try {
			return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource();
		} catch (PackageManager.NameNotFoundException e) {
			// 0 means no theme was found; the caller gets a value rather than an exception.
			return 0;
		}
	}

	/**
	 * Paints the bar with the colour that the theme names as its actionBarColor.
	 */
	public static void applyTheme(ActionBar bar, int themeId) {
		TypedArray a = bar.getThemedContext().obtainStyledAttributes(themeId, new int[] { R.attr.actionBarColor });
		// A theme without actionBarColor leaves the bar's current background, so the default 0
		// given to getColor is never painted.
		if (a.hasValue(0)) {
			bar.setBackgroundDrawable(new ColorDrawable(a.getColor(0, 0)));
		}
		a.recycle();
	}

	/**
	 * Only re-runs applyTheme; display options and home-as-up are left as they are.
	 */
	public static void refreshTheme(ActionBar bar, int themeId) {
		applyTheme(bar, themeId);
	}

	/**
	 * Handles the items of default_options_menu: About shows the activity's dialog 0.
	 *
	 * @return false for any other item
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		// Returning true tells the caller the item was consumed; false lets it fall through, as
		// ActionBarTest's unknown-item case checks.
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}

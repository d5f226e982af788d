/*
 * Builds the About dialog from the manifest's package info, titled with the app_name string and
 * closed by a single OK button that has no listener.
 */
package com.zenrolin.marriedpeople;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

public final class DialogFactory {

	private DialogFactory() {
	}

	/**
	 * @return the About dialog: the app's name and its version name as the manifest gives it
	 */
	public static Dialog createDialog(Activity activity) {
		// version stays null when the package lookup fails, and the dialog then shows no message.
		String version = null;
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(version)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}

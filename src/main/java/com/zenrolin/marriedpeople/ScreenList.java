/*
 * Builds the launcher list from the manifest: every declared activity except this one becomes a
 * row labelled with its title, and a tap starts that activity by class name. screens and the
 * adapter's titles are filled in the same loop, so a row's position also indexes its class name.
 */
package com.zenrolin.marriedpeople;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: lists the app's screens by their titles and opens the one tapped.
 */
public class ScreenList extends SherlockListActivity {

	/**
	 * Class names in row order; they must stay aligned with the titles given to the adapter.
	 */
	private final List<String> screens = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<CharSequence> titles = new ArrayList<CharSequence>();
		// If the package lookup fails, the list is simply empty.
		try {
			PackageManager pm = getPackageManager();
			for (ActivityInfo info : pm.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
				// Comparing with this class's name keeps the launcher from listing itself.
				if (!info.name.equals(getClass().getName())) {
					screens.add(info.name);
					titles.add(info.loadLabel(pm));
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		setListAdapter(new ArrayAdapter<CharSequence>(this, R.layout.screen_row, titles));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// The position comes straight from the list: row 2 opens screens.get(2), the third listed
		// activity in manifest order.
		startActivity(new Intent().setClassName(this, screens.get(position)));
	}
}

/*
 * Copies WebView load progress onto its Html19174 activity: below 100, e.g. 40, progressOnCreate
 * is set and progress shown; at 100 it is cleared and progress hidden.
 */
package com.zenrolin.marriedpeople;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PageChromeClient19174 extends WebChromeClient {

	private final Html19174 activity;

	PageChromeClient19174(Html19174 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.progressOnCreate = newProgress < 100;
		if (activity.progressOnCreate) {
			activity.showProgress();
		} else {
			activity.hideProgress();
		}
	}
}

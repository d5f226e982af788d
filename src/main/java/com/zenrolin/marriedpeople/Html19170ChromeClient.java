/*
 * Copies WebView load progress onto its Html19170 activity: below 100, e.g. 40, progressOnCreate
 * is set and progress shown; at 100 it is cleared and progress hidden.
 */
package com.zenrolin.marriedpeople;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class Html19170ChromeClient extends WebChromeClient {

	private final Html19170 activity;

	Html19170ChromeClient(Html19170 activity) {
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

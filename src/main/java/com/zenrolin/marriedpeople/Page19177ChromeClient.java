/*
 * Mirrors WebView load progress onto its Html19177 activity: under 100, e.g. 40, sets
 * showProgressOnCreate and shows the refresh spinner; 100 clears the flag and hides the spinner.
 */
package com.zenrolin.marriedpeople;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class Page19177ChromeClient extends WebChromeClient {

	private final Html19177 activity;

	Page19177ChromeClient(Html19177 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.showProgressOnCreate = newProgress < 100;
		if (activity.showProgressOnCreate) {
			activity.showRefreshSpinner();
		} else {
			activity.hideRefreshSpinner();
		}
	}
}

/*
 * Mirrors WebView load progress onto its Html19168 activity: any value under 100, say 40, sets
 * progressOnCreate and shows progress; 100 clears it and hides progress.
 */
package com.zenrolin.marriedpeople;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class Html19168ChromeClient extends WebChromeClient {

	private final Html19168 activity;

	Html19168ChromeClient(Html19168 activity) {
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

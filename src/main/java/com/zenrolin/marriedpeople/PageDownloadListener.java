/*
 * Passes every download that the WebView starts to PageViewClient.view, which opens the URL in
 * another app through an ACTION_VIEW intent; nothing is fetched here.
 */
package com.zenrolin.marriedpeople;

import android.content.Context;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to another app.
 */
class PageDownloadListener implements DownloadListener {

	private final Context context;

	PageDownloadListener(Context context) {
		this.context = context;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		PageViewClient.view(context, url);
	}
}

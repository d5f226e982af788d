/*
 * Routes WebView navigation by URL prefix, and its static view method is shared with
 * PageDownloadListener, so links and downloads leave the app the same way.
 */
package com.zenrolin.marriedpeople;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Leaves the app's own pages to the WebView, which records them so Back walks them, and hands
 * any other link to another app.
 */
class PageViewClient extends WebViewClient {

	private final Context context;

	PageViewClient(Context context) {
		this.context = context;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("file:///android_asset/")) {
			return false;
		}
		view(context, url);
		return true;
	}

	/** Hands the URL to another app with an ACTION_VIEW intent. */
	static void view(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

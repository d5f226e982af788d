/*
 * Only ties PageViewClient's link handling to an Html19176 activity; no behaviour is added.
 */
package com.zenrolin.marriedpeople;

class Page19176WebViewClient extends PageViewClient {

	Page19176WebViewClient(Html19176 activity) {
		super(activity);
	}
}

/*
 * Only ties PageViewClient's link handling to an Html19178 activity; no behaviour is added.
 */
package com.zenrolin.marriedpeople;

class Page19178WebViewClient extends PageViewClient {

	Page19178WebViewClient(Html19178 activity) {
		super(activity);
	}
}

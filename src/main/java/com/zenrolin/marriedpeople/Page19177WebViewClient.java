/*
 * Only ties PageViewClient's link handling to an Html19177 activity; no behaviour is added.
 */
package com.zenrolin.marriedpeople;

class Page19177WebViewClient extends PageViewClient {

	Page19177WebViewClient(Html19177 activity) {
		super(activity);
	}
}

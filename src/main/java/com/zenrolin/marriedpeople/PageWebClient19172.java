/*
 * Only ties PageViewClient's link handling to an Html19172 activity; no behaviour is added.
 */
package com.zenrolin.marriedpeople;

class PageWebClient19172 extends PageViewClient {

	PageWebClient19172(Html19172 activity) {
		super(activity);
	}
}

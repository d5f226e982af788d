/*
 * Only ties PageViewClient's link handling to an Html19174 activity; no behaviour is added.
 */
package com.zenrolin.marriedpeople;

class PageWebClient19174 extends PageViewClient {

	PageWebClient19174(Html19174 activity) {
		super(activity);
	}
}

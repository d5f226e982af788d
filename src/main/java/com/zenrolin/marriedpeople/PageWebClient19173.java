/*
 * Only ties PageViewClient's link handling to an Html19173 activity; no behaviour is added.
 */
package com.zenrolin.marriedpeople;

class PageWebClient19173 extends PageViewClient {

	PageWebClient19173(Html19173 activity) {
		super(activity);
	}
}

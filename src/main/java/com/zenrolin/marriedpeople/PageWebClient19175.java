/*
 * Only ties PageViewClient's link handling to an Html19175 activity; no behaviour is added.
 */
package com.zenrolin.marriedpeople;

class PageWebClient19175 extends PageViewClient {

	PageWebClient19175(Html19175 activity) {
		super(activity);
	}
}

/*
 * Only ties PageViewClient's link handling to an Html19169 activity; no behaviour is added.
 */
package com.zenrolin.marriedpeople;

class Html19169ViewClient extends PageViewClient {

	Html19169ViewClient(Html19169 activity) {
		super(activity);
	}
}

/*
 * Only ties PageViewClient's link handling to an Html19170 activity; no behaviour is added.
 */
package com.zenrolin.marriedpeople;

class Html19170ViewClient extends PageViewClient {

	Html19170ViewClient(Html19170 activity) {
		super(activity);
	}
}

/*
 * Only ties PageViewClient's link handling to an Html19171 activity; no behaviour is added.
 */
package com.zenrolin.marriedpeople;

class Html19171ViewClient extends PageViewClient {

	Html19171ViewClient(Html19171 activity) {
		super(activity);
	}
}

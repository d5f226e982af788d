/*
 * Only ties PageViewClient's link handling to an Html19168 activity; no behaviour is added.
 */
package com.zenrolin.marriedpeople;

class Html19168ViewClient extends PageViewClient {

	Html19168ViewClient(Html19168 activity) {
		super(activity);
	}
}

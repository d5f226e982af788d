/*
 * Adds nothing to PageDownloadListener; it only narrows the constructor to Html19174.
 */
package com.zenrolin.marriedpeople;

class PageDownloadListener19174 extends PageDownloadListener {

	PageDownloadListener19174(Html19174 activity) {
		super(activity);
	}
}

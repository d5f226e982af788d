/*
 * Adds nothing to PageDownloadListener; it only narrows the constructor to Html19173.
 */
package com.zenrolin.marriedpeople;

class PageDownloadListener19173 extends PageDownloadListener {

	PageDownloadListener19173(Html19173 activity) {
		super(activity);
	}
}

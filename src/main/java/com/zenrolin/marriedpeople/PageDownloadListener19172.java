/*
 * Adds nothing to PageDownloadListener; it only narrows the constructor to Html19172.
 */
package com.zenrolin.marriedpeople;

class PageDownloadListener19172 extends PageDownloadListener {

	PageDownloadListener19172(Html19172 activity) {
		super(activity);
	}
}

/*
 * Adds nothing to PageDownloadListener; it only narrows the constructor to Html19175.
 */
package com.zenrolin.marriedpeople;

class PageDownloadListener19175 extends PageDownloadListener {

	PageDownloadListener19175(Html19175 activity) {
		super(activity);
	}
}

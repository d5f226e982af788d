/*
 * Adds nothing to PageDownloadListener; it only narrows the constructor to Html19178.
 */
package com.zenrolin.marriedpeople;

class Page19178DownloadListener extends PageDownloadListener {

	Page19178DownloadListener(Html19178 activity) {
		super(activity);
	}
}

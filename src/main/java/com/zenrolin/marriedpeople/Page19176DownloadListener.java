/*
 * Adds nothing to PageDownloadListener; it only narrows the constructor to Html19176.
 */
package com.zenrolin.marriedpeople;

class Page19176DownloadListener extends PageDownloadListener {

	Page19176DownloadListener(Html19176 activity) {
		super(activity);
	}
}

/*
 * Adds nothing to PageDownloadListener; it only narrows the constructor to Html19170.
 */
package com.zenrolin.marriedpeople;

class Html19170DownloadListener extends PageDownloadListener {

	Html19170DownloadListener(Html19170 activity) {
		super(activity);
	}
}

/*
 * Adds nothing to PageDownloadListener; it only narrows the constructor to Html19168.
 */
package com.zenrolin.marriedpeople;

class Html19168DownloadListener extends PageDownloadListener {

	Html19168DownloadListener(Html19168 activity) {
		super(activity);
	}
}

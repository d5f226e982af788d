/*
 * Adds nothing to PageDownloadListener; it only narrows the constructor to Html19169.
 */
package com.zenrolin.marriedpeople;

class Html19169DownloadListener extends PageDownloadListener {

	Html19169DownloadListener(Html19169 activity) {
		super(activity);
	}
}

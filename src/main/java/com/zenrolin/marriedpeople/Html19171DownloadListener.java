/*
 * Adds nothing to PageDownloadListener; it only narrows the constructor to Html19171.
 */
package com.zenrolin.marriedpeople;

class Html19171DownloadListener extends PageDownloadListener {

	Html19171DownloadListener(Html19171 activity) {
		super(activity);
	}
}

/*
 * Adds nothing to PageDownloadListener; it only narrows the constructor to Html19177.
 */
package com.zenrolin.marriedpeople;

class Page19177DownloadListener extends PageDownloadListener {

	Page19177DownloadListener(Html19177 activity) {
		super(activity);
	}
}

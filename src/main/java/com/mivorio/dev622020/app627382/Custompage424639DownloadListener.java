/*
 * Turns each download that Custompage424639's web view starts into an ACTION_VIEW intent for the
 * URL, launched from the page through IntentLauncher.
 */
package com.mivorio.dev622020.app627382;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link of Custompage424639 to the system.
 */
final class Custompage424639DownloadListener implements DownloadListener {
	private final Custompage424639 page;

	Custompage424639DownloadListener(Custompage424639 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Only the URL is passed on: user agent, disposition, MIME type and length are dropped, so
		// the receiving app is chosen by the URL alone.
		IntentLauncher.launchIntent(page, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

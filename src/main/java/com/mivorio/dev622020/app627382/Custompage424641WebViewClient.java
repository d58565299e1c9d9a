/*
 * Ties Custompage424641's refresh-item spinner to page loads. A start shows the spinner when the
 * page's loadingVisible allows it, and a finish always clears it.
 */
package com.mivorio.dev622020.app627382;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's spinner while Custompage424641 loads a page.
 */
final class Custompage424641WebViewClient extends WebViewClient {
	private final Custompage424641 page;

	Custompage424641WebViewClient(Custompage424641 page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// With loadingVisible false, showProgressOnMenu stays false and the item is left
		// unchanged.
		if (page.loadingVisible) {
			// Remembered for onCreateOptionsMenu when the menu does not exist yet.
			page.showProgressOnMenu = true;
			page.showProgress();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Cleared even when the start showed nothing, so a menu built afterwards starts without
		// the spinner.
		page.showProgressOnMenu = false;
		page.hideProgress();
	}
}

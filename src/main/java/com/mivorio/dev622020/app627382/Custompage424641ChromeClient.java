/*
 * Answers each geolocation prompt from Custompage424641's web view with the page's
 * geolocationEnabled flag, read at the moment of the prompt.
 */
package com.mivorio.dev622020.app627382;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers Custompage424641's geolocation prompts with the page's geolocationEnabled.
 */
final class Custompage424641ChromeClient extends WebChromeClient {
	private final Custompage424641 page;

	Custompage424641ChromeClient(Custompage424641 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Passing false as the retain argument keeps the answer from being remembered, so every
		// later prompt reads the flag again.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}

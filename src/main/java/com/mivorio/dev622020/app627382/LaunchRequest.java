/*
 * Pairs an intent with the activity that starts it in ActivityRunner.launch.
 */
package com.mivorio.dev622020.app627382;

import android.app.Activity;
import android.content.Intent;

final class LaunchRequest {
	final Activity activity;
	final Intent intent;

	LaunchRequest(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}
}

/*
 * Static hooks that each page calls at fixed points. launch starts a request's intent, and
 * initLayout fills the page's holder with an EmptyPanel, which leaves the holder with no children.
 * prepare, the lifecycle hooks and the back hook do nothing.
 */
package com.mivorio.dev622020.app627382;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Where the pages start other activities and place the app's panel. The lifecycle hooks have no
 * work in this app.
 */
public final class ActivityRunner {
	public static void prepare() {
	}

	public static void launch(Activity activity, LaunchRequest request) {
		// The activity argument is ignored; the request's own activity starts the intent.
		request.activity.startActivity(request.intent);
	}

	public static void initLayout(Activity activity, LinearLayout holder, LayoutMode mode) {
		new EmptyPanel().showIn(activity, holder, mode);
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onBackPressed(Activity activity) {
	}
}

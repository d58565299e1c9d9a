/*
 * Decides from the screen's size class whether a panel should animate away.
 */
package com.mivorio.dev622020.app627382;

import android.app.Activity;
import android.content.res.Configuration;

final class ScreenUtils {
	/**
	 * True below large screens, where a panel slides away to give its room back.
	 */
	static boolean shouldAnimate(Activity activity) {
		// The mask keeps only the size bits. For example, a normal screen gives SIZE_NORMAL, which
		// is below SIZE_LARGE, so the result is true; large and xlarge screens give false.
		int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size < Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}

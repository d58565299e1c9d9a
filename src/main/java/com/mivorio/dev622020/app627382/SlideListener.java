/*
 * Animation listener that hides the animated view once its slide ends; start and repeat need no
 * work.
 */
package com.mivorio.dev622020.app627382;

import android.view.View;
import android.view.animation.Animation;

/**
 * Sets the slid view GONE once its slide ends.
 */
final class SlideListener implements Animation.AnimationListener {
	private final View view;

	SlideListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// GONE rather than INVISIBLE, so the view stops taking room in the layout after it slides
		// off.
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}

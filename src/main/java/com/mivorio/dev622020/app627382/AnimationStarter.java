/*
 * Starts a stored animation on a view when run. The view is held weakly, so the run does nothing
 * if the view has been collected, is GONE, or the animation is null.
 */
package com.mivorio.dev622020.app627382;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
	private final WeakReference viewRef;
	private final Animation animation;

	public AnimationStarter(View view, Animation animation) {
		this.viewRef = new WeakReference(view);
		this.animation = animation;
	}

	public final void run() {
		View view = (View) viewRef.get();
		if (view != null && animation != null)
			if (view.getVisibility() != View.GONE)
				view.startAnimation(animation);
	}
}

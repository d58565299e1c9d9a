/*
 * Base for panels that are inflated into a holder view and then, depending on LayoutMode, slid off
 * screen after a delay. Subclasses supply canShow, the layout id and attachView. showIn inflates
 * the layout only when canShow is true, lets attachView bind the view, and adds the view to the
 * holder. For DOWN or UP, when ScreenUtils allows it, showIn also posts an AnimationStarter that
 * plays a 500 ms accelerating translate by one view height.
 */
package com.mivorio.dev622020.app627382;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlidePanel {
    boolean shown = false;
    private boolean dismissed = false;
    PanelHost host;

    protected abstract boolean canShow();

    protected abstract int getLayoutId();

    protected abstract boolean attachView(Activity activity, View view);

    /**
     * Hooks with empty bodies; showIn does not call them.
     */
    protected void onEnter(Activity activity) {
    }

    protected void onExit(Activity activity) {
    }

    protected void onReset(Activity activity) {
    }

    public boolean showIn(Activity activity, ViewGroup holder, LayoutMode mode) {
        View view = null;
        LayoutInflater inflater;
        int layoutId;
        boolean result = false;

        // A null activity or holder shows nothing and returns false.
        if (activity != null && holder != null) {
            inflater = activity.getLayoutInflater();
            layoutId = getLayoutId();

            if (canShow() && inflater != null)
                view = inflater.inflate(layoutId, null);

            if (view != null) {

                attachView(activity, view);

                holder.addView(view);

                Handler handler;
                TranslateAnimation anim;

                // slide the panel out of view after 20 seconds
                switch (mode) {
                    case DOWN:
                        if (ScreenUtils.shouldAnimate(activity)) {
                            handler = new Handler();
                            // Y moves from 0 to 1.0 of the view's own height, so the panel slides
                            // down by exactly its height; UP uses -1.0 to slide up instead.
                            anim = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 1.0f);
                            anim.setDuration(500L);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            // AnimationStarter holds the view weakly and skips a GONE view, so a
                            // panel hidden with GONE before the delay ends never animates.
                            anim.setAnimationListener(new SlideListener(view));
                            handler.postDelayed(new AnimationStarter(view, anim), 20000L);
                        }
                        break;
                    case UP:
                        if (ScreenUtils.shouldAnimate(activity)) {
                            handler = new Handler();
                            anim = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, -1.0f);
                            anim.setDuration(500L);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new SlideListener(view));
                            handler.postDelayed(new AnimationStarter(view, anim), 20000L);
                        }
                        break;
                    // Any other mode leaves the panel in place with no animation.
                    default:
                        break;
                }
                // Returns true whenever a view was inflated and added, whether or not an animation
                // was scheduled.
                result = true;
            }
        }

        return result;
    }
}

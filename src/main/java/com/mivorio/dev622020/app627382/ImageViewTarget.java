/*
 * Callback that puts a loaded drawable into an ImageView only if the view is still reachable and
 * its tag is an Integer equal to the value given at construction. This means a view retagged for
 * another request ignores stale results, and clearing the tag on success makes a repeat delivery
 * with the same value a no-op.
 */
package com.mivorio.dev622020.app627382;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableCallback {
    private final SoftReference viewRef;
    private final int tagValue;

    public ImageViewTarget(ImageView view, int value) {
        viewRef = new SoftReference(view);
        tagValue = value;
    }

    @Override
    public final void onDrawableLoaded(Drawable result) {
        ImageView view = (ImageView) viewRef.get();
        if (view == null)
            return;
        Object tag = view.getTag();
        if (tag == null)
            return;
        if ((tag instanceof Integer)
                && (((Integer) tag).intValue() == tagValue)) {
            view.setTag(null);
            view.setImageDrawable(result);
        }
    }
}

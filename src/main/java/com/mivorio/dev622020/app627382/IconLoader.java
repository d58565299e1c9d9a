/*
 * Holds the shared state for loading icon drawables from the activity_000_icons array resource: a
 * request queue, a drawable cache, a handler bound to the constructing thread's looper, and weak
 * references to the context and the obtained TypedArray. QueueWorker reads this state, drains the
 * queue and posts results through the handler. The TypedArray can be recycled and obtained again:
 * reloadIcons always recycles the current array before obtaining a new one, and does nothing more
 * when given null resources.
 */
package com.mivorio.dev622020.app627382;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
    final Handler handler = new Handler();
    final QueueWorker worker = new QueueWorker(this, (byte) 0);
    final DrawableCache cache;
    WeakReference contextRef = null;
    WeakReference typedArrayRef = null;
    final ArrayList queue;
    private int iconArrayRes = 0;
    Thread thread = new Thread(worker);

    IconLoader(DrawableCache cache, Context ctx) {
        super();

        this.cache = cache;

        queue = new ArrayList();

        iconArrayRes = R.array.activity_000_icons;
        contextRef = new WeakReference(ctx);

        Resources res = ctx.getResources();
        if (res != null)
            typedArrayRef = new WeakReference(
                    res.obtainTypedArray(R.array.activity_000_icons));

    }

    public final void recycleIcons() {
        if (typedArrayRef != null) {
            TypedArray icons = (TypedArray) typedArrayRef.get();
            if (icons != null)
                icons.recycle();
            // A recycled array goes back to the pool; the worker obtains a new one.
            typedArrayRef = null;
        }
    }

    public final void reloadIcons(Resources res) {
        recycleIcons();

        if (res == null)
            return;

        typedArrayRef = new WeakReference(
                res.obtainTypedArray(iconArrayRes));
    }
}

/*
 * Drains IconLoader's request queue in one pass, serving each request from the cache or loading it
 * from the icon TypedArray. It then posts a CachedDelivery or DrawableDelivery to the loader's
 * handler, so callbacks run on that handler's thread. It reads and changes the loader's queue,
 * cache and weak references directly.
 */
package com.mivorio.dev622020.app627382;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class QueueWorker implements Runnable {
    final IconLoader loader;

    private QueueWorker(IconLoader iconLoader) {
        super();
        loader = iconLoader;
    }

    QueueWorker(IconLoader iconLoader, byte unused) {
        this(iconLoader);
    }

    @Override
    public final void run() {
        // Locking on the worker keeps two run calls on the same worker from draining the queue at
        // once.
        synchronized (this) {
            while (loader.queue.size() > 0) {
                LoadRequest req = (LoadRequest) loader.queue.remove(0);
                if (req == null)
                    continue;
                // Both checks are needed, because a key can be present while get returns null, as
                // LruDrawableCache does when its context has been collected.
                if ((loader.cache.contains(req.position))
                        && (loader.cache.get(req.position) != null)) {
                    loader.handler.post(new CachedDelivery(this, req));
                    continue;
                }
                Context ctx;
                if (loader.contextRef != null)
                    ctx = (Context) loader.contextRef.get();
                else
                    ctx = null;
                TypedArray icons;
                if (loader.typedArrayRef != null)
                    icons = (TypedArray) loader.typedArrayRef.get();
                else
                    icons = null;
                // If the weak array reference was cleared or recycled, a new array is obtained
                // from the current resources before the request is given up.
                if (icons == null && ctx != null) {
                    loader.reloadIcons(ctx.getResources());
                    if (loader.typedArrayRef != null) {
                        icons = (TypedArray) loader.typedArrayRef.get();
                    }
                }
                if (ctx != null && icons != null) {
                    if (req != null && req.position >= 0) {
                        // Requests with a negative position, a position at or above 0xFFFFFF, or
                        // one past the array length are dropped without a callback. A
                        // NotFoundException drops the request the same way.
                        if(req.position < 0xFFFFFF) {
                            if (req.position < icons.length()) {
                                try {
                                    Drawable drw = icons.getDrawable(req.position);
                                    if (drw != null) {
                                        loader.cache.put(req.position, drw);
                                        loader.handler
                                                .post(new DrawableDelivery(
                                                        this, req, drw));
                                    }
                                } catch (Resources.NotFoundException nfe) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

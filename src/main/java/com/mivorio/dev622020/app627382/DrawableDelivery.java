/*
 * Runnable that QueueWorker posts after loading an icon from resources. It carries the newly
 * loaded drawable and passes it to the request's callback, skipping requests whose callback is
 * null.
 */
package com.mivorio.dev622020.app627382;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
    final LoadRequest request;
    final QueueWorker worker;
    final Drawable drawable;

    DrawableDelivery(QueueWorker qworker, LoadRequest req, Drawable drw) {
        super();
        worker = qworker;
        request = req;
        drawable = drw;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}

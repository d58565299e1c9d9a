/*
 * Runnable that QueueWorker posts when an icon is already cached. It reads the cache again at run
 * time, so if the entry is gone by then, no callback fires.
 */
package com.mivorio.dev622020.app627382;

import android.graphics.drawable.Drawable;

final class CachedDelivery implements  Runnable  {
    final LoadRequest request;
    final QueueWorker worker;

    CachedDelivery(QueueWorker qworker, LoadRequest req) {
        super();
        worker = qworker;
        request = req;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Drawable drw = worker.loader.cache.get(request.position);

            if (drw != null) {
                request.callback.onDrawableLoaded(drw);
            }
        }
    }
}

/*
 * Adapts a Picasso LruCache of bitmaps to the DrawableCache interface, using the key's decimal
 * string as the cache key. put stores a BitmapDrawable's bitmap directly and rasterizes any other
 * drawable, while get wraps a cached bitmap in a new BitmapDrawable using the context's resources.
 */
package com.mivorio.dev622020.app627382;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Drawable cache backed by an LRU bitmap cache, keyed by the integer key as a string.
 */
public final class LruDrawableCache implements DrawableCache {

    /**
     * Held weakly so the cache does not keep the context alive; once the context is collected, get
     * returns null even for cached keys.
     */
    private WeakReference contextRef = null;
    private final LruCache cache;

    public LruDrawableCache(Context ctx) {
        cache = new LruCache(ctx);
        contextRef = new WeakReference(ctx);
    }

    @Override
    public final Drawable get(int key) {
        Drawable result = null;

        Bitmap bm = cache.get(Integer.toString(key));
        Resources res;

        if (contextRef != null) {
                Context ctx = (Context) contextRef.get();
                if(ctx != null)
                    res = ctx.getResources();
                else
                    res = null;
        } else
            res = null;

        // A hit still yields null when resources are unavailable, since the BitmapDrawable is
        // built with them. Each hit creates a new drawable over the cached bitmap.
        if (bm != null && res != null)
            result = new BitmapDrawable(res, bm);

        return result;
    }

    @Override
    public final void put(int key, Drawable value) {
        Bitmap bm = null;

        if(value instanceof BitmapDrawable)
            bm = ((BitmapDrawable) value).getBitmap();
        else {
            // render any other drawable into a bitmap of at least 1x1
            int w = value.getIntrinsicWidth();
            // An intrinsic size of -1, as a color drawable reports, is raised to 1, so a 1x1
            // bitmap is drawn instead of passing createBitmap a size it rejects.
            if(w <=0) w = 1;
            int h = value.getIntrinsicHeight();
            if(h <=0) h = 1;
            bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas bmCanvas = new Canvas(bm);
            value.setBounds(0, 0, bmCanvas.getWidth(),  bmCanvas.getHeight());
            value.draw(bmCanvas);
        }

        if (bm != null)
            cache.set(Integer.toString(key), bm);
    }

    @Override
    public final boolean contains(int key) {
        boolean result = false;

        Bitmap bm = cache.get(Integer.toString(key));
        if (bm != null)
            result = true;

        return result;
    }

}

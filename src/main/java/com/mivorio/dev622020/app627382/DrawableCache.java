/*
 * Integer-keyed store of drawables; QueueWorker checks contains, reads with get and fills it with
 * put.
 */
package com.mivorio.dev622020.app627382;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    public abstract Drawable get(int key);
    public abstract void put(int key, Drawable value);
    public abstract boolean contains(int key);
}

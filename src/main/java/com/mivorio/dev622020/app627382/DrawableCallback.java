/*
 * Receives each drawable the icon loader delivers through its handler.
 */
package com.mivorio.dev622020.app627382;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    public abstract void onDrawableLoaded(Drawable result);
}

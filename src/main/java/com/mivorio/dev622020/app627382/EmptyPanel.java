/*
 * SlidePanel that never shows anything: canShow and attachView return false, the layout id is 0,
 * and showIn is overridden to return false without inflating or touching the holder.
 */
package com.mivorio.dev622020.app627382;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyPanel extends SlidePanel
{
    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    protected final boolean attachView(Activity activity, View view)
    {
        return false;
    }

    @Override
    public final boolean showIn(Activity activity, ViewGroup holder, LayoutMode mode)
    {
        return false;
    }
}

/*
 * Queued icon request: position is both the icon array index and the cache key, and callback
 * receives the result.
 */
package com.mivorio.dev622020.app627382;

final class LoadRequest {
    final IconLoader loader; 
    public DrawableCallback callback;
    public int position;

    private LoadRequest(IconLoader iconLoader) {
        super();
        loader = iconLoader;
    }

    LoadRequest(IconLoader iconLoader, byte unused) {
        this(iconLoader);
    }
}

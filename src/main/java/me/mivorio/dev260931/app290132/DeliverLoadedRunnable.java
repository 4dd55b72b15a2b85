/*
 * Carries a drawable decoded on the worker thread to the loader's handler, where run passes it to
 * the request's callback; a request without a callback gets nothing.
 */
package me.mivorio.dev260931.app290132;

import android.graphics.drawable.BitmapDrawable;

final class DeliverLoadedRunnable implements Runnable {
    
    final BitmapDrawable drawable;
    final LoaderRunnable loaderRunnable;
    final ImageRequest request;

    DeliverLoadedRunnable(LoaderRunnable loaderRunnable, ImageRequest request, BitmapDrawable bitmapDrawable) {
        this.loaderRunnable = loaderRunnable;
        this.request = request;
        this.drawable = bitmapDrawable;
    }


    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onImageLoaded(this.drawable);
        }
    }
}

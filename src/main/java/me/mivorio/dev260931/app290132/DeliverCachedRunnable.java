/*
 * Delivers an image the worker found already cached: when run on the loader's handler, it reads
 * the bitmap again by the request's path and hands it, wrapped in a BitmapDrawable, to the
 * request's callback.
 */
package me.mivorio.dev260931.app290132;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverCachedRunnable implements Runnable {
    
    final ImageRequest request;
    final LoaderRunnable loaderRunnable;

    DeliverCachedRunnable(LoaderRunnable loaderRunnable, ImageRequest request) {
        this.loaderRunnable = loaderRunnable;
        this.request = request;
    }


    @Override
    public final void run() {
        if (request.callback != null) {
            Bitmap bitmap = loaderRunnable.owner.cache.get(request.path);
            // The bitmap is read at run time, so one cleared from a soft cache since the worker's
            // check leads to no callback.
            if (bitmap != null) {
                request.callback.onImageLoaded(new BitmapDrawable(bitmap));
            }
        }
    }
}

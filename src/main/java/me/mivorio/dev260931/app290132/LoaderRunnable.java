/*
 * Worker loop of ImageLoader: it takes requests from the shared queue, oldest first, until the
 * queue is empty and then ends. A path already cached gets a cached delivery; otherwise the asset
 * is opened through the still-live context, decoded, cached and delivered. Both deliveries are
 * posted to the loader's handler, so callbacks run on that thread. When the context is gone or
 * opening or decoding fails, the request is dropped without a callback.
 */
package me.mivorio.dev260931.app290132;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoaderRunnable implements Runnable {

    final ImageLoader owner;

    LoaderRunnable(ImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Holding this runnable's own monitor keeps two threads running the same instance from
        // working the queue at the same time.
        synchronized (this) {
            while (true) {
                ImageRequest request;
                synchronized (owner.pendingRequests) {
                    if (owner.pendingRequests.isEmpty()) {
                        // This thread is about to end, so load starts this fresh one for the
                        // next request.
                        owner.loaderThread = new Thread(this);
                        return;
                    }
                    // remove(0) takes the oldest entry, so requests are served in the order load
                    // queued them.
                    request = owner.pendingRequests.remove(0);
                }
                if (request == null) {
                    return;
                }
                // Both checks are needed because contains only reports the key; a cleared soft
                // reference leaves the key with a null bitmap, and that case is reloaded below.
                if (owner.cache.contains(request.path) && owner.cache.get(request.path) != null) {
                    DeliverCachedRunnable deliver = new DeliverCachedRunnable(this, request);
                    owner.mainHandler.post(deliver);
                    continue;
                }
                Context context = null;
                // Without a live context the resources cannot be reached, so the request is
                // skipped with no callback.
                if (owner.contextRef != null) {
                    context = owner.contextRef.get();
                }
                if (context != null) {
                    try {
                        AssetManager assetManager = context.getResources().getAssets();
                        // The path is relative to the assets root.
                        InputStream stream = assetManager.open(request.path);
                        try {
                            // A null result from the decoder leaves the cache untouched and sends
                            // no callback.
                            Bitmap bitmap = BitmapDecoder.decode(stream);
                            if (bitmap != null) {
                                // Cached before posting, so a later request for the same path
                                // takes the cached branch above.
                                owner.cache.put(request.path, bitmap);
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                                DeliverLoadedRunnable deliver = new DeliverLoadedRunnable(this, request, bitmapDrawable);
                                owner.mainHandler.post(deliver);
                            }
                        } finally {
                            // finally closes the stream after success or a decode exception; an
                            // IOException from open or close is caught below and the loop moves on
                            // to the next request.
                            stream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}

/*
 * Loads images from the app's assets behind a soft-reference memory cache. load returns a drawable
 * at once on a cache hit; otherwise it queues a request, makes sure the single worker thread is
 * running, and returns null, with the result arriving later through the callback. The queue is
 * shared with LoaderRunnable and guarded by its own monitor.
 */
package me.mivorio.dev260931.app290132;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImageLoader {

	final ArrayList<ImageRequest> pendingRequests;

	final BitmapCache cache;

	private ImageLoader(BitmapCache cache, Context context) {
		this.cache = cache;
		this.pendingRequests = new ArrayList<>();
		// Held weakly so the loader does not keep the context alive; once it is collected the
		// worker drops requests.
		this.contextRef = new WeakReference<>(context);
	}

	public static ImageLoader create(Context context) {
		return new ImageLoader(new MemoryBitmapCache(), context);
	}

    /**
     * Bound to the thread that constructs the loader; every callback is posted here.
     */
    final Handler mainHandler = new Handler();
	private final LoaderRunnable loaderTask = new LoaderRunnable(this);
	WeakReference<Context> contextRef;
	Thread loaderThread = new Thread(this.loaderTask);

	public final BitmapDrawable load(String path, ImageCallback callback) {
		// contains can be true while get returns null after the soft reference was cleared; that
		// case falls through to a reload.
		if (cache.contains(path)) {
			Bitmap bitmap = cache.get(path);
			if (bitmap != null) {
				return new BitmapDrawable(bitmap);
			}
		}
		ImageRequest request = new ImageRequest(this, path, callback);
		// The worker takes requests and decides to end under the same lock.
		synchronized (pendingRequests) {
			pendingRequests.add(request);
			// A NEW thread is started, a TERMINATED one replaced, because a Thread can be started
			// only once; a running one picks up the added request itself.
			if (loaderThread.getState() == Thread.State.NEW) {
				loaderThread.start();
			} else if (loaderThread.getState() == Thread.State.TERMINATED) {
				loaderThread = new Thread(loaderTask);
				loaderThread.start();
			}
		}
		// null tells the caller the image will come through the callback.
		return null;
	}
}

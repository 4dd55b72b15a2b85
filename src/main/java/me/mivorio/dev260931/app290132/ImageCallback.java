/*
 * Receives a loaded image, posted through the handler of the thread that created the loader.
 */
package me.mivorio.dev260931.app290132;

import android.graphics.drawable.BitmapDrawable;

public interface ImageCallback {

    void onImageLoaded(BitmapDrawable drawable);
}

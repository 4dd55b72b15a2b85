/*
 * Key-to-bitmap store; ImageLoader and its worker look up and keep decoded bitmaps through it.
 */
package me.mivorio.dev260931.app290132;

import android.graphics.Bitmap;

public interface BitmapCache {

    Bitmap get(String key);

    void put(String key, Bitmap bitmap);

    boolean contains(String key);
}

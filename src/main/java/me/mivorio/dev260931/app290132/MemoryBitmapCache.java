/*
 * BitmapCache backed by a HashMap of soft references, so the garbage collector may drop bitmaps
 * under memory pressure while their keys stay in the map.
 */
package me.mivorio.dev260931.app290132;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class MemoryBitmapCache implements BitmapCache {

    private final HashMap<String, SoftReference<Bitmap>> softCache;

    public MemoryBitmapCache() {
        softCache = new HashMap<>();
    }

    @Override
    public final Bitmap get(String key) {
        SoftReference<Bitmap> reference = softCache.get(key);
        // Returns null both for an unknown key and for one whose bitmap was collected.
        Bitmap bitmap = reference == null ? null : reference.get();

        return bitmap;
    }

    @Override
    public final void put(String key, Bitmap bitmap) {
        softCache.put(key, new SoftReference<>(bitmap));
    }

    @Override
    public final boolean contains(String key) {
        // Stays true after the bitmap was collected, since only the key is checked.
        return softCache.containsKey(key);
    }
}

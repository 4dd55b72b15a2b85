/*
 * The stream passed in is read but not closed by decodeStream, so the caller still has to close
 * it.
 */
package me.mivorio.dev260931.app290132;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Decodes an image stream; returns null when the stream holds no image it can read.
 */
final class BitmapDecoder {

    static Bitmap decode(InputStream stream) {
        return BitmapFactory.decodeStream(stream);
    }
}

package me.mivorio.dev260931.app290132;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ignores the parcel's contents and always returns a fresh AudioItem.
 */
final class AudioItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AudioItem();
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }
    
}

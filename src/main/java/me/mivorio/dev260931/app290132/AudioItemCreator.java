/*
 * Parcelable creator that ignores the parcel contents and returns a fresh AudioItem; newArray
 * gives a null-filled array of the requested size.
 */
package me.mivorio.dev260931.app290132;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {

    @Override
    public final AudioItem createFromParcel(Parcel parcel) {
        return new AudioItem();
    }

    @Override
    public final AudioItem[] newArray(int size) {
        return new AudioItem[size];
    }
    
}

/*
 * A Parcelable with no fields, which can be put in a Parcel or Bundle and read back as a new
 * instance.
 */
package me.mivorio.dev260931.app290132;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no state, so it writes nothing to a parcel; AudioItemCreator rebuilds it.
 */
public final class AudioItem implements Parcelable {

    /**
     * Parcel looks this field up by its name, so it has to stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    AudioItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

/*
 * A Parcelable with no fields: writeToParcel writes nothing, and CREATOR, an AudioItemCreator,
 * rebuilds instances and arrays.
 */
package com.mivorio.dev622020.app627382;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no state: nothing is written to or read from the parcel.
 */
public final class AudioItem implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    private AudioItem() {}

    /**
     * The byte argument only selects this package-visible constructor; its value is never read.
     */
    AudioItem(byte unused) {
        this();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
    }
}

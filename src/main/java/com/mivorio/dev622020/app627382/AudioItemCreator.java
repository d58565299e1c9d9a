/*
 * Parcelable creator for AudioItem: each createFromParcel call returns a new AudioItem from its
 * byte constructor, and newArray returns a null-filled AudioItem array of the requested size.
 */
package com.mivorio.dev622020.app627382;

import android.os.Parcel;
import android.os.Parcelable;

/*package-private*/ final class AudioItemCreator implements Parcelable.Creator
{
    public AudioItemCreator()
    {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }

}

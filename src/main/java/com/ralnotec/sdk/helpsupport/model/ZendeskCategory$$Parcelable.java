/*
 * Lets a ZendeskCategory travel as a Parcelable. writeToParcel writes the wrapped category as one
 * Serializable, and CREATOR reads it back and wraps it again, so the category and its map values
 * must stay Serializable. getParcel hands out the wrapped value.
 */
package com.ralnotec.sdk.helpsupport.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parceler's wrapper of a ZendeskCategory (found by Parcels.wrap/unwrap through its name): the value goes into
 * the parcel as one Serializable.
 */
public class ZendeskCategory$$Parcelable implements Parcelable, ParcelWrapper<ZendeskCategory> {

    public static final Parcelable.Creator<ZendeskCategory$$Parcelable> CREATOR = new Parcelable.Creator<ZendeskCategory$$Parcelable>() {
        @Override
        public ZendeskCategory$$Parcelable createFromParcel(Parcel parcel) {
            // The cast relies on the parcel holding what writeToParcel wrote; a null category is
            // written and read back as null.
            return new ZendeskCategory$$Parcelable((ZendeskCategory) parcel.readSerializable());
        }

        @Override
        public ZendeskCategory$$Parcelable[] newArray(int size) {
            return new ZendeskCategory$$Parcelable[size];
        }
    };

    private final ZendeskCategory value;

    public ZendeskCategory$$Parcelable(ZendeskCategory value) {
        this.value = value;
    }

    @Override
    public ZendeskCategory getParcel() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(value);
    }

    @Override
    public int describeContents() {
        // The content holds no file descriptors, so no flags are reported.
        return 0;
    }
}

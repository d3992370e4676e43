/*
 * Lets a ZendeskArticle travel as a Parcelable. writeToParcel writes the wrapped article as one
 * Serializable, and CREATOR reads it back and wraps it again, so the article and everything it
 * holds must stay Serializable. getParcel hands out the wrapped value.
 */
package com.ralnotec.sdk.helpsupport.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parceler's wrapper of a ZendeskArticle (found by Parcels.wrap/unwrap through its name): the value goes into
 * the parcel as one Serializable.
 */
public class ZendeskArticle$$Parcelable implements Parcelable, ParcelWrapper<ZendeskArticle> {

    public static final Parcelable.Creator<ZendeskArticle$$Parcelable> CREATOR = new Parcelable.Creator<ZendeskArticle$$Parcelable>() {
        @Override
        public ZendeskArticle$$Parcelable createFromParcel(Parcel parcel) {
            // The cast relies on the parcel holding what writeToParcel wrote; a null article is
            // written and read back as null.
            return new ZendeskArticle$$Parcelable((ZendeskArticle) parcel.readSerializable());
        }

        @Override
        public ZendeskArticle$$Parcelable[] newArray(int size) {
            return new ZendeskArticle$$Parcelable[size];
        }
    };

    private final ZendeskArticle value;

    public ZendeskArticle$$Parcelable(ZendeskArticle value) {
        this.value = value;
    }

    @Override
    public ZendeskArticle getParcel() {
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

/*
 * Parcels a CountryListAdapterData by Java serialization of the whole object, so its country list
 * and selected index travel together. CREATOR reads it back with readSerializable and a cast.
 */
package com.ralnotec.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parceler's wrapper of a CountryListAdapterData (found by Parcels.wrap/unwrap through its name): the value goes into
 * the parcel as one Serializable.
 */
public class CountryListAdapterData$$Parcelable implements Parcelable, ParcelWrapper<CountryListAdapterData> {

    public static final Parcelable.Creator<CountryListAdapterData$$Parcelable> CREATOR = new Parcelable.Creator<CountryListAdapterData$$Parcelable>() {
        @Override
        public CountryListAdapterData$$Parcelable createFromParcel(Parcel parcel) {
            // Unwrapping yields a deserialized copy, never the instance that was written.
            return new CountryListAdapterData$$Parcelable((CountryListAdapterData) parcel.readSerializable());
        }

        @Override
        public CountryListAdapterData$$Parcelable[] newArray(int size) {
            return new CountryListAdapterData$$Parcelable[size];
        }
    };

    private final CountryListAdapterData value;

    public CountryListAdapterData$$Parcelable(CountryListAdapterData value) {
        this.value = value;
    }

    @Override
    public CountryListAdapterData getParcel() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every CountryBo and the list object held in countries must be Serializable, or
        // writeSerializable throws a RuntimeException.
        parcel.writeSerializable(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

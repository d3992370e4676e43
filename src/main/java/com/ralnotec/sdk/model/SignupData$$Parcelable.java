package com.ralnotec.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parceler's wrapper of a SignupData (found by Parcels.wrap/unwrap through its name): the value goes into
 * the parcel as one Serializable.
 */
public class SignupData$$Parcelable implements Parcelable, ParcelWrapper<SignupData> {

    public static final Parcelable.Creator<SignupData$$Parcelable> CREATOR = new Parcelable.Creator<SignupData$$Parcelable>() {
        @Override
        public SignupData$$Parcelable createFromParcel(Parcel parcel) {
            return new SignupData$$Parcelable((SignupData) parcel.readSerializable());
        }

        @Override
        public SignupData$$Parcelable[] newArray(int size) {
            return new SignupData$$Parcelable[size];
        }
    };

    private final SignupData value;

    public SignupData$$Parcelable(SignupData value) {
        this.value = value;
    }

    @Override
    public SignupData getParcel() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

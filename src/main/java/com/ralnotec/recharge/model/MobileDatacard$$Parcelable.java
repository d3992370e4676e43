package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for MobileDatacard. Layout: identity key, countryCode, then the nested
 * MobileDataCardValidation with all its contents.
 */
public class MobileDatacard$$Parcelable
        implements Parcelable, ParcelWrapper<MobileDatacard> {

    private MobileDatacard mobileDatacard;

    public static final Parcelable.Creator<MobileDatacard$$Parcelable> CREATOR = new Creator<MobileDatacard$$Parcelable>() {
        @Override
        public MobileDatacard$$Parcelable[] newArray(int size) {
            return new MobileDatacard$$Parcelable[size];
        }

        @Override
        public MobileDatacard$$Parcelable createFromParcel(Parcel parcel) {
            return new MobileDatacard$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public MobileDatacard$$Parcelable(MobileDatacard mobileDatacard) {
        this.mobileDatacard = mobileDatacard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mobileDatacard, parcel, flags, new IdentityCollection());
    }

    public static MobileDatacard read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A key already seen refers back to an instance decoded earlier in this parcel, and that
        // instance is returned as is.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobileDatacard) identityCollection.get(identity);
        }
        // The reservation is made before the nested read. If nested data pointed back to this
        // object while it is still reserved, read would throw instead of returning it half-built.
        int reservation = identityCollection.reserve();
        MobileDatacard mobileDatacard = new MobileDatacard();
        identityCollection.put(reservation, mobileDatacard);
        mobileDatacard.countryCode = parcel.readInt();
        mobileDatacard.mobileDataCardValidation = MobileDataCardValidation$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, mobileDatacard);
        return mobileDatacard;
    }

    /**
     * An instance already written is emitted as its key only. Otherwise countryCode and then the
     * nested object follow, in the order read expects.
     */
    public static void write(MobileDatacard mobileDatacard, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(mobileDatacard);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(mobileDatacard));
        parcel.writeInt(mobileDatacard.countryCode);
        MobileDataCardValidation$$Parcelable.write(mobileDatacard.mobileDataCardValidation, parcel, flags, identityCollection);
    }

    @Override
    public MobileDatacard getParcel() {
        return mobileDatacard;
    }

}

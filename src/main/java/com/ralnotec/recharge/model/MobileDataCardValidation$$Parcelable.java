package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for MobileDataCardValidation. Its NumberValidation and AmountValidation parts
 * are written into the same parcel by their own wrappers, sharing one IdentityCollection.
 */
public class MobileDataCardValidation$$Parcelable
        implements Parcelable, ParcelWrapper<MobileDataCardValidation> {

    private MobileDataCardValidation mobileDataCardValidation;

    public static final Parcelable.Creator<MobileDataCardValidation$$Parcelable> CREATOR = new Creator<MobileDataCardValidation$$Parcelable>() {
        @Override
        public MobileDataCardValidation$$Parcelable[] newArray(int size) {
            return new MobileDataCardValidation$$Parcelable[size];
        }

        @Override
        public MobileDataCardValidation$$Parcelable createFromParcel(Parcel parcel) {
            return new MobileDataCardValidation$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public MobileDataCardValidation$$Parcelable(MobileDataCardValidation mobileDataCardValidation) {
        this.mobileDataCardValidation = mobileDataCardValidation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mobileDataCardValidation, parcel, flags, new IdentityCollection());
    }

    public static MobileDataCardValidation read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobileDataCardValidation) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        MobileDataCardValidation mobileDataCardValidation = new MobileDataCardValidation();
        identityCollection.put(reservation, mobileDataCardValidation);
        // The nested object comes right after the identity key, as in write. Sharing the
        // collection lets an instance referenced elsewhere in the parcel come back as the same
        // object.
        mobileDataCardValidation.numberValidation = NumberValidation$$Parcelable.read(parcel, identityCollection);
        // -1 means the list was null. 0 gives an empty list.
        int listSize = parcel.readInt();
        ArrayList<AmountValidation> amountList = null;
        if (listSize >= 0) {
            amountList = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; ++i) {
                // Each element carries its own identity key, so an element repeated in the list is
                // decoded once and returned as the same instance.
                amountList.add(AmountValidation$$Parcelable.read(parcel, identityCollection));
            }
        }
        mobileDataCardValidation.amountValidation = amountList;
        identityCollection.put(identity, mobileDataCardValidation);
        return mobileDataCardValidation;
    }

    /**
     * Layout: key, numberValidation, list count, then each element. This must stay in step with
     * read.
     */
    public static void write(MobileDataCardValidation mobileDataCardValidation, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(mobileDataCardValidation);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(mobileDataCardValidation));
        NumberValidation$$Parcelable.write(mobileDataCardValidation.numberValidation, parcel, flags, identityCollection);
        List<AmountValidation> amountValidationList = mobileDataCardValidation.amountValidation;
        // A null list is written as -1 so read can restore null rather than an empty list.
        if (amountValidationList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(mobileDataCardValidation.amountValidation.size());
            for (AmountValidation amountValidation : amountValidationList) {
                AmountValidation$$Parcelable.write(amountValidation, parcel, flags, identityCollection);
            }
        }
    }

    @Override
    public MobileDataCardValidation getParcel() {
        return mobileDataCardValidation;
    }

}

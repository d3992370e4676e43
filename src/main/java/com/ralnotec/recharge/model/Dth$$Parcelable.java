package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Dth. Layout: identity key, operatorId, then the nested number check,
 * amount check and placeholder.
 */
public class Dth$$Parcelable
        implements Parcelable, ParcelWrapper<Dth> {

    private Dth dth;

    public static final Parcelable.Creator<Dth$$Parcelable> CREATOR = new Creator<Dth$$Parcelable>() {
        @Override
        public Dth$$Parcelable[] newArray(int size) {
            return new Dth$$Parcelable[size];
        }

        @Override
        public Dth$$Parcelable createFromParcel(Parcel parcel) {
            return new Dth$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public Dth$$Parcelable(Dth dth) {
        this.dth = dth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dth, parcel, flags, new IdentityCollection());
    }

    public static Dth read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A key already seen refers back to an instance decoded earlier in this parcel, and that
        // instance is returned as is.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Dth) identityCollection.get(identity);
        }
        // The reservation is made before the nested read. If nested data pointed back to this
        // object while it is still reserved, read would throw instead of returning it half-built.
        int reservation = identityCollection.reserve();
        Dth dth = new Dth();
        identityCollection.put(reservation, dth);
        dth.operatorId = parcel.readInt();
        dth.numberValidation = NumberValidation$$Parcelable.read(parcel, identityCollection);
        dth.amountValidation = AmountValidation$$Parcelable.read(parcel, identityCollection);
        dth.placeHolder = PlaceHolderDth$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, dth);
        return dth;
    }

    /**
     * An instance already written is emitted as its key only. Otherwise the fields follow, in the
     * order read expects.
     */
    public static void write(Dth dth, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(dth);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(dth));
        parcel.writeInt(dth.operatorId);
        NumberValidation$$Parcelable.write(dth.numberValidation, parcel, flags, identityCollection);
        AmountValidation$$Parcelable.write(dth.amountValidation, parcel, flags, identityCollection);
        PlaceHolderDth$$Parcelable.write(dth.placeHolder, parcel, flags, identityCollection);
    }

    @Override
    public Dth getParcel() {
        return dth;
    }

}

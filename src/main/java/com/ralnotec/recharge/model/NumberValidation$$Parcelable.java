package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for NumberValidation, a flat object: identity key, then five strings and two
 * ints in a fixed interleaved order.
 */
public class NumberValidation$$Parcelable
        implements Parcelable, ParcelWrapper<NumberValidation> {

    private NumberValidation numberValidation;

    public static final Parcelable.Creator<NumberValidation$$Parcelable> CREATOR = new Creator<NumberValidation$$Parcelable>() {
        @Override
        public NumberValidation$$Parcelable[] newArray(int size) {
            return new NumberValidation$$Parcelable[size];
        }

        @Override
        public NumberValidation$$Parcelable createFromParcel(Parcel parcel) {
            return new NumberValidation$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public NumberValidation$$Parcelable(NumberValidation numberValidation) {
        this.numberValidation = numberValidation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(numberValidation, parcel, flags, new IdentityCollection());
    }

    public static NumberValidation read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A repeated key returns the instance already decoded from this parcel, so shared
        // references stay shared.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NumberValidation) identityCollection.get(identity);
        }
        // The object is registered as reserved before its fields are read. A key that is still
        // reserved is treated as an instance loop by read.
        int reservation = identityCollection.reserve();
        NumberValidation numberValidation = new NumberValidation();
        identityCollection.put(reservation, numberValidation);
        // The ints sit third and sixth among the fields. Moving one past a string on only one side
        // would read string data as an int.
        numberValidation.dthNote = parcel.readString();
        numberValidation.series = parcel.readString();
        numberValidation.minLength = parcel.readInt();
        numberValidation.minLMessage = parcel.readString();
        numberValidation.maxLMessage = parcel.readString();
        numberValidation.maxLength = parcel.readInt();
        numberValidation.sMessage = parcel.readString();
        identityCollection.put(identity, numberValidation);
        return numberValidation;
    }

    /**
     * The write order must mirror read field for field. An instance already in the collection is
     * written as its key alone.
     */
    public static void write(NumberValidation numberValidation, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(numberValidation);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(numberValidation));
        parcel.writeString(numberValidation.dthNote);
        parcel.writeString(numberValidation.series);
        parcel.writeInt(numberValidation.minLength);
        parcel.writeString(numberValidation.minLMessage);
        parcel.writeString(numberValidation.maxLMessage);
        parcel.writeInt(numberValidation.maxLength);
        parcel.writeString(numberValidation.sMessage);
    }

    @Override
    public NumberValidation getParcel() {
        return numberValidation;
    }

}

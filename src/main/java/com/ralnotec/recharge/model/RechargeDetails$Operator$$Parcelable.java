/*
 * Moves an Operator through an Android Parcel as an id plus its name and numeric id. The static
 * write and read take an identity map from the caller, usually RechargeDetails$$Parcelable, so the
 * same Operator instance is written once per pass and shared on read. The instance methods
 * writeToParcel and CREATOR.createFromParcel each supply a brand-new map.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RechargeDetails$Operator$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.RechargeDetails.Operator> {

    private com.ralnotec.recharge.model.RechargeDetails.Operator operator;

    public RechargeDetails$Operator$$Parcelable(com.ralnotec.recharge.model.RechargeDetails.Operator operator) {
        this.operator = operator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(operator, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.recharge.model.RechargeDetails.Operator operator, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Identity lookup; -1 marks an Operator not yet written with this map.
        int identity = identityMap.getKey(operator);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Assigns and writes a new id, then the fields name and id in the order read consumes
            // them.
            parcel.writeInt(identityMap.put(operator));
            parcel.writeString(operator.name);
            parcel.writeInt(operator.id);
        }
    }

    public com.ralnotec.recharge.model.RechargeDetails.Operator getParcel() {
        return operator;
    }

    /**
     * CREATOR is the static factory Android calls when unparcelling; newArray just sizes an empty
     * array.
     */
    public static final Parcelable.Creator<com.ralnotec.recharge.model.RechargeDetails$Operator$$Parcelable> CREATOR = new Creator<com.ralnotec.recharge.model.RechargeDetails$Operator$$Parcelable>() {

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$Operator$$Parcelable[] newArray(int size) {
            return new com.ralnotec.recharge.model.RechargeDetails$Operator$$Parcelable[size];
        }

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$Operator$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ralnotec.recharge.model.RechargeDetails$Operator$$Parcelable(com.ralnotec.recharge.model.RechargeDetails$Operator$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };

    public static com.ralnotec.recharge.model.RechargeDetails.Operator read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An already known id yields the same Operator built earlier, keeping shared references
        // shared.
        if (identityMap.containsKey(identity)) {
            // A merely reserved id carries no completed object, so deserialization is aborted.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralnotec.recharge.model.RechargeDetails.Operator) identityMap.get(identity);
        } else {
            // The slot is filled with the blank Operator before its fields are read, and the
            // Operator is filed under the parcel's id at the end.
            int reservation = identityMap.reserve();
            com.ralnotec.recharge.model.RechargeDetails.Operator operator = new com.ralnotec.recharge.model.RechargeDetails.Operator();
            identityMap.put(reservation, operator);
            operator.name = parcel.readString();
            operator.id = parcel.readInt();
            identityMap.put(identity, operator);
            return operator;
        }
    }
}

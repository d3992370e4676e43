/*
 * Parcels a ConnectionType as an id followed by its name and numeric id, and restores it from the
 * same sequence. Its static write and read are reached from RechargeDetails$$Parcelable, which
 * supplies the identity map shared across the whole tree. That map lets a ConnectionType instance
 * met twice in one pass be written once and referenced by id afterwards. Used on its own, the
 * wrapper creates a fresh map in writeToParcel and in CREATOR.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RechargeDetails$ConnectionType$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.RechargeDetails.ConnectionType> {

    private com.ralnotec.recharge.model.RechargeDetails.ConnectionType connectionType;

    public RechargeDetails$ConnectionType$$Parcelable(com.ralnotec.recharge.model.RechargeDetails.ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(connectionType, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.recharge.model.RechargeDetails.ConnectionType connectionType, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Looks this exact instance up by identity; -1 is the signal that it has not been written
        // in this pass.
        int identity = identityMap.getKey(connectionType);
        if (identity != -1) {
            // Back-reference: only the earlier id is written, and read resolves it to the instance
            // it already built.
            parcel.writeInt(identity);
        } else {
            // put both registers the instance and returns its new id, which precedes the fields on
            // the wire.
            parcel.writeInt(identityMap.put(connectionType));
            parcel.writeString(connectionType.name);
            parcel.writeInt(connectionType.id);
        }
    }

    public com.ralnotec.recharge.model.RechargeDetails.ConnectionType getParcel() {
        return connectionType;
    }

    /**
     * Static CREATOR required by Android's Parcelable contract; each createFromParcel begins with
     * an empty identity map.
     */
    public static final Parcelable.Creator<com.ralnotec.recharge.model.RechargeDetails$ConnectionType$$Parcelable> CREATOR = new Creator<com.ralnotec.recharge.model.RechargeDetails$ConnectionType$$Parcelable>() {

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$ConnectionType$$Parcelable[] newArray(int size) {
            return new com.ralnotec.recharge.model.RechargeDetails$ConnectionType$$Parcelable[size];
        }

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$ConnectionType$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ralnotec.recharge.model.RechargeDetails$ConnectionType$$Parcelable(com.ralnotec.recharge.model.RechargeDetails$ConnectionType$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };

    public static com.ralnotec.recharge.model.RechargeDetails.ConnectionType read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known id means this ConnectionType was already rebuilt from this parcel, so that
        // instance is shared rather than copied.
        if (identityMap.containsKey(identity)) {
            // A reserved entry has no usable object yet, so deserialization aborts with
            // ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralnotec.recharge.model.RechargeDetails.ConnectionType) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            com.ralnotec.recharge.model.RechargeDetails.ConnectionType connectionType = new com.ralnotec.recharge.model.RechargeDetails.ConnectionType();
            identityMap.put(reservation, connectionType);
            // name before id mirrors the order in write; swapping either side would misread the
            // parcel.
            connectionType.name = parcel.readString();
            connectionType.id = parcel.readInt();
            identityMap.put(identity, connectionType);
            return connectionType;
        }
    }
}

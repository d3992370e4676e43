/*
 * Writes a Circle's name and id into an Android Parcel and reads them back in the same order. When
 * RechargeDetails$$Parcelable calls the static write and read, it passes in its own identity map.
 * A Circle instance already written in that pass is then sent as its id alone. writeToParcel and
 * CREATOR start fresh maps when a Circle is parcelled by itself.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RechargeDetails$Circle$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.RechargeDetails.Circle> {

    private com.ralnotec.recharge.model.RechargeDetails.Circle circle;

    public RechargeDetails$Circle$$Parcelable(com.ralnotec.recharge.model.RechargeDetails.Circle circle) {
        this.circle = circle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(circle, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.recharge.model.RechargeDetails.Circle circle, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance is not in the map yet; any other value is the id it received
        // earlier.
        int identity = identityMap.getKey(circle);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Claims a new id for this instance ahead of its fields; name then id is the order
            // read expects.
            parcel.writeInt(identityMap.put(circle));
            parcel.writeString(circle.name);
            parcel.writeInt(circle.id);
        }
    }

    public com.ralnotec.recharge.model.RechargeDetails.Circle getParcel() {
        return circle;
    }

    public static final Parcelable.Creator<com.ralnotec.recharge.model.RechargeDetails$Circle$$Parcelable> CREATOR = new Creator<com.ralnotec.recharge.model.RechargeDetails$Circle$$Parcelable>() {

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$Circle$$Parcelable[] newArray(int size) {
            return new com.ralnotec.recharge.model.RechargeDetails$Circle$$Parcelable[size];
        }

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$Circle$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ralnotec.recharge.model.RechargeDetails$Circle$$Parcelable(com.ralnotec.recharge.model.RechargeDetails$Circle$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };

    public static com.ralnotec.recharge.model.RechargeDetails.Circle read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id seen before in this parcel returns the existing Circle instead of building a
        // second one.
        if (identityMap.containsKey(identity)) {
            // Only a reserved placeholder sits under this id, with no object to return, so reading
            // fails.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralnotec.recharge.model.RechargeDetails.Circle) identityMap.get(identity);
        } else {
            // The slot is reserved and filled first, and the Circle is stored under the writer's
            // id once its fields are read.
            int reservation = identityMap.reserve();
            com.ralnotec.recharge.model.RechargeDetails.Circle circle = new com.ralnotec.recharge.model.RechargeDetails.Circle();
            identityMap.put(reservation, circle);
            circle.name = parcel.readString();
            circle.id = parcel.readInt();
            identityMap.put(identity, circle);
            return circle;
        }
    }
}

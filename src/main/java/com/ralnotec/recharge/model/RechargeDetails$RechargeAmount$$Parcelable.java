/*
 * Parcels a RechargeAmount as its id, its amount string and then its Currency. The Currency is
 * handed to RechargeDetails$RechargeAmount$$Parcelable's sibling wrapper with the same identity
 * map and flags. Reading walks the same path: amount first, then Currency read through that
 * wrapper. Because the map is shared, a Currency referenced elsewhere in the same pass would come
 * back as one instance.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RechargeDetails$RechargeAmount$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.RechargeDetails.RechargeAmount> {

    private com.ralnotec.recharge.model.RechargeDetails.RechargeAmount rechargeAmount;

    public RechargeDetails$RechargeAmount$$Parcelable(com.ralnotec.recharge.model.RechargeDetails.RechargeAmount rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(rechargeAmount, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.recharge.model.RechargeDetails.RechargeAmount rechargeAmount, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this RechargeAmount has not been written with this map; any other key is its
        // earlier id.
        int identity = identityMap.getKey(rechargeAmount);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new id comes before the amount and the nested Currency, so both sides agree
            // where this object starts.
            parcel.writeInt(identityMap.put(rechargeAmount));
            parcel.writeString(rechargeAmount.amount);
            // Passing identityMap on, rather than a new one, keeps ids unique across the nested
            // tree.
            com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$Currency$$Parcelable.write(rechargeAmount.currency, parcel, flags, identityMap);
        }
    }

    public com.ralnotec.recharge.model.RechargeDetails.RechargeAmount getParcel() {
        return rechargeAmount;
    }

    /**
     * Entry point for Android: createFromParcel starts a fresh identity map and wraps the
     * RechargeAmount that read returns.
     */
    public static final Parcelable.Creator<com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$$Parcelable> CREATOR = new Creator<com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$$Parcelable>() {

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$$Parcelable[] newArray(int size) {
            return new com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$$Parcelable[size];
        }

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$$Parcelable(com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };

    public static com.ralnotec.recharge.model.RechargeDetails.RechargeAmount read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already present returns the previously rebuilt RechargeAmount rather than a
        // duplicate.
        if (identityMap.containsKey(identity)) {
            // Reserved-only entries signal an object still under construction, so reading cannot
            // go on.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralnotec.recharge.model.RechargeDetails.RechargeAmount) identityMap.get(identity);
        } else {
            // Registering the blank object under a reservation before the nested Currency read
            // gives that read an entry for its parent.
            int reservation = identityMap.reserve();
            com.ralnotec.recharge.model.RechargeDetails.RechargeAmount rechargeAmount = new com.ralnotec.recharge.model.RechargeDetails.RechargeAmount();
            identityMap.put(reservation, rechargeAmount);
            rechargeAmount.amount = parcel.readString();
            // Reads the Currency through the same map, matching the position where write emitted
            // it.
            rechargeAmount.currency = com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$Currency$$Parcelable.read(parcel, identityMap);
            identityMap.put(identity, rechargeAmount);
            return rechargeAmount;
        }
    }
}

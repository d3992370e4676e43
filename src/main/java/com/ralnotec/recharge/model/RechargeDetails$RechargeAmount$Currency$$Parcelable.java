/*
 * Writes a Currency's symbol into an Android Parcel behind an identity id and reads it back.
 * RechargeDetails$RechargeAmount$$Parcelable calls the static write and read, passing the identity
 * map it received from its own caller. When a Currency has already been written with that map,
 * only its id is sent. On read, that id returns the object rebuilt earlier. CREATOR and
 * writeToParcel allow a Currency to be parcelled alone with a new map.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RechargeDetails$RechargeAmount$Currency$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.RechargeDetails.RechargeAmount.Currency> {

    private com.ralnotec.recharge.model.RechargeDetails.RechargeAmount.Currency currency;

    public RechargeDetails$RechargeAmount$Currency$$Parcelable(com.ralnotec.recharge.model.RechargeDetails.RechargeAmount.Currency currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(currency, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.recharge.model.RechargeDetails.RechargeAmount.Currency currency, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Identity check against the shared map; -1 means not yet written in this pass.
        int identity = identityMap.getKey(currency);
        if (identity != -1) {
            // Repeat occurrence: only the earlier id is written, and no symbol follows it.
            parcel.writeInt(identity);
        } else {
            // First occurrence: the new id, then symbol, the only field written.
            parcel.writeInt(identityMap.put(currency));
            parcel.writeString(currency.symbol);
        }
    }

    public com.ralnotec.recharge.model.RechargeDetails.RechargeAmount.Currency getParcel() {
        return currency;
    }

    /**
     * Static CREATOR that Android requires; createFromParcel always supplies a new identity map to
     * read.
     */
    public static final Parcelable.Creator<com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$Currency$$Parcelable> CREATOR = new Creator<com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$Currency$$Parcelable>() {

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$Currency$$Parcelable[] newArray(int size) {
            return new com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$Currency$$Parcelable[size];
        }

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$Currency$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$Currency$$Parcelable(com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$Currency$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };

    public static com.ralnotec.recharge.model.RechargeDetails.RechargeAmount.Currency read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already present returns the Currency read earlier, so a shared symbol holder stays
        // shared.
        if (identityMap.containsKey(identity)) {
            // A reserved placeholder under this id cannot be returned, so deserialization throws.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralnotec.recharge.model.RechargeDetails.RechargeAmount.Currency) identityMap.get(identity);
        } else {
            // Reserve a slot, place the blank Currency in it, read symbol, then file the Currency
            // under the writer's id.
            int reservation = identityMap.reserve();
            com.ralnotec.recharge.model.RechargeDetails.RechargeAmount.Currency currency = new com.ralnotec.recharge.model.RechargeDetails.RechargeAmount.Currency();
            identityMap.put(reservation, currency);
            currency.symbol = parcel.readString();
            identityMap.put(identity, currency);
            return currency;
        }
    }
}

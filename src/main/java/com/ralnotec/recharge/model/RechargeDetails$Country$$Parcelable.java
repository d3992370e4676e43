/*
 * Serialises a Country as an identity id followed by countryCode, name and id, and rebuilds it by
 * reading those values in the same order. RechargeDetails$$Parcelable calls the static write and
 * read first among its fields and passes its shared identity map. With that map, a Country
 * instance referenced again in the same pass costs only an int. writeToParcel and CREATOR each
 * open their own map for a standalone Country.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RechargeDetails$Country$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.RechargeDetails.Country> {

    private com.ralnotec.recharge.model.RechargeDetails.Country country;

    public RechargeDetails$Country$$Parcelable(com.ralnotec.recharge.model.RechargeDetails.Country country) {
        this.country = country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(country, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.recharge.model.RechargeDetails.Country country, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Any value other than -1 is the id this Country was given earlier in the same write pass.
        int identity = identityMap.getKey(country);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new id goes out first so read can register the Country before touching its
            // fields.
            parcel.writeInt(identityMap.put(country));
            // The wire order countryCode, name, id differs from the field declaration order; read
            // must follow this order, not the declarations.
            parcel.writeInt(country.countryCode);
            parcel.writeString(country.name);
            parcel.writeInt(country.id);
        }
    }

    public com.ralnotec.recharge.model.RechargeDetails.Country getParcel() {
        return country;
    }

    public static final Parcelable.Creator<com.ralnotec.recharge.model.RechargeDetails$Country$$Parcelable> CREATOR = new Creator<com.ralnotec.recharge.model.RechargeDetails$Country$$Parcelable>() {

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$Country$$Parcelable[] newArray(int size) {
            return new com.ralnotec.recharge.model.RechargeDetails$Country$$Parcelable[size];
        }

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$Country$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ralnotec.recharge.model.RechargeDetails$Country$$Parcelable(com.ralnotec.recharge.model.RechargeDetails$Country$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };

    public static com.ralnotec.recharge.model.RechargeDetails.Country read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already present points at a Country rebuilt earlier from this parcel, and that
        // object is returned.
        if (identityMap.containsKey(identity)) {
            // Hitting a reserved slot means the instance is still unfinished, which stops
            // deserialization.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralnotec.recharge.model.RechargeDetails.Country) identityMap.get(identity);
        } else {
            // Reserve, fill the slot with the blank Country, read its fields, then register it
            // under the writer's id.
            int reservation = identityMap.reserve();
            com.ralnotec.recharge.model.RechargeDetails.Country country = new com.ralnotec.recharge.model.RechargeDetails.Country();
            identityMap.put(reservation, country);
            country.countryCode = parcel.readInt();
            country.name = parcel.readString();
            country.id = parcel.readInt();
            identityMap.put(identity, country);
            return country;
        }
    }
}

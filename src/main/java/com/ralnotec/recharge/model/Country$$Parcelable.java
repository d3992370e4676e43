package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Country. Layout: identity key, id, name, phoneCode, currencyCode,
 * currencySymbol, mediaUrl.
 */
public class Country$$Parcelable
        implements Parcelable, ParcelWrapper<Country> {

    private Country country;

    public static final Parcelable.Creator<Country$$Parcelable> CREATOR = new Creator<Country$$Parcelable>() {
        @Override
        public Country$$Parcelable[] newArray(int size) {
            return new Country$$Parcelable[size];
        }

        @Override
        public Country$$Parcelable createFromParcel(Parcel parcel) {
            return new Country$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public Country$$Parcelable(Country country) {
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

    public static Country read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A key already seen refers back to an instance decoded earlier in this parcel, and that
        // instance is returned as is.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Country) identityCollection.get(identity);
        }
        // The reservation is made before the nested read. If nested data pointed back to this
        // object while it is still reserved, read would throw instead of returning it half-built.
        int reservation = identityCollection.reserve();
        Country country = new Country();
        identityCollection.put(reservation, country);
        country.id = parcel.readInt();
        country.name = parcel.readString();
        country.phoneCode = parcel.readInt();
        country.currencyCode = parcel.readString();
        country.currencySymbol = parcel.readString();
        country.mediaUrl = parcel.readString();
        identityCollection.put(identity, country);
        return country;
    }

    /**
     * An instance already written is emitted as its key only. Otherwise the fields follow, in the
     * order read expects.
     */
    public static void write(Country country, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(country);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(country));
        parcel.writeInt(country.id);
        parcel.writeString(country.name);
        parcel.writeInt(country.phoneCode);
        parcel.writeString(country.currencyCode);
        parcel.writeString(country.currencySymbol);
        parcel.writeString(country.mediaUrl);
    }

    @Override
    public Country getParcel() {
        return country;
    }

}

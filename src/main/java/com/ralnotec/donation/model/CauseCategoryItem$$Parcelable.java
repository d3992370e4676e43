/*
 * Carries a CauseCategoryItem through an Android Parcel by wrapping it as a Parcelable.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and call the static write and
 * read. Those two methods must handle the fields in the same order: identity key, name, id, then
 * icon URL. The identity map means an instance seen twice in one pass is written only once and is
 * referred to by its key after that.
 */
package com.ralnotec.donation.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CauseCategoryItem$$Parcelable implements Parcelable, ParcelWrapper<CauseCategoryItem> {
    private CauseCategoryItem causeCategoryItem;

    public static final Parcelable.Creator<CauseCategoryItem$$Parcelable> CREATOR = new Parcelable.Creator<CauseCategoryItem$$Parcelable>() {
        @Override
        public CauseCategoryItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts an empty identity map, so keys from a different parcel can
            // never match here.
            return new CauseCategoryItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CauseCategoryItem$$Parcelable[] newArray(int size) {
            return new CauseCategoryItem$$Parcelable[size];
        }
    };

    public CauseCategoryItem$$Parcelable(CauseCategoryItem causeCategoryItem) {
        this.causeCategoryItem = causeCategoryItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.causeCategoryItem, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // Zero marks the parcel as holding no special objects such as file descriptors.
        return 0;
    }

    @Override
    public CauseCategoryItem getParcel() {
        return this.causeCategoryItem;
    }

    public static void write(CauseCategoryItem item, Parcel parcel, int flags, IdentityCollection identities) {
        // An already written instance is stored only as its key
        int existingKey = identities.getKey(item);
        // A key of -1 means this instance has not been written in this pass yet.
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        // The new key goes first, because read always starts by reading a key to decide whether a
        // full item follows.
        parcel.writeInt(identities.put(item));
        parcel.writeString(item.causeCategoryName);
        parcel.writeInt(item.id);
        parcel.writeString(item.causeCategoryIconUrl);
    }

    public static CauseCategoryItem read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            // A key that is reserved but not yet filled means an item is being read while it is
            // still under construction, which would loop.
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CauseCategoryItem) identities.get(key);
        }
        // The new item is mapped under a freshly reserved key before its fields are read. At the
        // end it is also stored under the parcel's key, so a later reference to that key returns
        // this same object.
        int reservedKey = identities.reserve();
        CauseCategoryItem item = new CauseCategoryItem();
        identities.put(reservedKey, item);
        item.causeCategoryName = parcel.readString();
        item.id = parcel.readInt();
        item.causeCategoryIconUrl = parcel.readString();
        identities.put(key, item);
        return item;
    }
}

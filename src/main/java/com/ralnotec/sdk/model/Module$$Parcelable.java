/*
 * Parcels a Module as an identity followed by its int id and display name, and rebuilds it on
 * read. An instance already seen in the same write goes out as its identity alone and is read back
 * as the same object. Each top-level writeToParcel or createFromParcel uses a fresh
 * IdentityCollection.
 */
package com.ralnotec.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Module in the form org.parceler.ParcelableGenerator gives: the identity first, then the
 * fields in a fixed order that read mirrors.
 */
public class Module$$Parcelable implements Parcelable, ParcelWrapper<Module> {

    public static final Parcelable.Creator<Module$$Parcelable> CREATOR = new Parcelable.Creator<Module$$Parcelable>() {
        @Override
        public Module$$Parcelable createFromParcel(Parcel parcel) {
            return new Module$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Module$$Parcelable[] newArray(int size) {
            return new Module$$Parcelable[size];
        }
    };

    private Module module;

    public Module$$Parcelable(Module module) {
        this.module = module;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(module, parcel, flags, new IdentityCollection());
    }

    public static void write(Module module, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for a Module not yet written with this map; any other value is the
        // identity it got earlier.
        int identity = identityMap.getKey(module);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(module));
            // The read side calls readInt and then readString in this order; changing either side
            // alone misaligns every later value in the parcel.
            parcel.writeInt(module.id);
            parcel.writeString(module.displayName);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Module getParcel() {
        return module;
    }

    public static Module read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Module) identityMap.get(identity);
        } else {
            // A slot is reserved and filled before the fields are read, and the object is then
            // keyed by the parcel's identity. A reference to a still-reserved identity throws
            // above instead of returning a half-built object.
            int reservation = identityMap.reserve();
            Module module = new Module();
            identityMap.put(reservation, module);
            module.id = parcel.readInt();
            module.displayName = parcel.readString();
            identityMap.put(identity, module);
            return module;
        }
    }
}

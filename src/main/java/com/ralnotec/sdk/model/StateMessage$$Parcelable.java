/*
 * Lets a StateMessage travel through an Android Parcel by wrapping it as a Parcelable, with
 * Parceler's IdentityCollection tracking instances by integer key. writeToParcel starts a fresh
 * collection and calls write, which emits the key, then icon and state. CREATOR.createFromParcel
 * calls read, which consumes the same values in the same order to rebuild the object.
 */
package com.ralnotec.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StateMessage$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.sdk.model.StateMessage>
{
    private com.ralnotec.sdk.model.StateMessage stateMessage;
    public static final Parcelable.Creator<StateMessage$$Parcelable> CREATOR =
            new Parcelable.Creator<StateMessage$$Parcelable>() {
        public StateMessage$$Parcelable createFromParcel(final Parcel parcel) {
            return new StateMessage$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public StateMessage$$Parcelable[] newArray(final int size) {
            return new StateMessage$$Parcelable[size];
        }
    };


    public StateMessage$$Parcelable(final com.ralnotec.sdk.model.StateMessage message) {
        stateMessage = message;
    }

    public com.ralnotec.sdk.model.StateMessage getParcel() {
        return stateMessage;
    }

    public static com.ralnotec.sdk.model.StateMessage read(Parcel parcel,
                                                         final IdentityCollection identities) {
        // Every encoded instance starts with its identity key. A key already in the collection
        // points to an object decoded earlier, so no fields follow it.
        int identity = parcel.readInt();
        com.ralnotec.sdk.model.StateMessage message;
        if (identities.containsKey(identity)) {
            // A reserved key belongs to an object whose read has begun but not finished, so
            // meeting it means a reference back into an unfinished instance.
            if (identities.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                message = (com.ralnotec.sdk.model.StateMessage) identities.get(identity);
            }
        }
        else {
            // The new instance goes into a reserved slot before its fields are read. The final put
            // under the parcel's key lets later references resolve to it.
            int reservedKey = identities.reserve();
            message = new com.ralnotec.sdk.model.StateMessage();
            identities.put(reservedKey, message);
            // Order must mirror write: icon as an int, then state as a string.
            int icon = parcel.readInt();
            message.icon = icon;
            String state = parcel.readString();
            message.state = state;
            identities.put(identity, message);
        }

        return message;
    }

    public static void write(final com.ralnotec.sdk.model.StateMessage message,
                      final Parcel parcel, final int flags,
                      final IdentityCollection identities) {
        // getKey yields -1 for an instance not yet written with this collection. A second
        // occurrence of the same object costs only its key.
        int key = identities.getKey(message);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            key = identities.put(message);
            parcel.writeInt(key);
            int icon = message.icon;
            parcel.writeInt(icon);
            String state = message.state;
            parcel.writeString(state);
        }

    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, final int flags) {
        // Because each call gets its own collection, shared instances are detected only within
        // this one top-level write.
        write(stateMessage, parcel, flags, new IdentityCollection());
    }

}

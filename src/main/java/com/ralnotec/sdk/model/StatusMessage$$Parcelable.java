/*
 * Carries a StatusMessage through an Android Parcel as a code string and a message string, keyed
 * by Parceler's IdentityCollection. writeToParcel opens a new collection and delegates to write.
 * CREATOR delegates to read, which must take the values back in write's order. Other wrappers call
 * the static read and write directly, passing in their own collection so that nested status
 * messages share identity keys with their parent.
 */
package com.ralnotec.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StatusMessage$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.sdk.model.StatusMessage>
{
    private com.ralnotec.sdk.model.StatusMessage statusMessage;
    public static final Parcelable.Creator<StatusMessage$$Parcelable> CREATOR =
            new Parcelable.Creator<StatusMessage$$Parcelable>() {
        public StatusMessage$$Parcelable createFromParcel(final Parcel parcel) {
            return new StatusMessage$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public StatusMessage$$Parcelable[] newArray(final int size) {
            return new StatusMessage$$Parcelable[size];
        }
    };

    public StatusMessage$$Parcelable(final com.ralnotec.sdk.model.StatusMessage message) {
        statusMessage = message;
    }

    public com.ralnotec.sdk.model.StatusMessage getParcel() {
        return statusMessage;
    }

    public static com.ralnotec.sdk.model.StatusMessage read(Parcel parcel,
                                                          final IdentityCollection identities) {
        // The identity key comes first. A known, finished key returns the earlier instance without
        // reading any fields.
        int identity = parcel.readInt();
        com.ralnotec.sdk.model.StatusMessage message;
        if (identities.containsKey(identity)) {
            // A key that is still reserved marks an instance whose read has not completed, so the
            // loop is reported instead of returning a half-built object.
            if (identities.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                message = (com.ralnotec.sdk.model.StatusMessage) identities.get(identity);
            }
        }
        else {
            // The empty object is stored under a reserved key before its strings are read. The
            // closing put registers it under the key that came from the parcel.
            int reservedKey = identities.reserve();
            message = new com.ralnotec.sdk.model.StatusMessage();
            identities.put(reservedKey, message);
            // Reads code first, then the text that goes into the message field, matching write.
            String code = parcel.readString();
            message.code = code;
            String text = parcel.readString();
            message.message = text;
            identities.put(identity, message);
        }

        return message;
    }

    public static void write(final com.ralnotec.sdk.model.StatusMessage message,
                      final Parcel parcel, final int flags,
                      final IdentityCollection identities) {
        // -1 means this instance is new to the collection. Any other value is written alone as a
        // back-reference.
        int key = identities.getKey(message);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            key = identities.put(message);
            parcel.writeInt(key);
            String code = message.code;
            parcel.writeString(code);
            String text = message.message;
            parcel.writeString(text);
        }

    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, final int flags) {
        // The collection created here is handed down to write and lives only for this call.
        write(statusMessage, parcel, flags, new IdentityCollection());
    }

}

/*
 * Converts a PaymentPayloadObject to and from an Android Parcel; its paymentsInfo string map is
 * the only field written. writeToParcel and CREATOR each create a fresh IdentityCollection and
 * pass it to the static write and read. These write the object once and refer to any repeat by its
 * integer identity. The map is flattened to an entry count and alternating key and value strings,
 * with -1 standing for null.
 */
package com.ralnotec.sdk.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PaymentPayloadObject$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.sdk.model.PaymentPayloadObject>
{

    /**
     * Wrapped object, handed back by getParcel.
     */
    private com.ralnotec.sdk.model.PaymentPayloadObject paymentPayloadObject;
    /**
     * Static field Android looks up by name; it is filled in the static block.
     */
    public final static Parcelable.Creator<com.ralnotec.sdk.model.PaymentPayloadObject$$Parcelable> CREATOR;

    public PaymentPayloadObject$$Parcelable(com.ralnotec.sdk.model.PaymentPayloadObject object) {
        paymentPayloadObject = object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(paymentPayloadObject, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ralnotec.sdk.model.PaymentPayloadObject object, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // -1 means not yet written with this collection; otherwise only the identity is written.
        int identity = identityMap .getKey(object);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // Registers the object and writes its new identity before the map, so read can
            // register it first.
            parcel .writeInt(identityMap .put(object));
            // -1 stands for a null map; an empty map writes 0 and nothing else.
            if (object .paymentsInfo == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(object .paymentsInfo.size());
                // One entry x to y writes 1, x, y.
                for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : object .paymentsInfo.entrySet()) {
                    parcel .writeString(entry .getKey());
                    parcel .writeString(entry .getValue());
                }
            }
        }
    }

    @Override
    public com.ralnotec.sdk.model.PaymentPayloadObject getParcel() {
        return paymentPayloadObject;
    }

    static {
        CREATOR = new Parcelable.Creator<com.ralnotec.sdk.model.PaymentPayloadObject$$Parcelable>() {


            @Override
            public com.ralnotec.sdk.model.PaymentPayloadObject$$Parcelable createFromParcel(android.os.Parcel parcel) {
                return new com.ralnotec.sdk.model.PaymentPayloadObject$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
            }

            @Override
            public com.ralnotec.sdk.model.PaymentPayloadObject$$Parcelable[] newArray(int size) {
                return new com.ralnotec.sdk.model.PaymentPayloadObject$$Parcelable[size];
            }

        };
    }

    public static com.ralnotec.sdk.model.PaymentPayloadObject read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known identity is a back-reference; a reserved one belongs to an object still being
        // built and cannot be returned.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.sdk.model.PaymentPayloadObject) identityMap .get(identity));
        }
        // The empty object is registered before the map is read.
        int reservation = identityMap .reserve();
        com.ralnotec.sdk.model.PaymentPayloadObject object = new com.ralnotec.sdk.model.PaymentPayloadObject();
        identityMap .put(reservation, object);
        int size = parcel .readInt();
        // A negative count restores null, zero an empty HashMap.
        if (size < 0) {
            object .paymentsInfo = null;
        } else {
            java.util.HashMap<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>(org.parceler.MapsUtil.initialHashMapCapacity(size));
            for (int i = 0; i < size; i++) {
                java.lang.String key = parcel .readString();
                java.lang.String value = parcel .readString();
                // Duplicate keys keep the last value read.
                map .put(key, value);
            }
            object .paymentsInfo = map;
        }
        // Stores the finished object under the identity read at the start.
        identityMap .put(identity, object);
        return object;
    }

}

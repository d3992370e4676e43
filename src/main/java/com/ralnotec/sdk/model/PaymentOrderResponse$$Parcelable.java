/*
 * Converts a PaymentOrderResponse to and from an Android Parcel. The static write and read share
 * an IdentityCollection, started fresh by writeToParcel and by CREATOR, so a response seen twice
 * is written once and then referenced by its integer identity. Fields go out in a fixed order that
 * read repeats: amount, code, order uid, the payload map, message, currency code. The payload map
 * is flattened to a count followed by key and value strings.
 */
package com.ralnotec.sdk.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PaymentOrderResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.sdk.model.PaymentOrderResponse>
{

    /**
     * Wrapped response, handed back as-is by getParcel.
     */
    private com.ralnotec.sdk.model.PaymentOrderResponse paymentOrderResponse;
    public final static Parcelable.Creator<com.ralnotec.sdk.model.PaymentOrderResponse$$Parcelable> CREATOR;

    public PaymentOrderResponse$$Parcelable(com.ralnotec.sdk.model.PaymentOrderResponse response) {
        paymentOrderResponse = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(paymentOrderResponse, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ralnotec.sdk.model.PaymentOrderResponse response, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // Any value other than -1 means the response was already written with this collection, so
        // only its identity goes out.
        int identity = identityMap .getKey(response);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The new identity comes first, then the fields in the order read expects.
            parcel .writeInt(identityMap .put(response));
            parcel .writeString(response .amount);
            parcel .writeString(response .code);
            parcel .writeString(response .orderUid);
            // -1 means a null payload; an empty map writes 0.
            if (response .payLoad == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(response .payLoad.size());
                // Each entry becomes two strings, key then value; a map of a to 1 and b to 2
                // writes 2, a, 1, b, 2 in iteration order.
                for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : response .payLoad.entrySet()) {
                    parcel .writeString(entry .getKey());
                    parcel .writeString(entry .getValue());
                }
            }
            parcel .writeString(response .message);
            parcel .writeString(response .currencyCode);
        }
    }

    @Override
    public com.ralnotec.sdk.model.PaymentOrderResponse getParcel() {
        return paymentOrderResponse;
    }

    static {
        CREATOR = new Parcelable.Creator<com.ralnotec.sdk.model.PaymentOrderResponse$$Parcelable>() {


            @Override
            public com.ralnotec.sdk.model.PaymentOrderResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
                // Uses a fresh identity collection for each top-level read.
                return new com.ralnotec.sdk.model.PaymentOrderResponse$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
            }

            @Override
            public com.ralnotec.sdk.model.PaymentOrderResponse$$Parcelable[] newArray(int size) {
                return new com.ralnotec.sdk.model.PaymentOrderResponse$$Parcelable[size];
            }

        };
    }

    public static com.ralnotec.sdk.model.PaymentOrderResponse read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known identity is a reference to an object already read, and that object is returned.
        if (identityMap .containsKey(identity)) {
            // Reserved means the referenced object is still under construction, which this reader
            // cannot resolve.
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.sdk.model.PaymentOrderResponse) identityMap .get(identity));
        }
        // Registering the empty instance first lets nested reads that refer back to it resolve.
        int reservation = identityMap .reserve();
        com.ralnotec.sdk.model.PaymentOrderResponse response = new com.ralnotec.sdk.model.PaymentOrderResponse();
        identityMap .put(reservation, response);
        response .amount = parcel .readString();
        response .code = parcel .readString();
        response .orderUid = parcel .readString();
        int size = parcel .readInt();
        // A negative count restores null; zero gives an empty HashMap rather than null.
        if (size < 0) {
            response .payLoad = null;
        } else {
            // MapsUtil derives the map's initial capacity from the entry count.
            java.util.HashMap<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>(org.parceler.MapsUtil.initialHashMapCapacity(size));
            for (int i = 0; i < size; i++) {
                java.lang.String key = parcel .readString();
                java.lang.String value = parcel .readString();
                // A repeated key in the parcel overwrites the earlier value, so the map can end up
                // with fewer than size entries.
                map .put(key, value);
            }
            response .payLoad = map;
        }
        response .message = parcel .readString();
        response .currencyCode = parcel .readString();
        // Records the complete response under its identity so later references resolve to it.
        identityMap .put(identity, response);
        return response;
    }

}

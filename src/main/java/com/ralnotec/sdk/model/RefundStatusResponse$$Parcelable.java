/*
 * Converts a RefundStatusResponse to and from an Android Parcel by delegating both RefundObject
 * fields to the RefundObject wrapper with one shared IdentityCollection. Because the collection is
 * shared, if key and value are the same instance, the second is written only as an identity and
 * reads back as that same instance. write emits value before key and read consumes them in that
 * order; changing one side alone would put each object in the wrong field.
 */
package com.ralnotec.sdk.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RefundStatusResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.sdk.model.RefundStatusResponse>
{

    /**
     * Wrapped response, handed back by getParcel.
     */
    private com.ralnotec.sdk.model.RefundStatusResponse refundStatusResponse;
    public final static Parcelable.Creator<com.ralnotec.sdk.model.RefundStatusResponse$$Parcelable> CREATOR;

    public RefundStatusResponse$$Parcelable(com.ralnotec.sdk.model.RefundStatusResponse response) {
        refundStatusResponse = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(refundStatusResponse, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ralnotec.sdk.model.RefundStatusResponse response, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // -1 means first encounter; otherwise only the identity goes out.
        int identity = identityMap .getKey(response);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(response));
            // value is written first, and read relies on this order.
            com.ralnotec.sdk.model.RefundStatusResponse$RefundObject$$Parcelable.write(response .value, parcel, flags, identityMap);
            com.ralnotec.sdk.model.RefundStatusResponse$RefundObject$$Parcelable.write(response .key, parcel, flags, identityMap);
        }
    }

    @Override
    public com.ralnotec.sdk.model.RefundStatusResponse getParcel() {
        return refundStatusResponse;
    }

    static {
        CREATOR = new Parcelable.Creator<com.ralnotec.sdk.model.RefundStatusResponse$$Parcelable>() {


            @Override
            public com.ralnotec.sdk.model.RefundStatusResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
                return new com.ralnotec.sdk.model.RefundStatusResponse$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
            }

            @Override
            public com.ralnotec.sdk.model.RefundStatusResponse$$Parcelable[] newArray(int size) {
                return new com.ralnotec.sdk.model.RefundStatusResponse$$Parcelable[size];
            }

        };
    }

    public static com.ralnotec.sdk.model.RefundStatusResponse read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known identity returns the stored instance, unless it is reserved and so still being
        // built.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.sdk.model.RefundStatusResponse) identityMap .get(identity));
        }
        // Registers the empty response before its children are read, so references back to it
        // resolve.
        int reservation = identityMap .reserve();
        com.ralnotec.sdk.model.RefundStatusResponse response = new com.ralnotec.sdk.model.RefundStatusResponse();
        identityMap .put(reservation, response);
        // Same order as write: value first, then key.
        response .value = com.ralnotec.sdk.model.RefundStatusResponse$RefundObject$$Parcelable.read(parcel, identityMap);
        response .key = com.ralnotec.sdk.model.RefundStatusResponse$RefundObject$$Parcelable.read(parcel, identityMap);
        // Stores the completed response under its identity.
        identityMap .put(identity, response);
        return response;
    }

}

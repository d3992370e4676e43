/*
 * Converts a RefundStateInfo to and from an Android Parcel. It writes the identity, then icon as
 * an int, then the two strings, and reads them back in that same order. The IdentityCollection
 * parameter lets a parent such as the order status wrapper share one collection, so the same
 * instance is written once and later referenced by identity.
 */
package com.ralnotec.sdk.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RefundStateInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.sdk.model.RefundStateInfo>
{

    /**
     * Wrapped info, handed back by getParcel.
     */
    private com.ralnotec.sdk.model.RefundStateInfo refundStateInfo;
    public final static Parcelable.Creator<com.ralnotec.sdk.model.RefundStateInfo$$Parcelable> CREATOR;

    public RefundStateInfo$$Parcelable(com.ralnotec.sdk.model.RefundStateInfo info) {
        refundStateInfo = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Parcelling on its own starts a new identity collection; nested calls pass the parent's
        // instead.
        write(refundStateInfo, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ralnotec.sdk.model.RefundStateInfo info, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // -1 means first encounter; any other value is written alone as a reference.
        int identity = identityMap .getKey(info);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(info));
            // This order must match read: icon, refundAmountState, refundAmunt.
            parcel .writeInt(info .icon);
            parcel .writeString(info .refundAmountState);
            parcel .writeString(info .refundAmunt);
        }
    }

    @Override
    public com.ralnotec.sdk.model.RefundStateInfo getParcel() {
        return refundStateInfo;
    }

    static {
        CREATOR = new Parcelable.Creator<com.ralnotec.sdk.model.RefundStateInfo$$Parcelable>() {


            @Override
            public com.ralnotec.sdk.model.RefundStateInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
                return new com.ralnotec.sdk.model.RefundStateInfo$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
            }

            @Override
            public com.ralnotec.sdk.model.RefundStateInfo$$Parcelable[] newArray(int size) {
                return new com.ralnotec.sdk.model.RefundStateInfo$$Parcelable[size];
            }

        };
    }

    public static com.ralnotec.sdk.model.RefundStateInfo read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known identity returns the stored instance; a reserved one means an object still under
        // construction, and reading ends with an exception.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.sdk.model.RefundStateInfo) identityMap .get(identity));
        }
        // Registers the empty instance before its fields are read.
        int reservation = identityMap .reserve();
        com.ralnotec.sdk.model.RefundStateInfo info = new com.ralnotec.sdk.model.RefundStateInfo();
        identityMap .put(reservation, info);
        info .icon = parcel .readInt();
        info .refundAmountState = parcel .readString();
        info .refundAmunt = parcel .readString();
        // Records the finished instance under the identity read from the parcel.
        identityMap .put(identity, info);
        return info;
    }

}

/*
 * Converts the nested RefundObject to and from an Android Parcel as its identity followed by five
 * strings: fontType, bg, fontSize, text, fontColor. It runs on its own through writeToParcel and
 * CREATOR, each starting a fresh IdentityCollection. The RefundStatusResponse wrapper also calls
 * it and passes its own collection, so repeated instances become identity references.
 */
package com.ralnotec.sdk.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RefundStatusResponse$RefundObject$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.sdk.model.RefundStatusResponse.RefundObject>
{

    /**
     * Wrapped object, handed back by getParcel.
     */
    private com.ralnotec.sdk.model.RefundStatusResponse.RefundObject refundObject;
    /**
     * Android looks this field up by name; it is set in the static block.
     */
    public final static Parcelable.Creator<com.ralnotec.sdk.model.RefundStatusResponse$RefundObject$$Parcelable> CREATOR;

    public RefundStatusResponse$RefundObject$$Parcelable(com.ralnotec.sdk.model.RefundStatusResponse.RefundObject object) {
        refundObject = object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(refundObject, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ralnotec.sdk.model.RefundStatusResponse.RefundObject object, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // -1 means this object has not yet been written with this collection.
        int identity = identityMap .getKey(object);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The identity comes first, then the strings in the exact order read expects.
            parcel .writeInt(identityMap .put(object));
            parcel .writeString(object .fontType);
            parcel .writeString(object .bg);
            parcel .writeString(object .fontSize);
            parcel .writeString(object .text);
            parcel .writeString(object .fontColor);
        }
    }

    @Override
    public com.ralnotec.sdk.model.RefundStatusResponse.RefundObject getParcel() {
        return refundObject;
    }

    static {
        CREATOR = new Parcelable.Creator<com.ralnotec.sdk.model.RefundStatusResponse$RefundObject$$Parcelable>() {


            @Override
            public com.ralnotec.sdk.model.RefundStatusResponse$RefundObject$$Parcelable createFromParcel(android.os.Parcel parcel) {
                // Fresh identity collection for a top-level read.
                return new com.ralnotec.sdk.model.RefundStatusResponse$RefundObject$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
            }

            @Override
            public com.ralnotec.sdk.model.RefundStatusResponse$RefundObject$$Parcelable[] newArray(int size) {
                return new com.ralnotec.sdk.model.RefundStatusResponse$RefundObject$$Parcelable[size];
            }

        };
    }

    public static com.ralnotec.sdk.model.RefundStatusResponse.RefundObject read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // For a known identity, return the stored instance, or fail if it is only reserved and so
        // still being built.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.sdk.model.RefundStatusResponse.RefundObject) identityMap .get(identity));
        }
        // The empty object is registered before its strings are read.
        int reservation = identityMap .reserve();
        com.ralnotec.sdk.model.RefundStatusResponse.RefundObject object = new com.ralnotec.sdk.model.RefundStatusResponse.RefundObject();
        identityMap .put(reservation, object);
        // Reads follow the write order; swapping two lines would silently swap those values, since
        // all five are strings.
        object .fontType = parcel .readString();
        object .bg = parcel .readString();
        object .fontSize = parcel .readString();
        object .text = parcel .readString();
        object .fontColor = parcel .readString();
        // Records the finished object under the identity read first.
        identityMap .put(identity, object);
        return object;
    }

}

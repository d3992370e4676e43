/*
 * Parcels a CouponSelectionData, which holds a CouponItemData, an int pos and an isCopyCode flag.
 * The nested item goes through CouponItemData$$Parcelable's static read and write with the same
 * IdentityCollection, so an item shared by several selections is stored once and restored as one
 * instance. Unlike the other wrappers, read builds the object through its three-argument
 * constructor. All of its values must therefore be read before the instance exists.
 */
package com.ralnotec.sdk.coupons.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CouponSelectionData$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.sdk.coupons.data.CouponSelectionData>
{

    private com.ralnotec.sdk.coupons.data.CouponSelectionData couponSelectionData$$0;

    public CouponSelectionData$$Parcelable(com.ralnotec.sdk.coupons.data.CouponSelectionData couponSelectionData$$2)
    {
        couponSelectionData$$0 = couponSelectionData$$2;
    }

    public static final android.os.Parcelable.Creator<com.ralnotec.sdk.coupons.data.CouponSelectionData$$Parcelable> CREATOR = new Creator<com.ralnotec.sdk.coupons.data.CouponSelectionData$$Parcelable>() {


        @Override
        public com.ralnotec.sdk.coupons.data.CouponSelectionData$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new com.ralnotec.sdk.coupons.data.CouponSelectionData$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.ralnotec.sdk.coupons.data.CouponSelectionData$$Parcelable[] newArray(int size) {
            return new com.ralnotec.sdk.coupons.data.CouponSelectionData$$Parcelable[size];
        }

    }
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
        write(couponSelectionData$$0, parcel$$4, flags, new IdentityCollection());
    }

    /**
     * Uses the same key lookup as the item wrapper: a finished key returns the stored instance,
     * and a reserved key throws.
     */
    public static com.ralnotec.sdk.coupons.data.CouponSelectionData read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$0) {
        int key$$1 = parcel$$5 . readInt();
        if (identityMap$$0 . containsKey(key$$1)) {
            if (identityMap$$0 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.sdk.coupons.data.CouponSelectionData) identityMap$$0 . get(key$$1));
        }
        // Because the instance is created only after its arguments are read, it is registered
        // under the reserved local id and the parcel key together at the end.
        int localId$$0 = identityMap$$0 . reserve();
        // Java evaluates constructor arguments left to right, so the nested item, then pos, then
        // the isCopyCode int are read in the same order that write emits them.
        com.ralnotec.sdk.coupons.data.CouponSelectionData couponSelectionData$$1 = new com.ralnotec.sdk.coupons.data.CouponSelectionData(com.ralnotec.sdk.coupons.data.CouponItemData$$Parcelable.read(parcel$$5, identityMap$$0), parcel$$5 . readInt(), (parcel$$5 . readInt() == 1));
        identityMap$$0 . put(localId$$0, couponSelectionData$$1);
        identityMap$$0 . put(key$$1, couponSelectionData$$1);
        return couponSelectionData$$1;
    }

    /**
     * For a selection not yet in the collection, writes its new key, then the nested item, then
     * pos, then isCopyCode as 1 or 0. The nested item may be written as just its key when an
     * earlier selection in the same collection already carried it.
     */
    public static void write(com.ralnotec.sdk.coupons.data.CouponSelectionData couponSelectionData$$2, android.os.Parcel parcel$$6, int flags$$0, IdentityCollection identityMap$$1) {
        int key$$3 = identityMap$$1 . getKey(couponSelectionData$$2);
        if (key$$3 != -1) {
            parcel$$6 . writeInt(key$$3);
        } else {
            parcel$$6 . writeInt(identityMap$$1 . put(couponSelectionData$$2));
            com.ralnotec.sdk.coupons.data.CouponItemData$$Parcelable.write(couponSelectionData$$2 . couponItemData, parcel$$6, flags$$0, identityMap$$1);
            parcel$$6 . writeInt(couponSelectionData$$2 . pos);
            parcel$$6 . writeInt(couponSelectionData$$2 . isCopyCode ? 1 : 0);
        }
    }

    @Override
    public com.ralnotec.sdk.coupons.data.CouponSelectionData getParcel() {
        return couponSelectionData$$0;
    }

}

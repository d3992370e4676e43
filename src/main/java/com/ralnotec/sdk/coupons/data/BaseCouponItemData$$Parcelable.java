/*
 * Converts a BaseCouponItemData to and from an Android Parcel, so the object can travel inside a
 * Bundle or Intent. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off
 * to the static write and read methods. Those static methods can also be called with a collection
 * shared across a larger object graph. On the parcel, an object appears as an int identity key,
 * followed by itemType only the first time that object is written under a collection. read must
 * consume the values in exactly that order.
 */
package com.ralnotec.sdk.coupons.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseCouponItemData$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.sdk.coupons.data.BaseCouponItemData>
{

    private com.ralnotec.sdk.coupons.data.BaseCouponItemData baseCouponItemData$$0;

    public BaseCouponItemData$$Parcelable(com.ralnotec.sdk.coupons.data.BaseCouponItemData baseCouponItemData$$2)
    {
        baseCouponItemData$$0 = baseCouponItemData$$2;
    }

    public static final android.os.Parcelable.Creator<com.ralnotec.sdk.coupons.data.BaseCouponItemData$$Parcelable> CREATOR = new Creator<com.ralnotec.sdk.coupons.data.BaseCouponItemData$$Parcelable>() {


        @Override
        public com.ralnotec.sdk.coupons.data.BaseCouponItemData$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new com.ralnotec.sdk.coupons.data.BaseCouponItemData$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.ralnotec.sdk.coupons.data.BaseCouponItemData$$Parcelable[] newArray(int size) {
            return new com.ralnotec.sdk.coupons.data.BaseCouponItemData$$Parcelable[size];
        }

    }
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
        write(baseCouponItemData$$0, parcel$$4, flags, new IdentityCollection());
    }

    /**
     * Reads the identity key first. If the key is bound to a finished object, that same instance
     * is returned without reading more, so a reference written twice comes back as one object. A
     * key that is only reserved means the object is still being built, and read throws instead of
     * handing out a half-built instance.
     */
    public static com.ralnotec.sdk.coupons.data.BaseCouponItemData read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$0) {
        int key$$1 = parcel$$5 . readInt();
        if (identityMap$$0 . containsKey(key$$1)) {
            if (identityMap$$0 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.sdk.coupons.data.BaseCouponItemData) identityMap$$0 . get(key$$1));
        }
        // The empty object is registered under a reserved local id before itemType is read, and
        // under the parcel key only after it is filled in.
        int localId$$0 = identityMap$$0 . reserve();
        com.ralnotec.sdk.coupons.data.BaseCouponItemData baseCouponItemData$$1 = new com.ralnotec.sdk.coupons.data.BaseCouponItemData();
        identityMap$$0 . put(localId$$0, baseCouponItemData$$1);
        baseCouponItemData$$1 . itemType = parcel$$5 . readInt();
        identityMap$$0 . put(key$$1, baseCouponItemData$$1);
        return baseCouponItemData$$1;
    }

    /**
     * getKey yields -1 for an object not yet seen in this collection. In that case put assigns a
     * key, which is written ahead of the field. Writing the same object twice with one collection
     * therefore emits key, itemType, key, and read resolves the second key to the first instance.
     */
    public static void write(com.ralnotec.sdk.coupons.data.BaseCouponItemData baseCouponItemData$$2, android.os.Parcel parcel$$6, int flags$$0, IdentityCollection identityMap$$1) {
        int key$$3 = identityMap$$1 . getKey(baseCouponItemData$$2);
        if (key$$3 != -1) {
            parcel$$6 . writeInt(key$$3);
        } else {
            parcel$$6 . writeInt(identityMap$$1 . put(baseCouponItemData$$2));
            parcel$$6 . writeInt(baseCouponItemData$$2 . itemType);
        }
    }

    @Override
    public com.ralnotec.sdk.coupons.data.BaseCouponItemData getParcel() {
        return baseCouponItemData$$0;
    }

}

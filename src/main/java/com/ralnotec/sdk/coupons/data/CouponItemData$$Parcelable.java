/*
 * Parcels a CouponItemData field by field: an identity key, then seven strings, one boolean and
 * three ints. writeToParcel and CREATOR each use a new IdentityCollection per transfer.
 * CouponSelectionData$$Parcelable calls the static read and write with its own collection, so
 * nested items keep their identity. The write order and read order form a fixed contract: adding,
 * removing or reordering a field on one side only shifts every later value and corrupts the
 * result.
 */
package com.ralnotec.sdk.coupons.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CouponItemData$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.sdk.coupons.data.CouponItemData>
{

    private com.ralnotec.sdk.coupons.data.CouponItemData couponItemData$$0;

    public CouponItemData$$Parcelable(com.ralnotec.sdk.coupons.data.CouponItemData couponItemData$$2)
    {
        couponItemData$$0 = couponItemData$$2;
    }

    public static final android.os.Parcelable.Creator<com.ralnotec.sdk.coupons.data.CouponItemData$$Parcelable> CREATOR = new Creator<com.ralnotec.sdk.coupons.data.CouponItemData$$Parcelable>() {


        @Override
        public com.ralnotec.sdk.coupons.data.CouponItemData$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new com.ralnotec.sdk.coupons.data.CouponItemData$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.ralnotec.sdk.coupons.data.CouponItemData$$Parcelable[] newArray(int size) {
            return new com.ralnotec.sdk.coupons.data.CouponItemData$$Parcelable[size];
        }

    }
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
        write(couponItemData$$0, parcel$$4, flags, new IdentityCollection());
    }

    /**
     * When the key was already seen in the same collection, the stored instance is returned, so
     * duplicates within one parcel come back as a single object. A key that is still reserved
     * throws, because that object's construction has not finished.
     */
    public static com.ralnotec.sdk.coupons.data.CouponItemData read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$0) {
        int key$$1 = parcel$$5 . readInt();
        if (identityMap$$0 . containsKey(key$$1)) {
            if (identityMap$$0 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.sdk.coupons.data.CouponItemData) identityMap$$0 . get(key$$1));
        }
        // The new object is stored under a reserved local id before any field is read, and under
        // the parcel key only after the last field.
        int localId$$0 = identityMap$$0 . reserve();
        com.ralnotec.sdk.coupons.data.CouponItemData couponItemData$$1 = new com.ralnotec.sdk.coupons.data.CouponItemData();
        identityMap$$0 . put(localId$$0, couponItemData$$1);
        // Parcel's readString and writeString carry null, so an absent text field stays null after
        // the round trip.
        couponItemData$$1 . termsNCond = parcel$$5 . readString();
        couponItemData$$1 . couponType = parcel$$5 . readString();
        couponItemData$$1 . name = parcel$$5 . readString();
        // isSelected travels as an int: 1 reads as true, and any other value, including 0, reads
        // as false.
        couponItemData$$1 . isSelected = (parcel$$5 . readInt() == 1);
        couponItemData$$1 . description = parcel$$5 . readString();
        couponItemData$$1 . bountyText = parcel$$5 . readString();
        couponItemData$$1 . conditions = parcel$$5 . readString();
        couponItemData$$1 . couponCode = parcel$$5 . readString();
        couponItemData$$1 . maxCount = parcel$$5 . readInt();
        couponItemData$$1 . usedCount = parcel$$5 . readInt();
        couponItemData$$1 . itemType = parcel$$5 . readInt();
        identityMap$$0 . put(key$$1, couponItemData$$1);
        return couponItemData$$1;
    }

    /**
     * When getKey finds the object (not -1), only its key is written. Otherwise put assigns a
     * fresh key, the key goes out first, and the eleven fields follow in the order read expects.
     * For example, two selections sharing one item write the full item once and just its key the
     * second time.
     */
    public static void write(com.ralnotec.sdk.coupons.data.CouponItemData couponItemData$$2, android.os.Parcel parcel$$6, int flags$$0, IdentityCollection identityMap$$1) {
        int key$$3 = identityMap$$1 . getKey(couponItemData$$2);
        if (key$$3 != -1) {
            parcel$$6 . writeInt(key$$3);
        } else {
            parcel$$6 . writeInt(identityMap$$1 . put(couponItemData$$2));
            parcel$$6 . writeString(couponItemData$$2 . termsNCond);
            parcel$$6 . writeString(couponItemData$$2 . couponType);
            parcel$$6 . writeString(couponItemData$$2 . name);
            // true is written as 1 and false as 0, matching the == 1 test in read.
            parcel$$6 . writeInt(couponItemData$$2 . isSelected ? 1 : 0);
            parcel$$6 . writeString(couponItemData$$2 . description);
            parcel$$6 . writeString(couponItemData$$2 . bountyText);
            parcel$$6 . writeString(couponItemData$$2 . conditions);
            parcel$$6 . writeString(couponItemData$$2 . couponCode);
            parcel$$6 . writeInt(couponItemData$$2 . maxCount);
            parcel$$6 . writeInt(couponItemData$$2 . usedCount);
            parcel$$6 . writeInt(couponItemData$$2 . itemType);
        }
    }

    @Override
    public com.ralnotec.sdk.coupons.data.CouponItemData getParcel() {
        return couponItemData$$0;
    }

}

/*
 * Wraps a CartReviewBottomBarData so it can travel through an Android Parcel as its CTA text, its
 * detailed-view flag and its nested amount info, always in that order. The write and read methods
 * share one IdentityCollection for each top-level pass. An object seen earlier in the pass is
 * stored as just its integer key and read back as the same instance. The nested AmountInfo goes to
 * its own wrapper with the same collection, so reads must mirror the write order exactly.
 */
package com.ralnotec.sdk.base.cartreviewgrpc;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartReviewBottomBarData$$Parcelable
        implements Parcelable, ParcelWrapper<CartReviewBottomBarData>
{

    private CartReviewBottomBarData cartReviewBottomBarData;
    public static final Parcelable.Creator<CartReviewBottomBarData$$Parcelable> CREATOR =
            new Parcelable.Creator<CartReviewBottomBarData$$Parcelable>() {
                public CartReviewBottomBarData$$Parcelable createFromParcel(Parcel parcel)
                {
                    // Each unparcel starts with a fresh IdentityCollection, so keys from earlier
                    // parcels never resolve here.
                    return new CartReviewBottomBarData$$Parcelable(read(parcel,
                            new IdentityCollection()));
                }

                public CartReviewBottomBarData$$Parcelable[] newArray(int size)
                {
                    return new CartReviewBottomBarData$$Parcelable[size];
                }
            };

    public CartReviewBottomBarData$$Parcelable(CartReviewBottomBarData data)
    {
        cartReviewBottomBarData = data;
    }

    public CartReviewBottomBarData getParcel()
    {
        return cartReviewBottomBarData;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(cartReviewBottomBarData, parcel, flags,
                new IdentityCollection());
    }

    public static void write(CartReviewBottomBarData data,
                             Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 when this object has not yet been written in the current pass.
        int identity = identityMap.getKey(data);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // put assigns a new key, which is written ahead of the fields so read can tell first
            // occurrences from repeats.
            parcel.writeInt(identityMap.put(data));
            parcel.writeString(data.ctaText);
            // The boolean is stored as 1 or 0, and read treats only 1 as true.
            parcel.writeInt((data.enableDetailedView ? 1 : 0));
            // Passing the same identityMap means an AmountInfo reached twice is written in full
            // only once.
            CartReviewBottomBarData$AmountInfo$$Parcelable.write(
                    data.amountInfo, parcel, flags, identityMap);
        }
    }

    public static CartReviewBottomBarData read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            // A reserved key belongs to an object whose fields are still being read, so reaching
            // it again is a reference cycle that this reader cannot build.
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CartReviewBottomBarData) identityMap.get(identity);
        }
        // Reserving a slot and registering the empty instance before its fields are read lets
        // nested reads find it.
        int identity2 = identityMap.reserve();
        CartReviewBottomBarData data = new CartReviewBottomBarData();
        identityMap.put(identity2, data);
        data.ctaText = parcel.readString();
        data.enableDetailedView = parcel.readInt() == 1;
        data.amountInfo =
                CartReviewBottomBarData$AmountInfo$$Parcelable.read(parcel, identityMap);
        // The instance is also registered under the key read from the parcel, so later occurrences
        // of that key return this same object.
        identityMap.put(identity, data);
        return data;
    }
}

/*
 * Moves a CartReviewBottomBarData.AmountInfo through an Android Parcel as subtitle, title and icon
 * flag, in that fixed order. It can be used standalone through CREATOR and writeToParcel, or
 * nested through the static write and read with a caller's IdentityCollection. The collection
 * keeps repeated references to one instance as a single object. The first time an instance
 * appears, its key and fields are written. After that, only its key is written.
 */
package com.ralnotec.sdk.base.cartreviewgrpc;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartReviewBottomBarData$AmountInfo$$Parcelable
        implements Parcelable, ParcelWrapper<CartReviewBottomBarData.AmountInfo>
{

    private CartReviewBottomBarData.AmountInfo amountInfo;
    public static final Parcelable.Creator<CartReviewBottomBarData$AmountInfo$$Parcelable> CREATOR =
            new Parcelable.Creator<CartReviewBottomBarData$AmountInfo$$Parcelable>() {
                public CartReviewBottomBarData$AmountInfo$$Parcelable createFromParcel(Parcel parcel)
                {
                    // A new IdentityCollection for each createFromParcel keeps this read
                    // independent of any other parcel's keys.
                    return new CartReviewBottomBarData$AmountInfo$$Parcelable(read(parcel,
                            new IdentityCollection()));
                }

                public CartReviewBottomBarData$AmountInfo$$Parcelable[] newArray(int size)
                {
                    return new CartReviewBottomBarData$AmountInfo$$Parcelable[size];
                }
            };

    public CartReviewBottomBarData$AmountInfo$$Parcelable(CartReviewBottomBarData.AmountInfo info)
    {
        amountInfo = info;
    }

    public CartReviewBottomBarData.AmountInfo getParcel()
    {
        return amountInfo;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(amountInfo, parcel, flags,
                new IdentityCollection());
    }

    public static void write(CartReviewBottomBarData.AmountInfo info,
                             Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // A result of -1 means no key exists yet for this instance in the current pass, so its
        // fields still have to be written.
        int identity = identityMap.getKey(info);
        if (identity != -1)
        {
            // A repeat writes only the key, for example the key 1 with no strings, and read turns
            // it into a lookup.
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityMap.put(info));
            parcel.writeString(info.subTitle);
            parcel.writeString(info.title);
            // Written as an int, so read maps 1 to true and any other value to false.
            parcel.writeInt((info.showIcon ? 1 : 0));
        }
    }

    public static CartReviewBottomBarData.AmountInfo read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            // Finding a key that is still reserved means the object refers back to itself before
            // it is fully built, so reading stops with an exception.
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CartReviewBottomBarData.AmountInfo) identityMap.get(identity);
        }
        // The reserve-then-put step registers the bare instance before its strings are read, which
        // nested readers need to resolve back-references.
        int identity2 = identityMap.reserve();
        CartReviewBottomBarData.AmountInfo info = new CartReviewBottomBarData.AmountInfo();
        identityMap.put(identity2, info);
        info.subTitle = parcel.readString();
        info.title = parcel.readString();
        info.showIcon = parcel.readInt() == 1;
        // Also mapped under the parcel's own key, so any later copy of that key yields this
        // instance.
        identityMap.put(identity, info);
        return info;
    }
}

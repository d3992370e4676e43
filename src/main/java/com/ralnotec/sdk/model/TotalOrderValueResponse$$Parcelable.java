/*
 * Serializes a TotalOrderValueResponse into a Parcel and back: the order id, two string-to-string
 * maps, and a nested StatusMessage handled by StatusMessage$$Parcelable with the same
 * IdentityCollection. Each map is written as a count followed by key/value string pairs, with -1
 * standing for a null map. read consumes the stream in exactly the order write produced it, so any
 * new field needs matching changes in both.
 */
package com.ralnotec.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TotalOrderValueResponse$$Parcelable implements Parcelable, ParcelWrapper<TotalOrderValueResponse>
{

    private TotalOrderValueResponse totalOrderValueResponse;

    public static final Parcelable.Creator<TotalOrderValueResponse$$Parcelable> CREATOR = new Parcelable.Creator<TotalOrderValueResponse$$Parcelable>() {
        public TotalOrderValueResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            return new TotalOrderValueResponse$$Parcelable(TotalOrderValueResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TotalOrderValueResponse$$Parcelable[] newArray(int size)
        {
            return new TotalOrderValueResponse$$Parcelable[size];
        }
    };

    public TotalOrderValueResponse$$Parcelable(TotalOrderValueResponse response)
    {
        totalOrderValueResponse = response;
    }

    @Override
    public TotalOrderValueResponse getParcel()
    {
        return totalOrderValueResponse;
    }

    public static TotalOrderValueResponse read(Parcel parcel, IdentityCollection identities)
    {
        // The leading key decides between reusing an instance already decoded with this collection
        // and reading a full new one.
        int identity = parcel.readInt();
        if(identities.containsKey(identity))
        {
            if(identities.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            else
            {
                return (TotalOrderValueResponse)identities.get(identity);
            }
        }
        else
        {
            // The instance is registered in a reserved slot before its fields and nested status
            // message are read, so a reference back to it while it is still incomplete is caught
            // by the reserved check.
            int reservedKey = identities.reserve();
            TotalOrderValueResponse response = new TotalOrderValueResponse();
            identities.put(reservedKey, response);
            String orderId = parcel.readString();
            response.orderId = orderId;
            // absentMap is never assigned, so it is always null; it serves as the value when the
            // payment count is negative.
            LinkedHashMap absentMap = null;
            // The count decides the map: -1 gives null, 0 gives an empty map, and 2 reads four
            // strings in the order key1, value1, key2, value2.
            int categoryCount = parcel.readInt();
            LinkedHashMap categoryData;
            if(categoryCount < 0)
            {
                categoryData = null;
            }
            else
            {
                // The count is used as the initial capacity. LinkedHashMap keeps insertion order,
                // so entries come back in the order write iterated them.
                categoryData = new LinkedHashMap(categoryCount);

                for(int index = 0; index < categoryCount; ++index)
                {
                    String categoryKey = parcel.readString();
                    String categoryValue = parcel.readString();
                    categoryData.put(categoryKey, categoryValue);
                }
            }

            response.categoryData = categoryData;
            // The payment map follows the category map and uses the same count-then-pairs layout.
            int paymentCount = parcel.readInt();
            LinkedHashMap paymentInfo;
            if(paymentCount < 0)
            {
                paymentInfo = absentMap;
            }
            else
            {
                paymentInfo = new LinkedHashMap(paymentCount);

                for(int index = 0; index < paymentCount; ++index)
                {
                    String paymentKey = parcel.readString();
                    String paymentValue = parcel.readString();
                    paymentInfo.put(paymentKey, paymentValue);
                }
            }

            response.paymentInfo = paymentInfo;
            // The nested read uses the same identities, so a status key written as a
            // back-reference resolves to the object already decoded.
            response.statusMessage = StatusMessage$$Parcelable.read(parcel, identities);
            // Registering under the parcel's key comes only after every field is filled.
            identities.put(identity, response);
            return response;
        }
    }

    public static void write(TotalOrderValueResponse response, Parcel parcel, int flags, IdentityCollection identities)
    {
        // For an instance already written, only its key is emitted and the rest of this branch is
        // skipped.
        int key = identities.getKey(response);
        if(key != -1)
        {
            parcel.writeInt(key);
        }
        else
        {
            key = identities.put(response);
            parcel.writeInt(key);
            String orderId = response.orderId;
            parcel.writeString(orderId);
            String entryValue;
            if(response.categoryData == null)
            {
                // -1 is the null marker that read checks with count < 0, which keeps a null map
                // distinct from an empty one.
                parcel.writeInt(-1);
            }
            else
            {
                // The size written here must equal the number of pairs that follow, because read
                // loops exactly that many times.
                parcel.writeInt(response.categoryData.size());
                Iterator categoryIterator = response.categoryData.entrySet().iterator();
                while(categoryIterator.hasNext())
                {
                    Map.Entry categoryEntry = (Map.Entry)categoryIterator.next();
                    String categoryKey = (String)categoryEntry.getKey();
                    parcel.writeString(categoryKey);
                    entryValue = (String)categoryEntry.getValue();
                    parcel.writeString(entryValue);
                }
            }

            if(response.paymentInfo == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                // Same layout as the category map: size, then alternating key and value strings.
                parcel.writeInt(response.paymentInfo.size());
                Iterator paymentIterator = response.paymentInfo.entrySet().iterator();
                while(paymentIterator.hasNext())
                {
                    Map.Entry paymentEntry = (Map.Entry)paymentIterator.next();
                    String paymentKey = (String)paymentEntry.getKey();
                    parcel.writeString(paymentKey);
                    entryValue = (String)paymentEntry.getValue();
                    parcel.writeString(entryValue);
                }
            }

            // Written last, after both maps, which matches where read expects it.
            StatusMessage$$Parcelable.write(response.statusMessage, parcel, flags, identities);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh collection per top-level write, shared only with the nested StatusMessage.
        write(totalOrderValueResponse, parcel, flags, new IdentityCollection());
    }
}

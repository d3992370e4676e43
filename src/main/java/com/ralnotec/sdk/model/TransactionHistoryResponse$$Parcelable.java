/*
 * Parcels a TransactionHistoryResponse: an int total, a list of TransactionHistory items, and a
 * StatusMessage. The list is written as a count (-1 for null) followed by each item through
 * TransactionHistory$$Parcelable. The status message goes through StatusMessage$$Parcelable. One
 * IdentityCollection threads through every nested call, so an item that appears twice in the list
 * is written in full once and then as a key.
 */
package com.ralnotec.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionHistoryResponse$$Parcelable implements Parcelable, ParcelWrapper<TransactionHistoryResponse>
{

    private TransactionHistoryResponse transactionHistoryResponse;

    public static final Parcelable.Creator<TransactionHistoryResponse$$Parcelable> CREATOR = new Parcelable.Creator<TransactionHistoryResponse$$Parcelable>() {
        public TransactionHistoryResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            return new TransactionHistoryResponse$$Parcelable(TransactionHistoryResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TransactionHistoryResponse$$Parcelable[] newArray(int size)
        {
            return new TransactionHistoryResponse$$Parcelable[size];
        }
    };

    public TransactionHistoryResponse$$Parcelable(TransactionHistoryResponse response)
    {
        transactionHistoryResponse = response;
    }

    @Override
    public TransactionHistoryResponse getParcel()
    {
        return transactionHistoryResponse;
    }

    public static TransactionHistoryResponse read(Parcel parcel, IdentityCollection identities)
    {
        // A finished, known key returns the earlier instance. A new key leads to decoding the full
        // response below.
        int identity = parcel.readInt();
        if(identities.containsKey(identity))
        {
            if(identities.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            else
            {
                return (TransactionHistoryResponse)identities.get(identity);
            }
        }
        else
        {
            // Reserving and storing the empty response first means a nested reference to it during
            // the reads below hits the reserved check instead of recursing.
            int reservedKey = identities.reserve();
            TransactionHistoryResponse response = new TransactionHistoryResponse();
            identities.put(reservedKey, response);
            // totalTransactions is read as its own stored int, not derived from the list length.
            int totalTransactions = parcel.readInt();
            response.totalTransactions = totalTransactions;
            ArrayList histories = null;
            // A negative count restores a null list. Otherwise, for example, 3 means three
            // TransactionHistory records follow back to back.
            int historyCount = parcel.readInt();
            if(historyCount < 0)
            {
                response.transactionHistories = null;
            }
            else
            {
                histories = new ArrayList(historyCount);

                for(int index = 0; index < historyCount; ++index)
                {
                    // Each item is decoded with the shared identities, so a repeated history comes
                    // back as the same object rather than a copy.
                    histories.add(TransactionHistory$$Parcelable.read(parcel, identities));
                }

                response.transactionHistories = histories;
            }

            // The status message comes after the whole list, matching write.
            StatusMessage statusMessage = StatusMessage$$Parcelable.read(parcel, identities);
            response.statusMessage = statusMessage;
            // Registered under the parcel's key only once every field is filled.
            identities.put(identity, response);
            return response;
        }
    }

    public static void write(TransactionHistoryResponse response, Parcel parcel, int flags, IdentityCollection identities)
    {
        // -1 means first sight of this response in the collection. Otherwise only the key is
        // written.
        int key = identities.getKey(response);
        if(key != -1)
        {
            parcel.writeInt(key);
        }
        else
        {
            key = identities.put(response);
            parcel.writeInt(key);
            int totalTransactions = response.totalTransactions;
            parcel.writeInt(totalTransactions);
            if(response.transactionHistories == null)
            {
                // -1 is the null marker that read turns back into a null list.
                parcel.writeInt(-1);
            }
            else
            {
                // The size must match the number of items written below, since read loops exactly
                // that many times.
                parcel.writeInt(response.transactionHistories.size());
                Iterator historyIterator = response.transactionHistories.iterator();

                while(historyIterator.hasNext())
                {
                    TransactionHistory history = (TransactionHistory)historyIterator.next();
                    // Items are written through the shared collection, so one item repeated in the
                    // list is written in full once and referenced by key the second time.
                    TransactionHistory$$Parcelable.write(history, parcel, flags, identities);
                }
            }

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
        // The new collection spans this response and all its nested histories and status message.
        write(transactionHistoryResponse, parcel, flags, new IdentityCollection());
    }
}

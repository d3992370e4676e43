/*
 * Moves a TransactionHistory through a Parcel. write emits the identity key, then createdAt,
 * amount, orderId, the nested CategoryData via CategoryData$$Parcelable, currency, state,
 * categoryId and updatedAt. read takes them back in that same sequence, so adding or moving a
 * field means editing both methods in step. The IdentityCollection is passed on to the nested
 * call, so a repeated instance within one top-level write is emitted once and afterwards
 * referenced by its key.
 */
package com.ralnotec.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionHistory$$Parcelable implements Parcelable, ParcelWrapper<TransactionHistory>
{

    private TransactionHistory transactionHistory;

    public static final Parcelable.Creator<TransactionHistory$$Parcelable> CREATOR = new Parcelable.Creator<TransactionHistory$$Parcelable>() {
        public TransactionHistory$$Parcelable createFromParcel(Parcel parcel)
        {
            return new TransactionHistory$$Parcelable(TransactionHistory$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TransactionHistory$$Parcelable[] newArray(int size)
        {
            return new TransactionHistory$$Parcelable[size];
        }
    };

    public TransactionHistory$$Parcelable(TransactionHistory history)
    {
        transactionHistory = history;
    }

    @Override
    public TransactionHistory getParcel()
    {
        return transactionHistory;
    }

    public static TransactionHistory read(Parcel parcel, IdentityCollection identities)
    {
        // The key read here is either a reference to an instance finished earlier in this
        // collection or the start of a new one.
        int identity = parcel.readInt();
        if(identities.containsKey(identity))
        {
            if(identities.isReserved(identity))
            {
                // Raised when the key is still reserved, meaning an instance refers back to one
                // whose read has not completed.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            else
            {
                return (TransactionHistory)identities.get(identity);
            }
        }
        else
        {
            // The empty history is stored under a reserved key before its fields are read,
            // including the nested category data.
            int reservedKey = identities.reserve();
            TransactionHistory history = new TransactionHistory();
            identities.put(reservedKey, history);
            String createdAt = parcel.readString();
            history.createdAt = createdAt;
            // amount travels as an int, directly after createdAt.
            int amount = parcel.readInt();
            history.amount = amount;
            String orderId = parcel.readString();
            history.orderId = orderId;
            // The nested read sits between orderId and currency and consumes from the same parcel
            // with the same identities, so its position in the sequence must match write.
            CategoryData categoryData = CategoryData$$Parcelable.read(parcel, identities);
            history.categoryData = categoryData;
            String currency = parcel.readString();
            history.currency = currency;
            String state = parcel.readString();
            history.state = state;
            String categoryId = parcel.readString();
            history.categoryId = categoryId;
            String updatedAt = parcel.readString();
            history.updatedAt = updatedAt;
            // Registering under the parcel's key makes later references to this key return this
            // same object.
            identities.put(identity, history);
            return history;
        }
    }

    public static void write(TransactionHistory history, Parcel parcel, int flags, IdentityCollection identities)
    {
        // A non-negative key means this history was already written in this pass, so only the key
        // goes out.
        int key = identities.getKey(history);
        if(key != -1)
        {
            parcel.writeInt(key);
        }
        else
        {
            key = identities.put(history);
            parcel.writeInt(key);
            String createdAt = history.createdAt;
            parcel.writeString(createdAt);
            int amount = history.amount;
            parcel.writeInt(amount);
            String orderId = history.orderId;
            parcel.writeString(orderId);
            // Written at the same point where read expects it: after orderId and before currency.
            CategoryData$$Parcelable.write(history.categoryData, parcel, flags, identities);
            String currency = history.currency;
            parcel.writeString(currency);
            String state = history.state;
            parcel.writeString(state);
            String categoryId = history.categoryId;
            parcel.writeString(categoryId);
            String updatedAt = history.updatedAt;
            parcel.writeString(updatedAt);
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
        // Each writeToParcel call begins a new collection, so keys are not shared with other
        // parcels.
        write(transactionHistory, parcel, flags, new IdentityCollection());
    }
}

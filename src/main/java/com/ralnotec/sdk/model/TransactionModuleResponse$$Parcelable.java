/*
 * Parcels a TransactionModuleResponse, whose only field is a list of Module objects. write emits
 * the identity key, then a count (-1 for a null list), then each Module through
 * Module$$Parcelable. read rebuilds the list in the same order. The IdentityCollection is passed
 * to each nested call, so a module that repeats in one list is encoded once and later by its key.
 */
package com.ralnotec.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionModuleResponse$$Parcelable implements Parcelable, ParcelWrapper<TransactionModuleResponse>
{

    private TransactionModuleResponse transactionModuleResponse;

    public static final Parcelable.Creator<TransactionModuleResponse$$Parcelable> CREATOR = new Parcelable.Creator<TransactionModuleResponse$$Parcelable>() {
        public TransactionModuleResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            return new TransactionModuleResponse$$Parcelable(TransactionModuleResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TransactionModuleResponse$$Parcelable[] newArray(int size)
        {
            return new TransactionModuleResponse$$Parcelable[size];
        }
    };

    public TransactionModuleResponse$$Parcelable(TransactionModuleResponse response)
    {
        transactionModuleResponse = response;
    }

    @Override
    public TransactionModuleResponse getParcel()
    {
        return transactionModuleResponse;
    }

    public static TransactionModuleResponse read(Parcel parcel, IdentityCollection identities)
    {
        // The identity key decides whether a known instance is returned or a new one is decoded.
        int identity = parcel.readInt();
        if(identities.containsKey(identity))
        {
            if(identities.isReserved(identity))
            {
                // A reserved key means this response is referenced while its own read is still in
                // progress.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            else
            {
                return (TransactionModuleResponse)identities.get(identity);
            }
        }
        else
        {
            // The empty response is stored before its modules are read, so a module referring back
            // to it is caught as a loop.
            int reservedKey = identities.reserve();
            TransactionModuleResponse response = new TransactionModuleResponse();
            identities.put(reservedKey, response);
            ArrayList modules = null;
            // Negative counts restore a null list. Zero yields an empty list, and n reads n
            // modules in sequence.
            int moduleCount = parcel.readInt();
            if(moduleCount < 0)
            {
                response.moduleList = null;
            }
            else
            {
                modules = new ArrayList(moduleCount);

                for(int index = 0; index < moduleCount; ++index)
                {
                    // Modules share the identities, so two entries with the same key become the
                    // same object.
                    modules.add(Module$$Parcelable.read(parcel, identities));
                }

                response.moduleList = modules;
            }

            // Registered under the parcel's key only after the list is assigned.
            identities.put(identity, response);
            return response;
        }
    }

    public static void write(TransactionModuleResponse response, Parcel parcel, int flags, IdentityCollection identities)
    {
        // Only the key is written for an instance already seen in this collection.
        int key = identities.getKey(response);
        if(key != -1)
        {
            parcel.writeInt(key);
        }
        else
        {
            key = identities.put(response);
            parcel.writeInt(key);
            // A null list is encoded as -1, which read checks with count < 0.
            if(response.moduleList == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(response.moduleList.size());
                Iterator moduleIterator = response.moduleList.iterator();

                while(moduleIterator.hasNext())
                {
                    Module module = (Module)moduleIterator.next();
                    // Each module goes through the shared collection, keeping repeated modules to
                    // a single full encoding.
                    Module$$Parcelable.write(module, parcel, flags, identities);
                }
            }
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
        // A fresh collection per top-level write, shared with every nested Module.
        write(transactionModuleResponse, parcel, flags, new IdentityCollection());
    }
}

/*
 * Converts a SubCategoryDataResponse to and from an Android Parcel through the Parceler runtime.
 * writeToParcel and CREATOR.createFromParcel each start a new IdentityCollection and pass it to
 * the static write and read. Those methods hand the same collection to SubCategoryItem$$Parcelable
 * for every list element, so an item that appears twice in one parcel is written in full once and
 * afterwards only by its key. read must consume values in exactly the order write produces them:
 * instance key, item count or -1, the items, then abandonCartResponse.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubCategoryDataResponse$$Parcelable
    implements Parcelable, ParcelWrapper<SubCategoryDataResponse>
{

    public SubCategoryDataResponse$$Parcelable(SubCategoryDataResponse response)
    {
        subCategoryDataResponse = response;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the wrapped instance as stored, either the one passed to the constructor or the one
     * rebuilt by CREATOR.
     */
    public SubCategoryDataResponse getParcel()
    {
        return subCategoryDataResponse;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Each top-level write gets a new IdentityCollection, so shared-instance tracking covers
        // only this one parcel, including every nested item.
        write(subCategoryDataResponse, parcel, i, new IdentityCollection());
    }

    private SubCategoryDataResponse subCategoryDataResponse;
    public static final Parcelable.Creator<SubCategoryDataResponse$$Parcelable> CREATOR = new Parcelable.Creator() {

        public SubCategoryDataResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            // Reading likewise starts a new IdentityCollection, so keys are resolved only against
            // instances met earlier in this same parcel.
            return new SubCategoryDataResponse$$Parcelable(SubCategoryDataResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SubCategoryDataResponse$$Parcelable[] newArray(int size)
        {
            return new SubCategoryDataResponse$$Parcelable[size];
        }
    }
;

    public static SubCategoryDataResponse read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        // A key already in the collection is a back-reference that write emitted for an instance
        // it had already written, so the earlier instance is returned instead of reading fields. A
        // key still marked reserved means the object refers back to itself before it could be
        // finished, and reading stops with an exception.
        if (identitycollection.containsKey(id)) {
            if (identitycollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SubCategoryDataResponse)identitycollection.get(id);
        }
        // The new instance is stored under a reservation before its fields are read, so nested
        // reads that refer back to it can find it.
        int reservation = identitycollection.reserve();
        SubCategoryDataResponse subcategorydataresponse = new SubCategoryDataResponse();
        identitycollection.put(reservation, subcategorydataresponse);
        ArrayList arraylist;
        int length = parcel.readInt();
        // -1 encodes a null list, so null survives the round trip, while a count of 0 gives an
        // empty ArrayList rather than null.
        if (length < 0) {
            arraylist = null;
        } else {
            arraylist = new ArrayList(length);
            int index = 0;
            while (index < length) {
                arraylist.add(SubCategoryItem$$Parcelable.read(parcel, identitycollection));
                index += 1;
            }
        }
        subcategorydataresponse.subCategoryItems = arraylist;
        // abandonCartResponse goes through the platform Parcelable mechanism instead of the
        // IdentityCollection, so it is not tracked for shared references; this class's class
        // loader is used to resolve its class.
        subcategorydataresponse.abandonCartResponse = ((AbandonCartResponse)parcel.readParcelable(SubCategoryDataResponse$$Parcelable.class.getClassLoader()));
        // The instance is now also stored under the key read from the parcel, so later
        // back-references with that key return it.
        identitycollection.put(id, subcategorydataresponse);
        return subcategorydataresponse;
    }

    public static void write(SubCategoryDataResponse subcategorydataresponse, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        List list;
        // getKey returns -1 only for an instance not yet written in this pass; any other value
        // means only the key is written, and read turns it back into the same object.
        int key = identitycollection.getKey(subcategorydataresponse);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put assigns the new key, which goes out before any field so that read can register the
        // instance under it.
        parcel.writeInt(identitycollection.put(subcategorydataresponse));
        list = subcategorydataresponse.subCategoryItems;
        if (list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(subcategorydataresponse.subCategoryItems.size());
            Iterator iterator = subcategorydataresponse.subCategoryItems.iterator();
            while (iterator.hasNext()) {
                SubCategoryItem$$Parcelable.write((SubCategoryItem)iterator.next(), parcel, i, identitycollection);
            }
        }
        // The flags are passed unchanged to every nested write and to writeParcelable.
        parcel.writeParcelable(subcategorydataresponse.abandonCartResponse, i);
    }
}

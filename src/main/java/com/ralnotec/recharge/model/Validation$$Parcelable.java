/*
 * Converts a Validation to and from a Parcel through the Parceler runtime. It writes three lists
 * one after another, then a flag and a string, and read consumes them in that same order:
 * dataCard, mobileDataCard, dth, embeddedCouponsEnabled, cacheTime. A single IdentityCollection
 * runs through all three lists, so a MobileDatacard object held in both dataCard and
 * mobileDataCard is written once and comes back as one shared instance.
 * ValidationDataResponse$$Parcelable calls read and write directly with its own collection, while
 * writeToParcel and CREATOR start a new one.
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

public class Validation$$Parcelable
    implements Parcelable, ParcelWrapper<Validation>
{

    public Validation$$Parcelable(Validation item)
    {
        validation = item;
    }

    public int describeContents()
    {
        return 0;
    }

    public Validation getParcel()
    {
        // Returns the wrapped Validation as stored.
        return validation;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Each top-level write starts a new IdentityCollection, so shared-instance reuse spans
        // just this parcel.
        write(validation, parcel, i, new IdentityCollection());
    }

    private Validation validation;
    public static final Parcelable.Creator<Validation$$Parcelable> CREATOR = new Parcelable.Creator() {

        public Validation$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Validation$$Parcelable(Validation$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Validation$$Parcelable[] newArray(int size)
        {
            return new Validation$$Parcelable[size];
        }
    }
;

    public static Validation read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        // A known key returns the Validation read earlier, and a key still reserved signals a
        // self-reference that cannot be finished, so reading throws.
        if (identitycollection.containsKey(id)) {
            if (identitycollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Validation)identitycollection.get(id);
        }
        // Registering the instance under a reservation before filling it follows the same protocol
        // as every nested reader it calls.
        int reservation = identitycollection.reserve();
        Validation validation = new Validation();
        identitycollection.put(reservation, validation);
        int length = parcel.readInt();
        ArrayList arraylist;
        // Each list uses the same encoding: -1 means null, any other count is followed by that
        // many elements. A count of 0 gives an empty ArrayList.
        if (length < 0) {
            arraylist = null;
        } else {
            arraylist = new ArrayList(length);
            int index = 0;
            while (index < length) {
                arraylist.add(MobileDatacard$$Parcelable.read(parcel, identitycollection));
                index += 1;
            }
        }
        validation.dataCard = arraylist;
        // The mobile list is read right after dataCard and with the same collection, so a
        // MobileDatacard key already seen in dataCard resolves to the same object.
        int mobileLength = parcel.readInt();
        ArrayList mobileList;
        if (mobileLength < 0) {
            mobileList = null;
        } else {
            mobileList = new ArrayList(mobileLength);
            int index = 0;
            while (index < mobileLength) {
                mobileList.add(MobileDatacard$$Parcelable.read(parcel, identitycollection));
                index += 1;
            }
        }
        validation.mobileDataCard = mobileList;
        // The dth list holds Dth objects and is read third, matching the order write uses.
        int dthLength = parcel.readInt();
        ArrayList dthList;
        if (dthLength < 0) {
            dthList = null;
        } else {
            dthList = new ArrayList(dthLength);
            int index = 0;
            while (index < dthLength) {
                dthList.add(Dth$$Parcelable.read(parcel, identitycollection));
                index += 1;
            }
        }
        validation.dth = dthList;
        // Only exactly 1 reads back as true, matching the 1 or 0 that write emits.
        validation.embeddedCouponsEnabled = parcel.readInt() == 1;
        validation.cacheTime = parcel.readString();
        // The Validation is stored under its parcel key only after all five fields are filled.
        identitycollection.put(id, validation);
        return validation;
    }

    public static void write(Validation validation, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // -1 means this Validation has not yet been written in this pass; otherwise only the key
        // is written and read returns the existing instance.
        int key = identitycollection.getKey(validation);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The new key is written first because read uses it to register the instance.
        parcel.writeInt(identitycollection.put(validation));
        List list = validation.dataCard;
        if (list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(validation.dataCard.size());
            Iterator iterator = validation.dataCard.iterator();
            while (iterator.hasNext()) {
                MobileDatacard$$Parcelable.write((MobileDatacard)iterator.next(), parcel, i, identitycollection);
            }
        }
        // Example: if one MobileDatacard sits in both lists, its fields are written inside
        // dataCard and only its key is written inside mobileDataCard, since put already recorded
        // it.
        List mobileList = validation.mobileDataCard;
        if (mobileList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(validation.mobileDataCard.size());
            Iterator mobileIterator = validation.mobileDataCard.iterator();
            while (mobileIterator.hasNext()) {
                MobileDatacard$$Parcelable.write((MobileDatacard)mobileIterator.next(), parcel, i, identitycollection);
            }
        }
        List dthList = validation.dth;
        if (dthList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(validation.dth.size());
            Iterator dthIterator = validation.dth.iterator();
            while (dthIterator.hasNext()) {
                Dth$$Parcelable.write((Dth)dthIterator.next(), parcel, i, identitycollection);
            }
        }
        // true is written as 1 and false as 0.
        int isEmbeddedCouponsEnabled = ((!validation.embeddedCouponsEnabled) ? 0 : 1);
        parcel.writeInt(isEmbeddedCouponsEnabled);
        // cacheTime is written last and must stay last to match read.
        parcel.writeString(validation.cacheTime);
    }
}

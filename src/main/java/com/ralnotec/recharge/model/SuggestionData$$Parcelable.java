/*
 * Converts a SuggestionData and its list of suggestions to and from a Parcel through the Parceler
 * runtime. The static write and read carry one IdentityCollection through the whole tree and pass
 * it to SuggestionData$Suggestion$$Parcelable for each element, so a suggestion object listed
 * twice is written once and restored as one shared instance. The layout is the instance key, then
 * the list count or -1 for null, then each suggestion, and read must consume it in that order.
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

public class SuggestionData$$Parcelable
    implements Parcelable, ParcelWrapper<SuggestionData>
{

    public SuggestionData$$Parcelable(SuggestionData data)
    {
        suggestionData = data;
    }

    public int describeContents()
    {
        return 0;
    }

    public SuggestionData getParcel()
    {
        // Returns the wrapped instance as stored, with no copy made.
        return suggestionData;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Starting a new IdentityCollection limits key numbering and reuse to this one parcel.
        write(suggestionData, parcel, i, new IdentityCollection());
    }

    private SuggestionData suggestionData;
    public static final Parcelable.Creator<SuggestionData$$Parcelable> CREATOR = new Parcelable.Creator() {

        public SuggestionData$$Parcelable createFromParcel(Parcel parcel)
        {
            // Reading with a new IdentityCollection mirrors writeToParcel, so keys written in one
            // parcel are resolved only inside that parcel.
            return new SuggestionData$$Parcelable(SuggestionData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SuggestionData$$Parcelable[] newArray(int size)
        {
            return new SuggestionData$$Parcelable[size];
        }
    }
;

    public static SuggestionData read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        // A known key means this instance was already read; returning it keeps shared references
        // shared. A key still reserved shows the object refers back to itself mid-construction,
        // which cannot be completed, so reading throws.
        if (identitycollection.containsKey(id)) {
            if (identitycollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SuggestionData)identitycollection.get(id);
        }
        // Storing the empty instance under a reservation first lets nested reads that point back
        // at it find it before its list is filled.
        int reservation = identitycollection.reserve();
        SuggestionData suggestiondata = new SuggestionData();
        identitycollection.put(reservation, suggestiondata);
        int length = parcel.readInt();
        ArrayList arraylist;
        // A count below zero stands for a null list. Example: write emits -1 for a null
        // suggestionList and 0 for an empty one, so reading gives back null and an empty ArrayList
        // respectively.
        if (length < 0) {
            arraylist = null;
        } else {
            arraylist = new ArrayList(length);
            int index = 0;
            while (index < length) {
                arraylist.add(SuggestionData$Suggestion$$Parcelable.read(parcel, identitycollection));
                index += 1;
            }
        }
        suggestiondata.suggestionList = arraylist;
        // Only after the list is complete is the instance stored under its parcel key, which later
        // back-references use.
        identitycollection.put(id, suggestiondata);
        return suggestiondata;
    }

    public static void write(SuggestionData suggestiondata, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // -1 means this instance has not been written in the current pass; otherwise only its key
        // is written, and read returns the instance it already built.
        int key = identitycollection.getKey(suggestiondata);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put hands out the key that read will use to register this instance, so it must come
        // before any field.
        parcel.writeInt(identitycollection.put(suggestiondata));
        List list = suggestiondata.suggestionList;
        if (list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(suggestiondata.suggestionList.size());
            Iterator iterator = suggestiondata.suggestionList.iterator();
            while (iterator.hasNext()) {
                // Each element is written with the same IdentityCollection and flags, keeping key
                // numbering consistent across the whole list.
                SuggestionData$Suggestion$$Parcelable.write((SuggestionData.Suggestion)iterator.next(), parcel, i, identitycollection);
            }
        }
    }
}

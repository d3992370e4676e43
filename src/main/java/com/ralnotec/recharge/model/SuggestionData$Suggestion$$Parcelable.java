/*
 * Converts one SuggestionData.Suggestion to and from a Parcel through the Parceler runtime. It is
 * used on its own through writeToParcel and CREATOR, or per list element from
 * SuggestionData$$Parcelable with that caller's IdentityCollection. write emits a key followed by
 * twelve fields of mixed String and int type, and read takes them back in exactly the same
 * sequence. Adding, removing or reordering a field therefore has to be done in both methods at
 * once, or every later value is read into the wrong field.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotec.recharge.model.SuggestionData.Suggestion;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SuggestionData$Suggestion$$Parcelable
    implements Parcelable, ParcelWrapper<Suggestion>
{

    public SuggestionData$Suggestion$$Parcelable(Suggestion item)
    {
        suggestion = item;
    }

    public int describeContents()
    {
        return 0;
    }

    public Suggestion getParcel()
    {
        // Returns the wrapped Suggestion without copying it.
        return suggestion;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection here means this top-level write numbers its instances on its
        // own.
        write(suggestion, parcel, i, new IdentityCollection());
    }

    private Suggestion suggestion;
    public static final Parcelable.Creator<SuggestionData$Suggestion$$Parcelable> CREATOR = new Parcelable.Creator() {

        public SuggestionData$Suggestion$$Parcelable createFromParcel(Parcel parcel)
        {
            return new SuggestionData$Suggestion$$Parcelable(SuggestionData$Suggestion$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SuggestionData$Suggestion$$Parcelable[] newArray(int size)
        {
            return new SuggestionData$Suggestion$$Parcelable[size];
        }
    }
;

    public static Suggestion read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        // A key already present returns the instance read earlier, while a key still reserved
        // means an unresolvable self-reference and raises an exception.
        if (identitycollection.containsKey(id)) {
            if (identitycollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Suggestion)identitycollection.get(id);
        }
        // The Suggestion is stored under a reservation before its fields are read, so any
        // back-reference during the read can find it.
        int reservation = identitycollection.reserve();
        Suggestion suggestion = new Suggestion();
        identitycollection.put(reservation, suggestion);
        // Field order here must match write exactly: number, subCategory, countryCode, circleId,
        // tag, operatorLogoUrl, operatorId, operatorName, circleName, rechargeType, flagUrl,
        // userUid.
        suggestion.number = parcel.readString();
        suggestion.subCategory = parcel.readInt();
        suggestion.countryCode = parcel.readInt();
        suggestion.circleId = parcel.readInt();
        suggestion.tag = parcel.readString();
        suggestion.operatorLogoUrl = parcel.readString();
        suggestion.operatorId = parcel.readInt();
        suggestion.operatorName = parcel.readString();
        suggestion.circleName = parcel.readString();
        suggestion.rechargeType = parcel.readInt();
        suggestion.flagUrl = parcel.readString();
        suggestion.userUid = parcel.readString();
        // Storing under the parcel key last lets later entries that repeat this Suggestion resolve
        // to the same object.
        identitycollection.put(id, suggestion);
        return suggestion;
    }

    public static void write(Suggestion suggestion, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // Example: if the same Suggestion appears at two positions in a list, the second call
        // finds a key, writes only that int and returns, and read hands back the first instance.
        int key = identitycollection.getKey(suggestion);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The key is written before the fields because read uses it to register the instance.
        parcel.writeInt(identitycollection.put(suggestion));
        // Null Strings are written as null and read back as null, so absent text fields survive
        // the round trip.
        parcel.writeString(suggestion.number);
        parcel.writeInt(suggestion.subCategory);
        parcel.writeInt(suggestion.countryCode);
        parcel.writeInt(suggestion.circleId);
        parcel.writeString(suggestion.tag);
        parcel.writeString(suggestion.operatorLogoUrl);
        parcel.writeInt(suggestion.operatorId);
        parcel.writeString(suggestion.operatorName);
        parcel.writeString(suggestion.circleName);
        parcel.writeInt(suggestion.rechargeType);
        parcel.writeString(suggestion.flagUrl);
        parcel.writeString(suggestion.userUid);
    }
}

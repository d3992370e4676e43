/*
 * Converts a ValidationDataResponse, which holds one Validation, to and from a Parcel through the
 * Parceler runtime. write emits the response's key and then delegates to
 * Validation$$Parcelable.write with the same IdentityCollection, and read does the same in
 * reverse. Because that single collection reaches every nested list and item, instances shared
 * anywhere in the tree are written once and restored as shared objects. writeToParcel and CREATOR
 * each start a new collection, so keys are only meaningful within one parcel.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ValidationDataResponse$$Parcelable
    implements Parcelable, ParcelWrapper<ValidationDataResponse>
{

    public ValidationDataResponse$$Parcelable(ValidationDataResponse response)
    {
        validationDataResponse = response;
    }

    public int describeContents()
    {
        return 0;
    }

    public ValidationDataResponse getParcel()
    {
        // Returns the wrapped response without copying it.
        return validationDataResponse;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection for this top-level write also serves every nested Validation,
        // list and item.
        write(validationDataResponse, parcel, i, new IdentityCollection());
    }

    private ValidationDataResponse validationDataResponse;
    public static final Parcelable.Creator<ValidationDataResponse$$Parcelable> CREATOR = new Parcelable.Creator() {

        public ValidationDataResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ValidationDataResponse$$Parcelable(ValidationDataResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ValidationDataResponse$$Parcelable[] newArray(int size)
        {
            return new ValidationDataResponse$$Parcelable[size];
        }
    }
;

    public static ValidationDataResponse read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        // A known key returns the response read earlier, while a key still reserved means an
        // unresolvable self-reference, so reading throws.
        if (identitycollection.containsKey(id)) {
            if (identitycollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ValidationDataResponse)identitycollection.get(id);
        }
        // The response is registered under a reservation before the nested Validation is read, so
        // a back-reference to it during that read can find it.
        int reservation = identitycollection.reserve();
        ValidationDataResponse validationdataresponse = new ValidationDataResponse();
        identitycollection.put(reservation, validationdataresponse);
        // Passing the same collection lets Validation$$Parcelable resolve keys that refer to
        // objects read earlier in this parcel.
        validationdataresponse.validation = Validation$$Parcelable.read(parcel, identitycollection);
        // Storing under the parcel key after the nested read completes lets later back-references
        // return this instance.
        identitycollection.put(id, validationdataresponse);
        return validationdataresponse;
    }

    public static void write(ValidationDataResponse validationdataresponse, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // -1 means the response has not yet been written in this pass; otherwise only its key is
        // written.
        int key = identitycollection.getKey(validationdataresponse);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identitycollection.put(validationdataresponse));
        // The nested Validation is written after the response's key, matching the order read
        // expects.
        Validation$$Parcelable.write(validationdataresponse.validation, parcel, i, identitycollection);
    }
}

/*
 * Lets a ContactModel travel through an Android Parcel by writing and reading its number and name
 * strings. write and read share an identity scheme kept in an IdentityCollection. The first time
 * an instance is written it gets a fresh integer key, followed by its fields. A later occurrence
 * of the same instance writes only that key. read mirrors this: it rebuilds each keyed instance
 * once and returns the stored object when a key repeats. The field order, number then name, must
 * match in both methods.
 */
package com.ralnotec.sdk.web.helper.contact_service.contact_picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContactModel$$Parcelable implements Parcelable, ParcelWrapper<ContactModel> {
    private ContactModel contactModel;

    /**
     * Each createFromParcel call starts a new IdentityCollection, so shared identities only span
     * one parcel read.
     */
    public static final Creator<com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.ContactModel$$Parcelable> CREATOR = new Creator<com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.ContactModel$$Parcelable>() {
        public com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.ContactModel$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.ContactModel$$Parcelable(ContactModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.ContactModel$$Parcelable[] newArray(int size) {
            return new com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.ContactModel$$Parcelable[size];
        }
    };

    @Override
    public ContactModel getParcel() {
        return contactModel;
    }

    public  ContactModel$$Parcelable(ContactModel contactModel$$0) {
        this.contactModel = contactModel$$0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, final int i) {
        ContactModel$$Parcelable.write(this.contactModel, parcel, i, new IdentityCollection());
    }

    /**
     * Reads the key first. For an unseen key a full record follows: a slot is reserved and filled
     * with the new object before its fields are read, and the object is then also stored under the
     * parcel's key. A known key returns the stored object. If that key is still only reserved, the
     * object refers to itself while still being built, and reading stops with
     * ParcelerRuntimeException.
     */
    public static ContactModel read(Parcel parcel, IdentityCollection identityCollection) {
        int intent = parcel.readInt();
        if (!identityCollection.containsKey(intent)) {
            int intent2 = identityCollection.reserve();
            ContactModel contactModel = new ContactModel();
            identityCollection.put(intent2, contactModel);
            contactModel.number = parcel.readString();
            contactModel.name = parcel.readString();
            identityCollection.put(intent, contactModel);
            return contactModel;
        } else {
            if (identityCollection.isReserved(intent)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContactModel) identityCollection.get(intent);
        }
    }

    /**
     * getKey returns -1 for an instance not yet written. In that case put assigns its key, which
     * is written ahead of the fields. For example, writing the same ContactModel twice into one
     * collection yields key, number, name, and then only the key again.
     */
    public static void write(ContactModel contactModel, Parcel parcel, final int i, IdentityCollection identityCollection) {
        int intent = identityCollection.getKey(contactModel);
        if (intent != -1) {
            parcel.writeInt(intent);
        } else {
            parcel.writeInt(identityCollection.put(contactModel));
            parcel.writeString(contactModel.number);
            parcel.writeString(contactModel.name);
        }
    }
}

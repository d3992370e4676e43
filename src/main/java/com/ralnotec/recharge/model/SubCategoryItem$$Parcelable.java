/*
 * Converts a SubCategoryItem to and from a Parcel through the Parceler runtime, either on its own
 * through writeToParcel and CREATOR, or as a list element called from
 * SubCategoryDataResponse$$Parcelable with that caller's IdentityCollection. write emits a key and
 * then four values, and read must take them in the same order: postpaid flag, sub-category id,
 * prepaid flag, name.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubCategoryItem$$Parcelable
    implements Parcelable, ParcelWrapper<SubCategoryItem>
{

    public SubCategoryItem$$Parcelable(SubCategoryItem item)
    {
        subCategoryItem = item;
    }

    public int describeContents()
    {
        return 0;
    }

    public SubCategoryItem getParcel()
    {
        return subCategoryItem;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection here means keys are unique only within this one parcel write.
        write(subCategoryItem, parcel, i, new IdentityCollection());
    }

    private SubCategoryItem subCategoryItem;
    public static final Parcelable.Creator<SubCategoryItem$$Parcelable> CREATOR = new Parcelable.Creator() {

        public SubCategoryItem$$Parcelable createFromParcel(Parcel parcel)
        {
            return new SubCategoryItem$$Parcelable(SubCategoryItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SubCategoryItem$$Parcelable[] newArray(int size)
        {
            return new SubCategoryItem$$Parcelable[size];
        }
    }
;

    public static SubCategoryItem read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        // A key seen before returns the instance already built, so one item listed twice comes
        // back as one shared object; a key still reserved means a self-reference that cannot be
        // resolved, so reading throws.
        if (identitycollection.containsKey(id)) {
            if (identitycollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SubCategoryItem)identitycollection.get(id);
        }
        // The instance is registered before its fields are read, following the same reservation
        // order as the other readers.
        int reservation = identitycollection.reserve();
        SubCategoryItem subcategoryitem = new SubCategoryItem();
        identitycollection.put(reservation, subcategoryitem);
        // Booleans travel as ints, and only exactly 1 reads back as true, matching the 1 or 0 that
        // write emits.
        subcategoryitem.isPostpaidRequired = parcel.readInt() == 1;
        subcategoryitem.subCategoryId = parcel.readInt();
        subcategoryitem.isPrepaidRequired = parcel.readInt() == 1;
        // readString returns null when write wrote a null name, so a missing name stays null.
        subcategoryitem.subCategoryName = parcel.readString();
        identitycollection.put(id, subcategoryitem);
        return subcategoryitem;
    }

    public static void write(SubCategoryItem subcategoryitem, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // Example: writing a list that holds the same item twice gives key, four fields for the
        // first entry and only that key for the second, because getKey no longer returns -1.
        int key = identitycollection.getKey(subcategoryitem);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identitycollection.put(subcategoryitem));
        // true is written as 1 and false as 0, the only two values read expects.
        int isPostpaidRequired = ((!subcategoryitem.isPostpaidRequired) ? 0 : 1);
        parcel.writeInt(isPostpaidRequired);
        parcel.writeInt(subcategoryitem.subCategoryId);
        int isPrepaidRequired = ((!subcategoryitem.isPrepaidRequired) ? 0 : 1);
        parcel.writeInt(isPrepaidRequired);
        parcel.writeString(subcategoryitem.subCategoryName);
    }
}

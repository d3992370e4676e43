/*
 * Writes a CategoryData into a Parcel and reads it back while keeping object identity within one
 * write or read. Each instance goes out once, with a fresh identity and its three strings, and any
 * repeat goes out only as that identity. writeToParcel and CREATOR each start a new
 * IdentityCollection, so sharing holds only inside one parcel call tree.
 */
package com.ralnotec.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a CategoryData in the form org.parceler.ParcelableGenerator gives: the identity first, then the
 * fields in a fixed order that read mirrors.
 */
public class CategoryData$$Parcelable implements Parcelable, ParcelWrapper<CategoryData> {

    public static final Parcelable.Creator<CategoryData$$Parcelable> CREATOR = new Parcelable.Creator<CategoryData$$Parcelable>() {
        @Override
        public CategoryData$$Parcelable createFromParcel(Parcel parcel) {
            return new CategoryData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CategoryData$$Parcelable[] newArray(int size) {
            return new CategoryData$$Parcelable[size];
        }
    };

    private CategoryData categoryData;

    public CategoryData$$Parcelable(CategoryData categoryData) {
        this.categoryData = categoryData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(categoryData, parcel, flags, new IdentityCollection());
    }

    public static void write(CategoryData categoryData, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass. Otherwise only its
        // identity goes out, and read returns the instance it already built.
        int identity = identityMap.getKey(categoryData);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(categoryData));
            // The order title, subTitle, iconUrl must match read exactly, so a new field has to go
            // at the same position on both sides.
            parcel.writeString(categoryData.title);
            parcel.writeString(categoryData.subTitle);
            parcel.writeString(categoryData.iconUrl);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CategoryData getParcel() {
        return categoryData;
    }

    public static CategoryData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an object still being built, so a reference back to
            // it cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CategoryData) identityMap.get(identity);
        } else {
            // The new instance fills its reserved slot before its fields are read. It is then
            // stored under the parcel's identity, so later back-references return this same
            // object.
            int reservation = identityMap.reserve();
            CategoryData categoryData = new CategoryData();
            identityMap.put(reservation, categoryData);
            categoryData.title = parcel.readString();
            categoryData.subTitle = parcel.readString();
            categoryData.iconUrl = parcel.readString();
            identityMap.put(identity, categoryData);
            return categoryData;
        }
    }
}

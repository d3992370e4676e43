package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for MobileData. The static read and write define the parcel layout and can be
 * called directly with a shared IdentityCollection, so one instance referenced twice in a parcel
 * is written once.
 */
public class MobileData$$Parcelable
        implements Parcelable, ParcelWrapper<MobileData> {

    private MobileData mobileData;

    public static final Parcelable.Creator<MobileData$$Parcelable> CREATOR = new Creator<MobileData$$Parcelable>() {
        @Override
        public MobileData$$Parcelable[] newArray(int size) {
            return new MobileData$$Parcelable[size];
        }

        @Override
        public MobileData$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty IdentityCollection, so shared
            // references are kept only within this one parcel.
            return new MobileData$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public MobileData$$Parcelable(MobileData mobileData) {
        this.mobileData = mobileData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mobileData, parcel, flags, new IdentityCollection());
    }

    /**
     * Fields must be read in exactly the order write emits them. A change on one side without the
     * same change on the other shifts every later value.
     */
    public static MobileData read(Parcel parcel, IdentityCollection identityCollection) {
        String string;
        int identity = parcel.readInt();
        // The first int is an identity key. A key already seen means this instance was written
        // earlier in the same parcel, so that object is returned and no fields follow.
        if (identityCollection.containsKey(identity)) {
            // A known key that is still only reserved belongs to an object whose fields are being
            // read right now. Returning it would hand out a half-built object, so reading stops.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobileData) identityCollection.get(identity);
        }
        // The slot is reserved and filled before any field is read, so nested reads sharing the
        // collection see this object as in progress.
        int reservation = identityCollection.reserve();
        MobileData mobileData = new MobileData();
        identityCollection.put(reservation, mobileData);
        mobileData.amount = parcel.readString();
        mobileData.latitude = parcel.readDouble();
        mobileData.mobile = parcel.readString();
        // Booleans travel as ints: only 1 reads as true, and any other value reads as false.
        mobileData.isAllValidationDone = parcel.readInt() == 1;
        mobileData.discount = parcel.readDouble();
        mobileData.tax = parcel.readDouble();
        mobileData.subCategoryId = parcel.readInt();
        mobileData.operatorName = parcel.readString();
        mobileData.categoryType = parcel.readInt();
        mobileData.isError = parcel.readInt() == 1;
        mobileData.countryCode = parcel.readInt();
        // A size of -1 means the map was null. A size of 0 gives an empty map, not null.
        int mapSize = parcel.readInt();
        HashMap<String, Integer> merchantProdMap = null;
        if (mapSize >= 0) {
            merchantProdMap = new HashMap<>(MapsUtil.initialHashMapCapacity(mapSize));
            for (int i = 0; i < mapSize; ++i) {
                string = parcel.readString();
                int valueFlag = parcel.readInt();
                // Each value is preceded by a flag; a negative flag means null and no value int
                // follows. For example, {"a"=5, "b"=null} is written as 2, "a", 1, 5, "b", -1.
                Integer integer = valueFlag < 0 ? null : parcel.readInt();
                merchantProdMap.put(string, integer);
            }
        }
        mobileData.merchantProdMap = merchantProdMap;
        mobileData.isConvFeeSupported = parcel.readInt() == 1;
        mobileData.name = parcel.readString();
        mobileData.radioBtnSelected = parcel.readInt();
        mobileData.circleId = parcel.readInt();
        mobileData.operatorUrl = parcel.readString();
        mobileData.operatorId = parcel.readInt();
        mobileData.circleName = parcel.readString();
        mobileData.currencyCode = parcel.readString();
        mobileData.rechargeType = parcel.readInt();
        mobileData.longitude = parcel.readDouble();
        // The finished object is stored under the key from the parcel, so later back-references
        // resolve to this same instance.
        identityCollection.put(identity, mobileData);
        return mobileData;
    }

    /**
     * An instance already in the collection is written as its key alone. Otherwise put assigns a
     * fresh key, which is written before the fields.
     */
    public static void write(MobileData mobileData, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(mobileData);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(mobileData));
        parcel.writeString(mobileData.amount);
        parcel.writeDouble(mobileData.latitude);
        parcel.writeString(mobileData.mobile);
        parcel.writeInt(mobileData.isAllValidationDone ? 1 : 0);
        parcel.writeDouble(mobileData.discount);
        parcel.writeDouble(mobileData.tax);
        parcel.writeInt(mobileData.subCategoryId);
        parcel.writeString(mobileData.operatorName);
        parcel.writeInt(mobileData.categoryType);
        parcel.writeInt(mobileData.isError ? 1 : 0);
        parcel.writeInt(mobileData.countryCode);
        // -1 keeps a null map distinct from an empty one, matching the size check in read.
        if (mobileData.merchantProdMap == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(mobileData.merchantProdMap.size());
            // Entries follow the map's iteration order; read depends only on the count and each
            // key/value pair.
            for (Map.Entry<String, Integer> stringIntegerEntry : mobileData.merchantProdMap.entrySet()) {
                String name = stringIntegerEntry.getKey();
                parcel.writeString(name);
                if (stringIntegerEntry.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(stringIntegerEntry.getValue());
                }
            }
        }
        parcel.writeInt(mobileData.isConvFeeSupported ? 1 : 0);
        parcel.writeString(mobileData.name);
        parcel.writeInt(mobileData.radioBtnSelected);
        parcel.writeInt(mobileData.circleId);
        parcel.writeString(mobileData.operatorUrl);
        parcel.writeInt(mobileData.operatorId);
        parcel.writeString(mobileData.circleName);
        parcel.writeString(mobileData.currencyCode);
        parcel.writeInt(mobileData.rechargeType);
        parcel.writeDouble(mobileData.longitude);
    }

    @Override
    public MobileData getParcel() {
        return mobileData;
    }

}

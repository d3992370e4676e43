/*
 * Carries an ExtraData through an Android Parcel as an int identity followed by its list of
 * whitelisting URL strings, and rebuilds it from the same sequence. The identity comes from an
 * IdentityCollection, so one ExtraData reached twice in a single pass is written once and read
 * back as one object.
 */
package com.ralnotec.fasm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExtraData$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.fasm.model.ExtraData>
{

    private com.ralnotec.fasm.model.ExtraData extraData;
    public final static Creator<com.ralnotec.fasm.model.ExtraData$$Parcelable>CREATOR = new Creator<com.ralnotec.fasm.model.ExtraData$$Parcelable>() {


        public com.ralnotec.fasm.model.ExtraData$$Parcelable createFromParcel(
            Parcel parcel)
        {
            return new com.ralnotec.fasm.model.ExtraData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.ralnotec.fasm.model.ExtraData$$Parcelable[] newArray(int size) {
            return new com.ralnotec.fasm.model.ExtraData$$Parcelable[size] ;
        }

    }
    ;

    public ExtraData$$Parcelable(com.ralnotec.fasm.model.ExtraData extraData) {
        this.extraData = extraData;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(extraData, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.fasm.model.ExtraData extraData, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(extraData);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(extraData));
            // A null list is written as -1 and an empty list as 0. For ["a", "b"] the stream holds
            // 2, "a", "b".
            if (extraData .whitelistingUrls == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(extraData .whitelistingUrls .size());
                // Strings go out in list order and read adds them back in that order, so element
                // order survives the round trip.
                for (String url : extraData .whitelistingUrls) {
                    parcel .writeString(url);
                }
            }
        }
    }

    public com.ralnotec.fasm.model.ExtraData getParcel() {
        return extraData ;
    }

    public static com.ralnotec.fasm.model.ExtraData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.fasm.model.ExtraData) identityMap .get(identity));
        }
        // The instance is stored under a reserved key before its fields are read, which keeps the
        // same registration order as the other helpers.
        int reservedKey = identityMap .reserve();
        com.ralnotec.fasm.model.ExtraData extraData = new com.ralnotec.fasm.model.ExtraData();
        identityMap .put(reservedKey, extraData);
        List<String> whitelistingUrls;
        int count = parcel .readInt();
        // Any negative count yields a null list, and a count of 0 yields an empty ArrayList.
        if (count < 0) {
            whitelistingUrls = null;
        } else {
            // The list is presized to count and then filled by exactly count readString calls.
            whitelistingUrls = new ArrayList<java.lang.String>(count);
            for (int i = 0; (i)<(count); i++) {
                String url = null;
                url = parcel .readString();
                whitelistingUrls .add(url);
            }
        }
        extraData .whitelistingUrls = whitelistingUrls;
        // Registering under the stream identity lets a later identity-only reference in this pass
        // return this object.
        identityMap .put(identity, extraData);
        return  extraData;
    }
}

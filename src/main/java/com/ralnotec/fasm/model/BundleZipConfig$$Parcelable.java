/*
 * Carries a BundleZipConfig through an Android Parcel by writing an int identity and then its
 * ExtraData and Config through their own helpers, and reads them back in the same order. A shared
 * IdentityCollection lets an object met twice in one pass be written as its identity alone and
 * read back as one instance.
 */
package com.ralnotec.fasm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BundleZipConfig$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.fasm.model.BundleZipConfig>
{

    private com.ralnotec.fasm.model.BundleZipConfig bundleZipConfig;
    public final static Creator<com.ralnotec.fasm.model.BundleZipConfig$$Parcelable>CREATOR = new Creator<com.ralnotec.fasm.model.BundleZipConfig$$Parcelable>() {


        public com.ralnotec.fasm.model.BundleZipConfig$$Parcelable createFromParcel(
            Parcel parcel)
        {
            return new com.ralnotec.fasm.model.BundleZipConfig$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.ralnotec.fasm.model.BundleZipConfig$$Parcelable[] newArray(int size) {
            return new com.ralnotec.fasm.model.BundleZipConfig$$Parcelable[size] ;
        }

    }
    ;

    public BundleZipConfig$$Parcelable(com.ralnotec.fasm.model.BundleZipConfig bundleZipConfig) {
        this.bundleZipConfig = bundleZipConfig;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bundleZipConfig, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.fasm.model.BundleZipConfig bundleZipConfig, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an object not yet written in this pass. Any other value means only
        // the identity needs to go out.
        int identity = identityMap .getKey(bundleZipConfig);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // put registers the object and returns its new identity. The identity is written
            // before the fields so the reader can register the object under that key before
            // descending into them.
            parcel .writeInt(identityMap .put(bundleZipConfig));
            com.ralnotec.fasm.model.ExtraData extraData = bundleZipConfig .extraData;
            ExtraData$$Parcelable.write(extraData, parcel, flags, identityMap);
            com.ralnotec.fasm.model.Config config = bundleZipConfig .config;
            Config$$Parcelable.write(config, parcel, flags, identityMap);
        }
    }

    public com.ralnotec.fasm.model.BundleZipConfig getParcel() {
        return bundleZipConfig ;
    }

    public static com.ralnotec.fasm.model.BundleZipConfig read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.fasm.model.BundleZipConfig) identityMap .get(identity));
        }
        // The slot is reserved and the empty instance stored in it before any field is read, so
        // the nested ExtraData and Config reads run against a collection that already holds this
        // object.
        int reservedKey = identityMap .reserve();
        com.ralnotec.fasm.model.BundleZipConfig bundleZipConfig = new com.ralnotec.fasm.model.BundleZipConfig();
        identityMap .put(reservedKey, bundleZipConfig);
        com.ralnotec.fasm.model.ExtraData extraData = ExtraData$$Parcelable.read(parcel, identityMap);
        bundleZipConfig .extraData = extraData;
        com.ralnotec.fasm.model.Config config = Config$$Parcelable.read(parcel, identityMap);
        bundleZipConfig .config = config;
        // Stores the finished instance under the identity read from the stream, so later
        // references carrying that identity return this same object.
        identityMap .put(identity, bundleZipConfig);
        return  bundleZipConfig;
    }
}

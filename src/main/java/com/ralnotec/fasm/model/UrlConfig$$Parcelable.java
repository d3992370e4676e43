/*
 * Carries a UrlConfig through an Android Parcel as an int identity followed by four strings:
 * webVersion, zipUrl, webUrl and checksum. It reads them back in that same order. It is called
 * from Config's helper with that helper's IdentityCollection, so a UrlConfig referenced from
 * several map entries is sent in full once and as a bare identity afterwards.
 */
package com.ralnotec.fasm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UrlConfig$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.fasm.model.UrlConfig>
{

    private com.ralnotec.fasm.model.UrlConfig urlConfig;
    public final static Creator<com.ralnotec.fasm.model.UrlConfig$$Parcelable>CREATOR = new Creator<com.ralnotec.fasm.model.UrlConfig$$Parcelable>() {


        public com.ralnotec.fasm.model.UrlConfig$$Parcelable createFromParcel(
            Parcel parcel)
        {
            return new com.ralnotec.fasm.model.UrlConfig$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.ralnotec.fasm.model.UrlConfig$$Parcelable[] newArray(int size) {
            return new com.ralnotec.fasm.model.UrlConfig$$Parcelable[size] ;
        }

    }
    ;

    public UrlConfig$$Parcelable(com.ralnotec.fasm.model.UrlConfig urlConfig) {
        this.urlConfig = urlConfig;
    }

    /**
     * 0 tells Android the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(urlConfig, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.fasm.model.UrlConfig urlConfig, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks an object not yet written in this pass. Any other key is written alone and the
        // four strings are skipped.
        int identity = identityMap .getKey(urlConfig);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(urlConfig));
            // Fields are written by position with no names. Swapping any two writes here without
            // the same swap in read would put, say, the zipUrl into webUrl.
            String webVersion = urlConfig .webVersion;
            parcel .writeString(webVersion);
            String zipUrl = urlConfig .zipUrl;
            parcel .writeString(zipUrl);
            String webUrl = urlConfig .webUrl;
            parcel .writeString(webUrl);
            String checksum = urlConfig .checksum;
            parcel .writeString(checksum);
        }
    }

    public com.ralnotec.fasm.model.UrlConfig getParcel() {
        return urlConfig ;
    }

    public static com.ralnotec.fasm.model.UrlConfig read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known identity returns the instance already built, so shared references come back as
        // one object. A slot that is still only reserved throws instead.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.fasm.model.UrlConfig) identityMap .get(identity));
        }
        int reservedKey = identityMap .reserve();
        com.ralnotec.fasm.model.UrlConfig urlConfig = new com.ralnotec.fasm.model.UrlConfig();
        identityMap .put(reservedKey, urlConfig);
        String webVersion = parcel .readString();
        urlConfig .webVersion = webVersion;
        String zipUrl = parcel .readString();
        urlConfig .zipUrl = zipUrl;
        String webUrl = parcel .readString();
        urlConfig .webUrl = webUrl;
        String checksum = parcel .readString();
        urlConfig .checksum = checksum;
        // Stores the finished record under its stream identity for later identity-only references.
        identityMap .put(identity, urlConfig);
        return  urlConfig;
    }
}

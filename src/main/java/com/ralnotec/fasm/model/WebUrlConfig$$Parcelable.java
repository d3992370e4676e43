/*
 * Carries a WebUrlConfig through an Android Parcel as an int identity, its baseUrl string and then
 * a counted list of whitelisting URL strings, and rebuilds it in that order on read. An
 * IdentityCollection maps each object to an identity, so repeats within one pass are written once
 * and restored as a single instance. The collection is either passed in by the caller or created
 * fresh by writeToParcel and createFromParcel.
 */
package com.ralnotec.fasm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebUrlConfig$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.fasm.model.WebUrlConfig>
{

    private com.ralnotec.fasm.model.WebUrlConfig webUrlConfig;
    public final static Creator<com.ralnotec.fasm.model.WebUrlConfig$$Parcelable>CREATOR = new Creator<com.ralnotec.fasm.model.WebUrlConfig$$Parcelable>() {


        public com.ralnotec.fasm.model.WebUrlConfig$$Parcelable createFromParcel(
            Parcel parcel)
        {
            // A fresh collection per top-level read means identities from one parcel never match
            // objects from another.
            return new com.ralnotec.fasm.model.WebUrlConfig$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.ralnotec.fasm.model.WebUrlConfig$$Parcelable[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new com.ralnotec.fasm.model.WebUrlConfig$$Parcelable[size] ;
        }

    }
    ;

    public WebUrlConfig$$Parcelable(com.ralnotec.fasm.model.WebUrlConfig webUrlConfig) {
        this.webUrlConfig = webUrlConfig;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(webUrlConfig, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.fasm.model.WebUrlConfig webUrlConfig, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(webUrlConfig);
        if (identity != -1) {
            // The object was already written in this pass, so only the identity goes out and read
            // must return the earlier instance instead of parsing fields.
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(webUrlConfig));
            String baseUrl = webUrlConfig .baseUrl;
            parcel .writeString(baseUrl);
            // baseUrl precedes the list, so the reader takes one string before the count. A null
            // list writes -1, and ["x"] writes 1 then "x".
            if (webUrlConfig .whitelistingUrls == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(webUrlConfig .whitelistingUrls .size());
                for (String url : webUrlConfig .whitelistingUrls) {
                    parcel .writeString(url);
                }
            }
        }
    }

    public com.ralnotec.fasm.model.WebUrlConfig getParcel() {
        return webUrlConfig ;
    }

    public static com.ralnotec.fasm.model.WebUrlConfig read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.fasm.model.WebUrlConfig) identityMap .get(identity));
        }
        // Reserving and storing the empty instance before reading fields follows the same order
        // used by every helper sharing this collection.
        int reservedKey = identityMap .reserve();
        com.ralnotec.fasm.model.WebUrlConfig webUrlConfig = new com.ralnotec.fasm.model.WebUrlConfig();
        identityMap .put(reservedKey, webUrlConfig);
        String baseUrl = parcel .readString();
        webUrlConfig .baseUrl = baseUrl;
        List<String> whitelistingUrls;
        int count = parcel .readInt();
        // Negative counts restore null and 0 restores an empty list, which keeps null and empty
        // distinct.
        if (count < 0) {
            whitelistingUrls = null;
        } else {
            whitelistingUrls = new ArrayList<java.lang.String>(count);
            for (int i = 0; (i)<(count); i++) {
                String url = null;
                url = parcel .readString();
                whitelistingUrls .add(url);
            }
        }
        webUrlConfig .whitelistingUrls = whitelistingUrls;
        identityMap .put(identity, webUrlConfig);
        return  webUrlConfig;
    }
}

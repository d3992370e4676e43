/*
 * Carries a Config through an Android Parcel as an int identity, then its map of UrlConfig values,
 * then its ttl as a long, and reads them back in that order. Identities come from an
 * IdentityCollection shared with the nested UrlConfig helper, so a UrlConfig referenced under two
 * keys is written once and comes back as one shared instance.
 */
package com.ralnotec.fasm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Config$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.fasm.model.Config>
{

    private com.ralnotec.fasm.model.Config config;
    public final static Creator<com.ralnotec.fasm.model.Config$$Parcelable>CREATOR = new Creator<com.ralnotec.fasm.model.Config$$Parcelable>() {


        public com.ralnotec.fasm.model.Config$$Parcelable createFromParcel(
            Parcel parcel)
        {
            return new com.ralnotec.fasm.model.Config$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.ralnotec.fasm.model.Config$$Parcelable[] newArray(int size) {
            return new com.ralnotec.fasm.model.Config$$Parcelable[size] ;
        }

    }
    ;

    public Config$$Parcelable(com.ralnotec.fasm.model.Config config) {
        this.config = config;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(config, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.fasm.model.Config config, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(config);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(config));
            // A null map is written as count -1 and an empty one as 0, so the reader can tell the
            // two apart.
            if (config .webUrlData == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(config .webUrlData .size());
                // Each entry is its key string followed by the UrlConfig record. For a map of 2
                // entries the stream holds 2, key1, value1, key2, value2, in the map's own
                // iteration order.
                for (Map.Entry<String, com.ralnotec.fasm.model.UrlConfig> entry : config .webUrlData.entrySet()) {
                    parcel .writeString(entry.getKey());
                    UrlConfig$$Parcelable.write(entry.getValue(), parcel, flags, identityMap);
                }
            }
            // ttl comes last, after every map entry, so read must take it only once the loop has
            // consumed all count entries.
            long ttl = config .ttl;
            parcel .writeLong(ttl);
        }
    }

    public com.ralnotec.fasm.model.Config getParcel() {
        return config ;
    }

    public static com.ralnotec.fasm.model.Config read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.fasm.model.Config) identityMap .get(identity));
        }
        // The empty Config is registered before the map is read, so the UrlConfig reads below
        // share a collection that already contains it.
        int reservedKey = identityMap .reserve();
        com.ralnotec.fasm.model.Config config = new com.ralnotec.fasm.model.Config();
        identityMap .put(reservedKey, config);
        HashMap<java.lang.String, com.ralnotec.fasm.model.UrlConfig>webUrlData;
        int count = parcel .readInt();
        // Any negative count, not only -1, restores a null map.
        if (count < 0) {
            webUrlData = null;
        } else {
            // Entries are rebuilt into a new HashMap, so the original map's type and iteration
            // order are not kept.
            webUrlData = new HashMap<java.lang.String, com.ralnotec.fasm.model.UrlConfig>(((int)MapsUtil.initialHashMapCapacity(count)));
            for (int i = 0; (i)<(count); i++) {
                String key = null;
                key = parcel .readString();
                com.ralnotec.fasm.model.UrlConfig value = UrlConfig$$Parcelable.read(parcel, identityMap);
                webUrlData .put(key, value);
            }
        }
        config .webUrlData = webUrlData;
        long ttl = parcel .readLong();
        config .ttl = ttl;
        identityMap .put(identity, config);
        return  config;
    }
}

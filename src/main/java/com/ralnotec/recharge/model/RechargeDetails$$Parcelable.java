/*
 * Flattens a RechargeDetails into an Android Parcel and rebuilds it. Each nested object is handed
 * to its own wrapper's static write and read, so one identity map threads through the whole tree.
 * writeToParcel and CREATOR.createFromParcel each start a fresh map, which the static write and
 * read then pass down to the nested wrappers. Each object is announced by an int id, and an id
 * already seen stands in for the object, so a shared instance is written once and comes back as
 * one instance. read must consume values in exactly the order write emitted them.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RechargeDetails$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.RechargeDetails> {

    /**
     * Wrapped instance: writeToParcel flattens it, and getParcel hands it back after
     * createFromParcel.
     */
    private com.ralnotec.recharge.model.RechargeDetails rechargeDetails;

    public RechargeDetails$$Parcelable(com.ralnotec.recharge.model.RechargeDetails rechargeDetails) {
        this.rechargeDetails = rechargeDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map per call means back-references link only objects written within this
        // one call.
        write(rechargeDetails, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralnotec.recharge.model.RechargeDetails rechargeDetails, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(rechargeDetails);
        // A key other than -1 means this exact instance was already written to the same parcel, so
        // only its id goes out and its fields are skipped.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Registers the instance before its fields, so a nested reference back to it during
            // the writes below is written as an id only.
            parcel.writeInt(identityMap.put(rechargeDetails));
            // This field order is the wire format: country, note, rechargeAmount, subscriberId,
            // subCategoryId, additionalMap, circle, priceBreakup, connectionType, operator; read
            // follows the same sequence.
            com.ralnotec.recharge.model.RechargeDetails$Country$$Parcelable.write(rechargeDetails.country, parcel, flags, identityMap);
            parcel.writeString(rechargeDetails.note);
            com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$$Parcelable.write(rechargeDetails.rechargeAmount, parcel, flags, identityMap);
            parcel.writeString(rechargeDetails.subscriberId);
            parcel.writeInt(rechargeDetails.subCategoryId);
            // A size of -1 marks a null map so read can tell null from empty; for example
            // {"k":"v"} is written as 1, "k", "v", and an empty map as just 0.
            if (rechargeDetails.additionalMap == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(rechargeDetails.additionalMap.size());
                for (Map.Entry<String, String> entry : rechargeDetails.additionalMap.entrySet()) {
                    parcel.writeString(entry.getKey());
                    parcel.writeString(entry.getValue());
                }
            }
            com.ralnotec.recharge.model.RechargeDetails$Circle$$Parcelable.write(rechargeDetails.circle, parcel, flags, identityMap);
            // Uses Java serialization, so each element the list holds must be Serializable for the
            // write to succeed.
            parcel.writeSerializable(rechargeDetails.priceBreakup);
            com.ralnotec.recharge.model.RechargeDetails$ConnectionType$$Parcelable.write(rechargeDetails.connectionType, parcel, flags, identityMap);
            com.ralnotec.recharge.model.RechargeDetails$Operator$$Parcelable.write(rechargeDetails.operator, parcel, flags, identityMap);
        }
    }

    public com.ralnotec.recharge.model.RechargeDetails getParcel() {
        return rechargeDetails;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<com.ralnotec.recharge.model.RechargeDetails$$Parcelable> CREATOR = new Creator<com.ralnotec.recharge.model.RechargeDetails$$Parcelable>() {

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$$Parcelable[] newArray(int size) {
            return new com.ralnotec.recharge.model.RechargeDetails$$Parcelable[size];
        }

        @Override
        public com.ralnotec.recharge.model.RechargeDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ralnotec.recharge.model.RechargeDetails$$Parcelable(com.ralnotec.recharge.model.RechargeDetails$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };

    public static com.ralnotec.recharge.model.RechargeDetails read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already in the map is a back-reference to an object read earlier from this parcel,
        // so that same instance is returned.
        if (identityMap.containsKey(identity)) {
            // A slot that is only reserved has no finished object to hand back, so reading stops
            // here.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralnotec.recharge.model.RechargeDetails) identityMap.get(identity);
        } else {
            // Reserves a slot and fills it with the empty instance before reading any field, so
            // nested reads already find an entry for it.
            int reservation = identityMap.reserve();
            com.ralnotec.recharge.model.RechargeDetails rechargeDetails = new com.ralnotec.recharge.model.RechargeDetails();
            identityMap.put(reservation, rechargeDetails);
            rechargeDetails.country = com.ralnotec.recharge.model.RechargeDetails$Country$$Parcelable.read(parcel, identityMap);
            rechargeDetails.note = parcel.readString();
            rechargeDetails.rechargeAmount = com.ralnotec.recharge.model.RechargeDetails$RechargeAmount$$Parcelable.read(parcel, identityMap);
            rechargeDetails.subscriberId = parcel.readString();
            rechargeDetails.subCategoryId = parcel.readInt();
            int additionalMapSize = parcel.readInt();
            // A negative size rebuilds a null map and the loop below does not run; otherwise the
            // map is presized from the count.
            HashMap<String, String> additionalMap = additionalMapSize < 0 ? null : new HashMap<String, String>(MapsUtil.initialHashMapCapacity(additionalMapSize));
            for (int i = 0; i < additionalMapSize; i++) {
                // The key is read before the value because Java evaluates arguments left to right,
                // which matches the key-then-value write order.
                additionalMap.put(parcel.readString(), parcel.readString());
            }
            rechargeDetails.additionalMap = additionalMap;
            rechargeDetails.circle = com.ralnotec.recharge.model.RechargeDetails$Circle$$Parcelable.read(parcel, identityMap);
            rechargeDetails.priceBreakup = (ArrayList) parcel.readSerializable();
            rechargeDetails.connectionType = com.ralnotec.recharge.model.RechargeDetails$ConnectionType$$Parcelable.read(parcel, identityMap);
            rechargeDetails.operator = com.ralnotec.recharge.model.RechargeDetails$Operator$$Parcelable.read(parcel, identityMap);
            // Stores the finished object under the id the writer assigned, so later
            // back-references with that id resolve to it.
            identityMap.put(identity, rechargeDetails);
            return rechargeDetails;
        }
    }
}

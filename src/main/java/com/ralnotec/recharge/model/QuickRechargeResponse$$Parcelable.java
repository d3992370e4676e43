package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for QuickRechargeResponse. Layout: identity key, then the list size (-1 for
 * null) and each QuickRecharge.
 */
public class QuickRechargeResponse$$Parcelable
        implements Parcelable, ParcelWrapper<QuickRechargeResponse> {

    private QuickRechargeResponse quickRechargeResponse;

    public static final Parcelable.Creator<QuickRechargeResponse$$Parcelable> CREATOR = new Creator<QuickRechargeResponse$$Parcelable>() {
        @Override
        public QuickRechargeResponse$$Parcelable[] newArray(int size) {
            return new QuickRechargeResponse$$Parcelable[size];
        }

        @Override
        public QuickRechargeResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new QuickRechargeResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public QuickRechargeResponse$$Parcelable(QuickRechargeResponse quickRechargeResponse) {
        this.quickRechargeResponse = quickRechargeResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(quickRechargeResponse, parcel, flags, new IdentityCollection());
    }

    public static QuickRechargeResponse read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A key already seen refers back to an instance decoded earlier in this parcel, and that
        // instance is returned as is.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (QuickRechargeResponse) identityCollection.get(identity);
        }
        // The reservation is made before the nested read. If nested data pointed back to this
        // object while it is still reserved, read would throw instead of returning it half-built.
        int reservation = identityCollection.reserve();
        QuickRechargeResponse quickRechargeResponse = new QuickRechargeResponse();
        identityCollection.put(reservation, quickRechargeResponse);
        int listSize = parcel.readInt();
        ArrayList<QuickRecharge> quickRechargeList = null;
        if (listSize >= 0) {
            quickRechargeList = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; i++) {
                quickRechargeList.add(QuickRecharge$$Parcelable.read(parcel, identityCollection));
            }
        }
        quickRechargeResponse.quickRechargeList = quickRechargeList;
        identityCollection.put(identity, quickRechargeResponse);
        return quickRechargeResponse;
    }

    /**
     * An instance already written is emitted as its key only. Otherwise the fields follow, in the
     * order read expects.
     */
    public static void write(QuickRechargeResponse quickRechargeResponse, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(quickRechargeResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(quickRechargeResponse));
        if (quickRechargeResponse.quickRechargeList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(quickRechargeResponse.quickRechargeList.size());
            for (QuickRecharge quickRecharge : quickRechargeResponse.quickRechargeList) {
                QuickRecharge$$Parcelable.write(quickRecharge, parcel, flags, identityCollection);
            }
        }
    }

    @Override
    public QuickRechargeResponse getParcel() {
        return quickRechargeResponse;
    }

}

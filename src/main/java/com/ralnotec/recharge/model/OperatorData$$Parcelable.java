package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for OperatorData, which holds a list of Operator objects written by their own
 * wrapper.
 */
public class OperatorData$$Parcelable
        implements Parcelable, ParcelWrapper<OperatorData> {

    private OperatorData operatorData;

    public static final Parcelable.Creator<OperatorData$$Parcelable> CREATOR = new Creator<OperatorData$$Parcelable>() {
        @Override
        public OperatorData$$Parcelable[] newArray(int size) {
            return new OperatorData$$Parcelable[size];
        }

        @Override
        public OperatorData$$Parcelable createFromParcel(Parcel parcel) {
            return new OperatorData$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public OperatorData$$Parcelable(OperatorData operatorData) {
        this.operatorData = operatorData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(operatorData, parcel, flags, new IdentityCollection());
    }

    public static OperatorData read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A repeated key returns the instance already decoded from this parcel.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OperatorData) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        OperatorData operatorData = new OperatorData();
        identityCollection.put(reservation, operatorData);
        // -1 means the list was null. 0 gives an empty list.
        int listSize = parcel.readInt();
        ArrayList<OperatorData.Operator> operatorList = null;
        if (listSize >= 0) {
            operatorList = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; ++i) {
                // Every Operator carries its own identity key, so an operator appearing twice
                // comes back as one shared instance.
                operatorList.add(OperatorData$Operator$$Parcelable.read(parcel, identityCollection));
            }
        }
        operatorData.operator = operatorList;
        identityCollection.put(identity, operatorData);
        return operatorData;
    }

    /**
     * Layout: key, list count, then each operator. An instance already in the collection is
     * written as its key alone.
     */
    public static void write(OperatorData operatorData, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(operatorData);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(operatorData));
        List<OperatorData.Operator> operatorList = operatorData.operator;
        // -1 keeps a null list distinct from an empty one.
        if (operatorList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(operatorData.operator.size());
            for (OperatorData.Operator operator : operatorList) {
                OperatorData$Operator$$Parcelable.write(operator, parcel, flags, identityCollection);
            }
        }
    }

    @Override
    public OperatorData getParcel() {
        return operatorData;
    }

}

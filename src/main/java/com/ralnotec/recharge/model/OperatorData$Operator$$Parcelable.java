package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torverio.recharge.proto.messages.v1.AlertType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for OperatorData.Operator. The enum, strings, flags and nested OperatorStatus
 * follow a fixed order shared by read and write.
 */
public class OperatorData$Operator$$Parcelable
        implements Parcelable, ParcelWrapper<OperatorData.Operator> {

    private OperatorData.Operator operator;

    public static final Parcelable.Creator<OperatorData$Operator$$Parcelable> CREATOR = new Creator<OperatorData$Operator$$Parcelable>() {
        @Override
        public OperatorData$Operator$$Parcelable[] newArray(int size) {
            return new OperatorData$Operator$$Parcelable[size];
        }

        @Override
        public OperatorData$Operator$$Parcelable createFromParcel(Parcel parcel) {
            return new OperatorData$Operator$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public OperatorData$Operator$$Parcelable(OperatorData.Operator operator) {
        this.operator = operator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(operator, parcel, flags, new IdentityCollection());
    }

    public static OperatorData.Operator read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OperatorData.Operator) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        OperatorData.Operator operator = new OperatorData.Operator();
        identityCollection.put(reservation, operator);
        String string = parcel.readString();
        // The enum travels by constant name, and a null string restores null. A name that is not
        // an AlertType constant makes Enum.valueOf throw IllegalArgumentException.
        operator.alertType = (string == null) ? null : ((AlertType) Enum.valueOf(AlertType.class, string));
        operator.name = parcel.readString();
        operator.logo = parcel.readString();
        // Only 1 reads as true.
        operator.active = parcel.readInt() == 1;
        // The nested status is read with the shared collection at the same position write places
        // it.
        operator.operatorStatus = OperatorStatus$$Parcelable.read(parcel, identityCollection);
        operator.id = parcel.readInt();
        operator.isRechargeTypeAvailable = parcel.readInt() == 1;
        operator.message = parcel.readString();
        operator.isBillFetchRequired = parcel.readInt() == 1;
        identityCollection.put(identity, operator);
        return operator;
    }

    /**
     * The last writeInt does double duty. For an instance already written it emits just the key;
     * for a new instance it emits isBillFetchRequired after all other fields.
     */
    public static void write(OperatorData.Operator operator, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(operator);
        if (identity == -1) {
            parcel.writeInt(identityCollection.put(operator));
            AlertType alertType = operator.alertType;
            // Writing name() ties the parcel to constant names, so read can only restore constants
            // that still exist under the same name.
            parcel.writeString((alertType == null) ? null : alertType.name());
            parcel.writeString(operator.name);
            parcel.writeString(operator.logo);
            parcel.writeInt(operator.active ? 1 : 0);
            OperatorStatus$$Parcelable.write(operator.operatorStatus, parcel, flags, identityCollection);
            parcel.writeInt(operator.id);
            parcel.writeInt(operator.isRechargeTypeAvailable ? 1 : 0);
            parcel.writeString(operator.message);
            // identity is reused to hold isBillFetchRequired as 1 or 0, so the trailing writeInt
            // writes it as the final field.
            identity = operator.isBillFetchRequired ? 1 : 0;
        }
        parcel.writeInt(identity);
    }

    @Override
    public OperatorData.Operator getParcel() {
        return operator;
    }

}

package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for OperatorCircleResponse. The nested OperatorStatus sits between errorCode
 * and circleId and is written by its own wrapper into the same parcel.
 */
public class OperatorCircleResponse$$Parcelable
        implements Parcelable, ParcelWrapper<OperatorCircleResponse> {

    private OperatorCircleResponse operatorCircleResponse;

    public static final Parcelable.Creator<OperatorCircleResponse$$Parcelable> CREATOR = new Creator<OperatorCircleResponse$$Parcelable>() {
        @Override
        public OperatorCircleResponse$$Parcelable[] newArray(int size) {
            return new OperatorCircleResponse$$Parcelable[size];
        }

        @Override
        public OperatorCircleResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new OperatorCircleResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public OperatorCircleResponse$$Parcelable(OperatorCircleResponse operatorCircleResponse) {
        this.operatorCircleResponse = operatorCircleResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(operatorCircleResponse, parcel, flags, new IdentityCollection());
    }

    public static OperatorCircleResponse read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A repeated key returns the instance already decoded from this parcel, with no fields
        // read.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OperatorCircleResponse) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        OperatorCircleResponse operatorCircleResponse = new OperatorCircleResponse();
        identityCollection.put(reservation, operatorCircleResponse);
        operatorCircleResponse.errorCode = parcel.readInt();
        // This nested read shares the collection and must stay at this position, matching write.
        operatorCircleResponse.operatorStatus = OperatorStatus$$Parcelable.read(parcel, identityCollection);
        operatorCircleResponse.circleId = parcel.readInt();
        operatorCircleResponse.operatorLogoUrl = parcel.readString();
        operatorCircleResponse.operatorId = parcel.readInt();
        operatorCircleResponse.operatorName = parcel.readString();
        operatorCircleResponse.circleName = parcel.readString();
        // Only 1 reads as true.
        operatorCircleResponse.live = parcel.readInt() == 1;
        identityCollection.put(identity, operatorCircleResponse);
        return operatorCircleResponse;
    }

    /**
     * The last writeInt does double duty. For an instance already written it emits just the key;
     * for a new instance it emits the live flag after all other fields.
     */
    public static void write(OperatorCircleResponse operatorCircleResponse, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(operatorCircleResponse);
        if (identity == -1) {
            parcel.writeInt(identityCollection.put(operatorCircleResponse));
            parcel.writeInt(operatorCircleResponse.errorCode);
            OperatorStatus$$Parcelable.write(operatorCircleResponse.operatorStatus, parcel, flags, identityCollection);
            parcel.writeInt(operatorCircleResponse.circleId);
            parcel.writeString(operatorCircleResponse.operatorLogoUrl);
            parcel.writeInt(operatorCircleResponse.operatorId);
            parcel.writeString(operatorCircleResponse.operatorName);
            parcel.writeString(operatorCircleResponse.circleName);
            // identity is reused to hold live as 1 or 0, so the trailing writeInt writes it as the
            // final field.
            identity = operatorCircleResponse.live ? 1 : 0;
        }
        parcel.writeInt(identity);
    }

    @Override
    public OperatorCircleResponse getParcel() {
        return operatorCircleResponse;
    }

}

/*
 * Writes an OperatorStatus to a Parcel as its message string, the live flag and the allowType int,
 * and rebuilds it in the same order. writeToParcel and CREATOR start a fresh IdentityCollection,
 * so an instance seen twice in one pass is written once and then referred to by identity. read
 * returns the earlier instance for a known identity and throws ParcelerRuntimeException for one
 * that is still reserved.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OperatorStatus$$Parcelable implements Parcelable, ParcelWrapper<OperatorStatus> {

	private OperatorStatus operatorStatus$$0;

	public static final Parcelable.Creator<OperatorStatus$$Parcelable> CREATOR = new Parcelable.Creator<OperatorStatus$$Parcelable>() {

		public OperatorStatus$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new OperatorStatus$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public OperatorStatus$$Parcelable[] newArray(int size) {
			return new OperatorStatus$$Parcelable[size];
		}

	};

	public OperatorStatus$$Parcelable(OperatorStatus operatorStatus$$4) {
		operatorStatus$$0 = operatorStatus$$4;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(operatorStatus$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(OperatorStatus operatorStatus$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$2) {
		int identity$$2 = identityMap$$2.getKey(operatorStatus$$3);
		if (identity$$2 != -1) {
			parcel$$4.writeInt(identity$$2);
		} else {
			parcel$$4.writeInt(identityMap$$2.put(operatorStatus$$3));
			parcel$$4.writeString(operatorStatus$$3.message);
			// live is stored as 1 or 0 and read back by comparing with 1, so any other int in that
			// slot would read as false.
			parcel$$4.writeInt(operatorStatus$$3.live ? 1 : 0);
			parcel$$4.writeInt(operatorStatus$$3.allowType);
		}
	}

	public static OperatorStatus read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
		int identity$$3 = parcel$$5.readInt();
		if (identityMap$$3.containsKey(identity$$3)) {
			if (identityMap$$3.isReserved(identity$$3)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (OperatorStatus) identityMap$$3.get(identity$$3);
		}
		// The instance is registered before its fields are read and again under the parcel's
		// identity afterward, which is the entry later back-references look up.
		int key$$2 = identityMap$$3.reserve();
		OperatorStatus operatorStatus$$1 = new OperatorStatus();
		identityMap$$3.put(key$$2, operatorStatus$$1);
		operatorStatus$$1.message = parcel$$5.readString();
		operatorStatus$$1.live = parcel$$5.readInt() == 1;
		operatorStatus$$1.allowType = parcel$$5.readInt();
		OperatorStatus operatorStatus$$2 = operatorStatus$$1;
		identityMap$$3.put(identity$$3, operatorStatus$$2);
		return operatorStatus$$2;
	}

	@Override
	public OperatorStatus getParcel() {
		return operatorStatus$$0;
	}

}

/*
 * Writes the two currency amounts of an OperatorPlans.Amount to a Parcel as doubles and reads them
 * back. An IdentityCollection lets an Amount referenced from several places be written in full
 * once and afterwards only by its identity int. The PlanList parceling code calls write and read
 * directly with its own collection, while writeToParcel and CREATOR supply a fresh one.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OperatorPlans$Amount$$Parcelable implements Parcelable, ParcelWrapper<OperatorPlans.Amount> {

	private OperatorPlans.Amount amount$$0;

	public static final Parcelable.Creator<OperatorPlans$Amount$$Parcelable> CREATOR = new Parcelable.Creator<OperatorPlans$Amount$$Parcelable>() {

		public OperatorPlans$Amount$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new OperatorPlans$Amount$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public OperatorPlans$Amount$$Parcelable[] newArray(int size) {
			return new OperatorPlans$Amount$$Parcelable[size];
		}

	};

	public OperatorPlans$Amount$$Parcelable(OperatorPlans.Amount amount$$4) {
		amount$$0 = amount$$4;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(amount$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(OperatorPlans.Amount amount$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$2) {
		int identity$$2 = identityMap$$2.getKey(amount$$3);
		// A known identity means this Amount was already written in the current pass, so only the
		// int is emitted and the two doubles are not repeated.
		if (identity$$2 != -1) {
			parcel$$4.writeInt(identity$$2);
		} else {
			parcel$$4.writeInt(identityMap$$2.put(amount$$3));
			parcel$$4.writeDouble(amount$$3.userCurrency);
			parcel$$4.writeDouble(amount$$3.operatorCurrency);
		}
	}

	public static OperatorPlans.Amount read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
		int identity$$3 = parcel$$5.readInt();
		// An identity already present returns the earlier instance, but one that is still reserved
		// throws ParcelerRuntimeException instead of returning a half-filled object.
		if (identityMap$$3.containsKey(identity$$3)) {
			if (identityMap$$3.isReserved(identity$$3)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (OperatorPlans.Amount) identityMap$$3.get(identity$$3);
		}
		int key$$2 = identityMap$$3.reserve();
		OperatorPlans.Amount amount$$1 = new OperatorPlans.Amount();
		identityMap$$3.put(key$$2, amount$$1);
		// userCurrency must be read before operatorCurrency to match the write order.
		amount$$1.userCurrency = parcel$$5.readDouble();
		amount$$1.operatorCurrency = parcel$$5.readDouble();
		OperatorPlans.Amount amount$$2 = amount$$1;
		identityMap$$3.put(identity$$3, amount$$2);
		return amount$$2;
	}

	@Override
	public OperatorPlans.Amount getParcel() {
		return amount$$0;
	}

}

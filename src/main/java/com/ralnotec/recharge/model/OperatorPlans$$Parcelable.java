/*
 * Flattens an OperatorPlans object into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection to track instances already written or read. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand it to the static write or read. Those methods pass the
 * same collection down into OperatorPlans$Plan$$Parcelable for every list element, so an instance
 * shared across the graph is written in full once. read must consume values in exactly the order
 * write produced them: identity, userCurrency, operatorCurrency, list size, then the plans.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OperatorPlans$$Parcelable implements Parcelable, ParcelWrapper<OperatorPlans> {

	private OperatorPlans operatorPlans$$0;

	public static final Parcelable.Creator<OperatorPlans$$Parcelable> CREATOR = new Parcelable.Creator<OperatorPlans$$Parcelable>() {

		public OperatorPlans$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new OperatorPlans$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public OperatorPlans$$Parcelable[] newArray(int size) {
			return new OperatorPlans$$Parcelable[size];
		}

	};

	public OperatorPlans$$Parcelable(OperatorPlans operatorPlans$$4) {
		operatorPlans$$0 = operatorPlans$$4;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(operatorPlans$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(OperatorPlans operatorPlans$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$2) {
		// getKey yields -1 for an instance not yet written in this pass. Any other value means the
		// object already appears earlier in the parcel, so only its identity int is written as a
		// back-reference, and read hands back that same instance.
		int identity$$2 = identityMap$$2.getKey(operatorPlans$$3);
		if (identity$$2 != -1) {
			parcel$$4.writeInt(identity$$2);
		} else {
			parcel$$4.writeInt(identityMap$$2.put(operatorPlans$$3));
			parcel$$4.writeString(operatorPlans$$3.userCurrency);
			parcel$$4.writeString(operatorPlans$$3.operatorCurrency);
			// A null list is written as size -1 so read can restore null, while an empty list
			// writes 0 and comes back as an empty ArrayList. Three plans write 3 followed by three
			// plan records.
			if (operatorPlans$$3.operatorPlanList == null) {
				parcel$$4.writeInt(-1);
			} else {
				parcel$$4.writeInt(operatorPlans$$3.operatorPlanList.size());
				for (com.ralnotec.recharge.model.OperatorPlans.Plan plan$$2 : operatorPlans$$3.operatorPlanList) {
					OperatorPlans$Plan$$Parcelable.write(plan$$2, parcel$$4, flags$$1, identityMap$$2);
				}
			}
		}
	}

	public static OperatorPlans read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
		int identity$$3 = parcel$$5.readInt();
		if (identityMap$$3.containsKey(identity$$3)) {
			if (identityMap$$3.isReserved(identity$$3)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (OperatorPlans) identityMap$$3.get(identity$$3);
		}
		// The new instance is registered under a reserved key before its fields are read, then
		// under the parcel's identity once complete, so later back-references to that identity
		// resolve to this object.
		int key$$2 = identityMap$$3.reserve();
		OperatorPlans operatorPlans$$1 = new OperatorPlans();
		identityMap$$3.put(key$$2, operatorPlans$$1);
		operatorPlans$$1.userCurrency = parcel$$5.readString();
		operatorPlans$$1.operatorCurrency = parcel$$5.readString();
		int int$$2 = parcel$$5.readInt();
		java.util.List<com.ralnotec.recharge.model.OperatorPlans.Plan> list$$2;
		if (int$$2 < 0) {
			list$$2 = null;
		} else {
			list$$2 = new java.util.ArrayList<com.ralnotec.recharge.model.OperatorPlans.Plan>(int$$2);
			for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
				list$$2.add(OperatorPlans$Plan$$Parcelable.read(parcel$$5, identityMap$$3));
			}
		}
		operatorPlans$$1.operatorPlanList = list$$2;
		OperatorPlans operatorPlans$$2 = operatorPlans$$1;
		identityMap$$3.put(identity$$3, operatorPlans$$2);
		return operatorPlans$$2;
	}

	@Override
	public OperatorPlans getParcel() {
		return operatorPlans$$0;
	}

}

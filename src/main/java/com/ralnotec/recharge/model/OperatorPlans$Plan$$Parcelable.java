/*
 * Parcels an OperatorPlans.Plan: its type string, then its list of PlanList entries, each
 * delegated to OperatorPlans$PlanList$$Parcelable with the same IdentityCollection.
 * OperatorPlans$$Parcelable calls the static write and read for every element of its plan list.
 * writeToParcel and CREATOR do the same with a fresh collection when a Plan is parceled on its
 * own. The identity int comes first so that read can decide between returning a known instance and
 * building a new one.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OperatorPlans$Plan$$Parcelable implements Parcelable, ParcelWrapper<OperatorPlans.Plan> {

	private OperatorPlans.Plan plan$$0;

	public static final Parcelable.Creator<OperatorPlans$Plan$$Parcelable> CREATOR = new Parcelable.Creator<OperatorPlans$Plan$$Parcelable>() {

		public OperatorPlans$Plan$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new OperatorPlans$Plan$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public OperatorPlans$Plan$$Parcelable[] newArray(int size) {
			return new OperatorPlans$Plan$$Parcelable[size];
		}

	};

	public OperatorPlans$Plan$$Parcelable(OperatorPlans.Plan plan$$4) {
		plan$$0 = plan$$4;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(plan$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(OperatorPlans.Plan plan$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$2) {
		// A result of -1 from getKey marks a Plan not yet seen in this pass, so put gives it a new
		// identity and its fields follow.
		int identity$$2 = identityMap$$2.getKey(plan$$3);
		if (identity$$2 != -1) {
			parcel$$4.writeInt(identity$$2);
		} else {
			parcel$$4.writeInt(identityMap$$2.put(plan$$3));
			parcel$$4.writeString(plan$$3.type);
			// Size -1 stands for a null planLists and is restored as null, while a size of 2 is
			// followed by two PlanList records.
			if (plan$$3.planLists == null) {
				parcel$$4.writeInt(-1);
			} else {
				parcel$$4.writeInt(plan$$3.planLists.size());
				for (com.ralnotec.recharge.model.OperatorPlans.PlanList planList$$2 : plan$$3.planLists) {
					OperatorPlans$PlanList$$Parcelable.write(planList$$2, parcel$$4, flags$$1, identityMap$$2);
				}
			}
		}
	}

	public static OperatorPlans.Plan read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
		int identity$$3 = parcel$$5.readInt();
		if (identityMap$$3.containsKey(identity$$3)) {
			if (identityMap$$3.isReserved(identity$$3)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (OperatorPlans.Plan) identityMap$$3.get(identity$$3);
		}
		// The Plan is registered before its nested PlanList records are read, since they read from
		// and add to the same collection.
		int key$$2 = identityMap$$3.reserve();
		OperatorPlans.Plan plan$$1 = new OperatorPlans.Plan();
		identityMap$$3.put(key$$2, plan$$1);
		plan$$1.type = parcel$$5.readString();
		int int$$2 = parcel$$5.readInt();
		java.util.List<com.ralnotec.recharge.model.OperatorPlans.PlanList> list$$2;
		if (int$$2 < 0) {
			list$$2 = null;
		} else {
			list$$2 = new java.util.ArrayList<com.ralnotec.recharge.model.OperatorPlans.PlanList>(int$$2);
			for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
				list$$2.add(OperatorPlans$PlanList$$Parcelable.read(parcel$$5, identityMap$$3));
			}
		}
		plan$$1.planLists = list$$2;
		OperatorPlans.Plan plan$$2 = plan$$1;
		identityMap$$3.put(identity$$3, plan$$2);
		return plan$$2;
	}

	@Override
	public OperatorPlans.Plan getParcel() {
		return plan$$0;
	}

}

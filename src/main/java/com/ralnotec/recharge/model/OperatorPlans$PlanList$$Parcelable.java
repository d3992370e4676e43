/*
 * Parcels an OperatorPlans.PlanList: its Amount through OperatorPlans$Amount$$Parcelable, two
 * string-keyed maps, and several int and string fields. Shared instances are tracked in the
 * IdentityCollection passed in by OperatorPlans$Plan$$Parcelable, or in a fresh one from
 * writeToParcel and CREATOR. read must mirror exactly the field order in write (identity, amount,
 * additional_info, validityString, merchantProdMap, id, title, vaildity, desc, timeUnit), because
 * a Parcel carries no field names.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OperatorPlans$PlanList$$Parcelable implements Parcelable, ParcelWrapper<OperatorPlans.PlanList> {

	private OperatorPlans.PlanList planList$$0;

	public static final Parcelable.Creator<OperatorPlans$PlanList$$Parcelable> CREATOR = new Parcelable.Creator<OperatorPlans$PlanList$$Parcelable>() {

		public OperatorPlans$PlanList$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new OperatorPlans$PlanList$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public OperatorPlans$PlanList$$Parcelable[] newArray(int size) {
			return new OperatorPlans$PlanList$$Parcelable[size];
		}

	};

	public OperatorPlans$PlanList$$Parcelable(OperatorPlans.PlanList planList$$4) {
		planList$$0 = planList$$4;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(planList$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(OperatorPlans.PlanList planList$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$2) {
		int identity$$2 = identityMap$$2.getKey(planList$$3);
		if (identity$$2 != -1) {
			parcel$$4.writeInt(identity$$2);
		} else {
			parcel$$4.writeInt(identityMap$$2.put(planList$$3));
			// The amount is written inline through the Amount parceler with the same collection,
			// so an Amount shared by two PlanLists is written in full only once.
			OperatorPlans$Amount$$Parcelable.write(planList$$3.amount, parcel$$4, flags$$1, identityMap$$2);
			// A null map is written as count -1. Otherwise the count is followed by a key string
			// and a value string for every entry, in the map's iteration order.
			if (planList$$3.additional_info == null) {
				parcel$$4.writeInt(-1);
			} else {
				parcel$$4.writeInt(planList$$3.additional_info.size());
				for (java.util.Map.Entry<java.lang.String,java.lang.String> entry : planList$$3.additional_info.entrySet()) {
					parcel$$4.writeString(entry.getKey());
					parcel$$4.writeString(entry.getValue());
				}
			}
			parcel$$4.writeString(planList$$3.validityString);
			if (planList$$3.merchantProdMap == null) {
				parcel$$4.writeInt(-1);
			} else {
				parcel$$4.writeInt(planList$$3.merchantProdMap.size());
				for (java.util.Map.Entry<java.lang.String,java.lang.Integer> entry : planList$$3.merchantProdMap.entrySet()) {
					parcel$$4.writeString(entry.getKey());
					// Each Integer value carries its own marker, -1 for null or 1 followed by the
					// int otherwise. An entry mapping a key to 5 writes the key, then 1, then 5.
					if (entry.getValue() == null) {
						parcel$$4.writeInt(-1);
					} else {
						parcel$$4.writeInt(1);
						parcel$$4.writeInt(entry.getValue());
					}
				}
			}
			parcel$$4.writeInt(planList$$3.id);
			parcel$$4.writeString(planList$$3.title);
			parcel$$4.writeInt(planList$$3.vaildity);
			parcel$$4.writeString(planList$$3.desc);
			parcel$$4.writeString(planList$$3.timeUnit);
		}
	}

	public static OperatorPlans.PlanList read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
		int identity$$3 = parcel$$5.readInt();
		if (identityMap$$3.containsKey(identity$$3)) {
			if (identityMap$$3.isReserved(identity$$3)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (OperatorPlans.PlanList) identityMap$$3.get(identity$$3);
		}
		int key$$2 = identityMap$$3.reserve();
		OperatorPlans.PlanList planList$$1 = new OperatorPlans.PlanList();
		identityMap$$3.put(key$$2, planList$$1);
		planList$$1.amount = OperatorPlans$Amount$$Parcelable.read(parcel$$5, identityMap$$3);
		int int$$2 = parcel$$5.readInt();
		java.util.HashMap<java.lang.String,java.lang.String> map$$2;
		if (int$$2 < 0) {
			map$$2 = null;
		} else {
			// The map is pre-sized from the entry count using MapsUtil, and a count of 0 yields an
			// empty map rather than null.
			map$$2 = new java.util.HashMap<java.lang.String,java.lang.String>(org.parceler.MapsUtil.initialHashMapCapacity(int$$2));
			for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
				// Java evaluates method arguments left to right, so the key string is read before
				// its value, matching write.
				map$$2.put(parcel$$5.readString(), parcel$$5.readString());
			}
		}
		planList$$1.additional_info = map$$2;
		planList$$1.validityString = parcel$$5.readString();
		int int$$4 = parcel$$5.readInt();
		java.util.HashMap<java.lang.String,java.lang.Integer> map$$3;
		if (int$$4 < 0) {
			map$$3 = null;
		} else {
			map$$3 = new java.util.HashMap<java.lang.String,java.lang.Integer>(org.parceler.MapsUtil.initialHashMapCapacity(int$$4));
			for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
				// The marker int is read first. A negative marker gives null without a second
				// read, and otherwise the next int is the value.
				map$$3.put(parcel$$5.readString(), parcel$$5.readInt() < 0 ? null : parcel$$5.readInt());
			}
		}
		planList$$1.merchantProdMap = map$$3;
		planList$$1.id = parcel$$5.readInt();
		planList$$1.title = parcel$$5.readString();
		planList$$1.vaildity = parcel$$5.readInt();
		planList$$1.desc = parcel$$5.readString();
		planList$$1.timeUnit = parcel$$5.readString();
		OperatorPlans.PlanList planList$$2 = planList$$1;
		identityMap$$3.put(identity$$3, planList$$2);
		return planList$$2;
	}

	@Override
	public OperatorPlans.PlanList getParcel() {
		return planList$$0;
	}

}

/*
 * Parcels a QuickRecharge, a flat record of order, operator, number and circle fields with no
 * nested objects, and rebuilds it from a Parcel. writeToParcel and CREATOR each create a fresh
 * IdentityCollection. The static write emits an identity int and then fifteen fields, and read
 * consumes them in the same sequence. Because the Parcel holds only raw values, changing a field
 * in write without the same change in read shifts every later value into the wrong field.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuickRecharge$$Parcelable implements Parcelable, ParcelWrapper<QuickRecharge> {

	private QuickRecharge quickRecharge$$0;

	public static final Parcelable.Creator<QuickRecharge$$Parcelable> CREATOR = new Parcelable.Creator<QuickRecharge$$Parcelable>() {

		public QuickRecharge$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new QuickRecharge$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public QuickRecharge$$Parcelable[] newArray(int size) {
			return new QuickRecharge$$Parcelable[size];
		}

	};

	public QuickRecharge$$Parcelable(QuickRecharge quickRecharge$$4) {
		quickRecharge$$0 = quickRecharge$$4;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(quickRecharge$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(QuickRecharge quickRecharge$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$2) {
		int identity$$2 = identityMap$$2.getKey(quickRecharge$$3);
		// A repeated instance within the same pass is written only as its identity, so read
		// returns the object it built on first sight.
		if (identity$$2 != -1) {
			parcel$$4.writeInt(identity$$2);
		} else {
			parcel$$4.writeInt(identityMap$$2.put(quickRecharge$$3));
			// amount is the only double, and the remaining slots mix strings and ints. read must
			// call the matching typed read for each slot, in this same order.
			parcel$$4.writeDouble(quickRecharge$$3.amount);
			parcel$$4.writeString(quickRecharge$$3.orderId);
			parcel$$4.writeInt(quickRecharge$$3.orderStatus);
			parcel$$4.writeString(quickRecharge$$3.currencySymbol);
			parcel$$4.writeString(quickRecharge$$3.operatorName);
			parcel$$4.writeString(quickRecharge$$3.flagUrl);
			parcel$$4.writeInt(quickRecharge$$3.categoryType);
			parcel$$4.writeString(quickRecharge$$3.number);
			parcel$$4.writeInt(quickRecharge$$3.rechargeMode);
			parcel$$4.writeInt(quickRecharge$$3.countryCode);
			parcel$$4.writeInt(quickRecharge$$3.circleId);
			parcel$$4.writeString(quickRecharge$$3.tag);
			parcel$$4.writeString(quickRecharge$$3.operatorUrl);
			parcel$$4.writeInt(quickRecharge$$3.operatorId);
			parcel$$4.writeString(quickRecharge$$3.circleName);
		}
	}

	public static QuickRecharge read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
		int identity$$3 = parcel$$5.readInt();
		if (identityMap$$3.containsKey(identity$$3)) {
			// A reserved but unfinished identity makes read throw ParcelerRuntimeException rather
			// than return a partly filled QuickRecharge.
			if (identityMap$$3.isReserved(identity$$3)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (QuickRecharge) identityMap$$3.get(identity$$3);
		}
		// The new object is registered under a reserved key before its fields are read and under
		// the parcel's identity afterward, so later back-references in the same collection find
		// it.
		int key$$2 = identityMap$$3.reserve();
		QuickRecharge quickRecharge$$1 = new QuickRecharge();
		identityMap$$3.put(key$$2, quickRecharge$$1);
		quickRecharge$$1.amount = parcel$$5.readDouble();
		quickRecharge$$1.orderId = parcel$$5.readString();
		quickRecharge$$1.orderStatus = parcel$$5.readInt();
		quickRecharge$$1.currencySymbol = parcel$$5.readString();
		quickRecharge$$1.operatorName = parcel$$5.readString();
		quickRecharge$$1.flagUrl = parcel$$5.readString();
		quickRecharge$$1.categoryType = parcel$$5.readInt();
		quickRecharge$$1.number = parcel$$5.readString();
		quickRecharge$$1.rechargeMode = parcel$$5.readInt();
		quickRecharge$$1.countryCode = parcel$$5.readInt();
		quickRecharge$$1.circleId = parcel$$5.readInt();
		quickRecharge$$1.tag = parcel$$5.readString();
		quickRecharge$$1.operatorUrl = parcel$$5.readString();
		quickRecharge$$1.operatorId = parcel$$5.readInt();
		quickRecharge$$1.circleName = parcel$$5.readString();
		QuickRecharge quickRecharge$$2 = quickRecharge$$1;
		identityMap$$3.put(identity$$3, quickRecharge$$2);
		return quickRecharge$$2;
	}

	@Override
	public QuickRecharge getParcel() {
		return quickRecharge$$0;
	}

}

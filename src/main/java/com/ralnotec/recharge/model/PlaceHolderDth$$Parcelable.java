/*
 * Parcels a PlaceHolderDth, whose only written field is placeHolderText, behind the identity int
 * that Parceler's IdentityCollection uses to spot instances already written. A fresh collection is
 * made for each top-level writeToParcel or CREATOR call, so identities only have meaning within
 * one parcel. getParcel hands back the wrapped object so callers can unwrap what CREATOR rebuilt.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlaceHolderDth$$Parcelable implements Parcelable, ParcelWrapper<PlaceHolderDth> {

	private PlaceHolderDth placeHolderDth$$0;

	public static final Parcelable.Creator<PlaceHolderDth$$Parcelable> CREATOR = new Parcelable.Creator<PlaceHolderDth$$Parcelable>() {

		public PlaceHolderDth$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new PlaceHolderDth$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public PlaceHolderDth$$Parcelable[] newArray(int size) {
			return new PlaceHolderDth$$Parcelable[size];
		}

	};

	public PlaceHolderDth$$Parcelable(PlaceHolderDth placeHolderDth$$4) {
		placeHolderDth$$0 = placeHolderDth$$4;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(placeHolderDth$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(PlaceHolderDth placeHolderDth$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$2) {
		int identity$$2 = identityMap$$2.getKey(placeHolderDth$$3);
		// An instance already known is written as its identity alone. Otherwise put assigns a new
		// identity, which is written before the text.
		if (identity$$2 != -1) {
			parcel$$4.writeInt(identity$$2);
		} else {
			parcel$$4.writeInt(identityMap$$2.put(placeHolderDth$$3));
			parcel$$4.writeString(placeHolderDth$$3.placeHolderText);
		}
	}

	public static PlaceHolderDth read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
		int identity$$3 = parcel$$5.readInt();
		// A known identity returns the stored object. If that identity is only reserved, the
		// instance is still being built and read throws ParcelerRuntimeException.
		if (identityMap$$3.containsKey(identity$$3)) {
			if (identityMap$$3.isReserved(identity$$3)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PlaceHolderDth) identityMap$$3.get(identity$$3);
		}
		int key$$2 = identityMap$$3.reserve();
		PlaceHolderDth placeHolderDth$$1 = new PlaceHolderDth();
		identityMap$$3.put(key$$2, placeHolderDth$$1);
		// A null placeHolderText round-trips as null, since Parcel's string methods carry null.
		placeHolderDth$$1.placeHolderText = parcel$$5.readString();
		PlaceHolderDth placeHolderDth$$2 = placeHolderDth$$1;
		identityMap$$3.put(identity$$3, placeHolderDth$$2);
		return placeHolderDth$$2;
	}

	@Override
	public PlaceHolderDth getParcel() {
		return placeHolderDth$$0;
	}

}

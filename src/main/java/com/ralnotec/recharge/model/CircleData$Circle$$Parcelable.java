/*
 * Parcels a CircleData.Circle as an identity key, its name and its id, and rebuilds one from those
 * values. CircleData's wrapper calls the static write() and read() for each list item, passing its
 * own IdentityCollection, while CREATOR and writeToParcel handle a single Circle with a fresh
 * collection. A Circle already recorded in the collection is written and read as its key alone.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CircleData$Circle$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.CircleData.Circle> {

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<CircleData$Circle$$Parcelable> CREATOR = new Parcelable.Creator<CircleData$Circle$$Parcelable>() {
    @Override
    public CircleData$Circle$$Parcelable createFromParcel(Parcel parcel) {
      return new CircleData$Circle$$Parcelable(CircleData$Circle$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CircleData$Circle$$Parcelable[] newArray(int size) {
      return new CircleData$Circle$$Parcelable[size];
    }
  };

  private com.ralnotec.recharge.model.CircleData.Circle circle$$0;

  public CircleData$Circle$$Parcelable(com.ralnotec.recharge.model.CircleData.Circle circle$$2) {
    circle$$0 = circle$$2;
  }

  @Override
  public com.ralnotec.recharge.model.CircleData.Circle getParcel() {
    return circle$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(circle$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralnotec.recharge.model.CircleData.Circle circle$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(circle$$1);
    if (identity != -1) {
      // A key other than -1 means this Circle was already written, so only the key is emitted.
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(circle$$1));
      // name is written before id, and read() must read them in this order.
      parcel.writeString(circle$$1.name);
      parcel.writeInt(circle$$1.id);
    }
  }

  public static com.ralnotec.recharge.model.CircleData.Circle read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the stored Circle, so duplicates in a list read back as one object. A
    // still-reserved key fails with a ParcelerRuntimeException.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ralnotec.recharge.model.CircleData.Circle) identityMap.get(identity);
    }
    int key = identityMap.reserve();
    com.ralnotec.recharge.model.CircleData.Circle circle = new com.ralnotec.recharge.model.CircleData.Circle();
    // The new Circle is held under a reserved key while its two fields are read.
    identityMap.put(key, circle);
    circle.name = parcel.readString();
    circle.id = parcel.readInt();
    // Mapping the parcel's key to this Circle lets later occurrences in the same pass resolve to
    // it.
    identityMap.put(identity, circle);
    return circle;
  }
}

/*
 * Parcels a BSNLBillData as an identity key, then billAmount as a double and message as a string,
 * and rebuilds it in the same order. The static write() and read() take a shared
 * IdentityCollection, so an instance met again in one pass is written as its key only and read
 * back as the original object. CREATOR and writeToParcel start a fresh collection for each
 * top-level parcel.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BSNLBillData$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.BSNLBillData> {

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<BSNLBillData$$Parcelable> CREATOR = new Parcelable.Creator<BSNLBillData$$Parcelable>() {
    @Override
    public BSNLBillData$$Parcelable createFromParcel(Parcel parcel) {
      return new BSNLBillData$$Parcelable(BSNLBillData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public BSNLBillData$$Parcelable[] newArray(int size) {
      return new BSNLBillData$$Parcelable[size];
    }
  };

  private com.ralnotec.recharge.model.BSNLBillData bSNLBillData$$0;

  public BSNLBillData$$Parcelable(com.ralnotec.recharge.model.BSNLBillData bSNLBillData$$2) {
    bSNLBillData$$0 = bSNLBillData$$2;
  }

  @Override
  public com.ralnotec.recharge.model.BSNLBillData getParcel() {
    return bSNLBillData$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(bSNLBillData$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralnotec.recharge.model.BSNLBillData bSNLBillData$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(bSNLBillData$$1);
    // A key other than -1 means the instance was already written in this pass, so only the key
    // goes out.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(bSNLBillData$$1));
      // Written as a double and read back with readDouble. Changing the type on either side
      // misaligns every value after it.
      parcel.writeDouble(bSNLBillData$$1.billAmount);
      parcel.writeString(bSNLBillData$$1.message);
    }
  }

  public static com.ralnotec.recharge.model.BSNLBillData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A repeated key yields the object already built. A key still only reserved signals a loop,
    // and reading fails with a ParcelerRuntimeException.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ralnotec.recharge.model.BSNLBillData) identityMap.get(identity);
    }
    int key = identityMap.reserve();
    com.ralnotec.recharge.model.BSNLBillData bSNLBillData = new com.ralnotec.recharge.model.BSNLBillData();
    // Registering the empty object before its fields are read lets any back-reference during this
    // read resolve to it.
    identityMap.put(key, bSNLBillData);
    bSNLBillData.billAmount = parcel.readDouble();
    bSNLBillData.message = parcel.readString();
    identityMap.put(identity, bSNLBillData);
    return bSNLBillData;
  }
}

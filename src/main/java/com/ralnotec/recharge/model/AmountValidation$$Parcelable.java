/*
 * Writes an AmountValidation into an Android Parcel field by field and rebuilds it from one.
 * CREATOR turns parcel data back into a wrapper, and getParcel() exposes the wrapped object.
 * write() and read() share an IdentityCollection, so an instance already seen is sent as just its
 * integer key and read back as the same object. Field order in write() and read() must stay
 * identical, because the parcel holds values without names.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AmountValidation$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.AmountValidation> {

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<AmountValidation$$Parcelable> CREATOR = new Parcelable.Creator<AmountValidation$$Parcelable>() {
    @Override
    public AmountValidation$$Parcelable createFromParcel(Parcel parcel) {
      return new AmountValidation$$Parcelable(AmountValidation$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AmountValidation$$Parcelable[] newArray(int size) {
      return new AmountValidation$$Parcelable[size];
    }
  };

  private com.ralnotec.recharge.model.AmountValidation amountValidation$$0;

  public AmountValidation$$Parcelable(com.ralnotec.recharge.model.AmountValidation amountValidation$$2) {
    amountValidation$$0 = amountValidation$$2;
  }

  @Override
  public com.ralnotec.recharge.model.AmountValidation getParcel() {
    return amountValidation$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection for each top-level write means identity sharing spans only one
    // writeToParcel call.
    write(amountValidation$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralnotec.recharge.model.AmountValidation amountValidation$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this instance has not been written in this pass. Any other key is
    // written alone, with no fields after it.
    int identity = identityMap.getKey(amountValidation$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put() registers the instance and returns its new key, which comes before the fields. The
      // full sequence is key, minRechargeAmt, maxRechargeMessage, maxRechargeAmt,
      // minRechargeMessage, the availability flag, operatorId, then the bill-fetch flag.
      parcel.writeInt(identityMap.put(amountValidation$$1));
      parcel.writeInt(amountValidation$$1.minRechargeAmt);
      parcel.writeString(amountValidation$$1.maxRechargeMessage);
      parcel.writeInt(amountValidation$$1.maxRechargeAmt);
      parcel.writeString(amountValidation$$1.minRechargeMessage);
      // Booleans travel as ints: true as 1, false as 0.
      parcel.writeInt(amountValidation$$1.isRechargeTypeAvailable ? 1 : 0);
      parcel.writeInt(amountValidation$$1.operatorId);
      parcel.writeInt(amountValidation$$1.isBillFetchRequired ? 1 : 0);
    }
  }

  public static com.ralnotec.recharge.model.AmountValidation read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the earlier object, so a reference written twice reads back as one
    // shared instance. A key that is only reserved means its object is still being built, and
    // reading stops with a ParcelerRuntimeException.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ralnotec.recharge.model.AmountValidation) identityMap.get(identity);
    }
    // The new object is registered under a reserved key before any field is read, so nested reads
    // that refer back to it can find it.
    int key = identityMap.reserve();
    com.ralnotec.recharge.model.AmountValidation amountValidation = new com.ralnotec.recharge.model.AmountValidation();
    identityMap.put(key, amountValidation);
    amountValidation.minRechargeAmt = parcel.readInt();
    amountValidation.maxRechargeMessage = parcel.readString();
    amountValidation.maxRechargeAmt = parcel.readInt();
    amountValidation.minRechargeMessage = parcel.readString();
    // Only exactly 1 reads as true; any other int, for example 2, becomes false.
    amountValidation.isRechargeTypeAvailable = parcel.readInt() == 1;
    amountValidation.operatorId = parcel.readInt();
    amountValidation.isBillFetchRequired = parcel.readInt() == 1;
    // The object is also stored under the key read from the parcel, so later back-references with
    // that key resolve to it.
    identityMap.put(identity, amountValidation);
    return amountValidation;
  }
}

/*
 * Parcels a CartAlertResponse as an identity key followed by isBlocking, heading, type and
 * message, and restores it in the same order. write() emits only the key for an instance already
 * seen in the current IdentityCollection. read() returns the stored object for a known key, so
 * shared references survive the round trip. writeToParcel and CREATOR each begin with a new
 * collection, while the static methods let an enclosing object pass its own collection through.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartAlertResponse$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.CartAlertResponse> {

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<CartAlertResponse$$Parcelable> CREATOR = new Parcelable.Creator<CartAlertResponse$$Parcelable>() {
    @Override
    public CartAlertResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new CartAlertResponse$$Parcelable(CartAlertResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CartAlertResponse$$Parcelable[] newArray(int size) {
      return new CartAlertResponse$$Parcelable[size];
    }
  };

  private com.ralnotec.recharge.model.CartAlertResponse cartAlertResponse$$0;

  public CartAlertResponse$$Parcelable(com.ralnotec.recharge.model.CartAlertResponse cartAlertResponse$$2) {
    cartAlertResponse$$0 = cartAlertResponse$$2;
  }

  @Override
  public com.ralnotec.recharge.model.CartAlertResponse getParcel() {
    return cartAlertResponse$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cartAlertResponse$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralnotec.recharge.model.CartAlertResponse cartAlertResponse$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(cartAlertResponse$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(cartAlertResponse$$1));
      // isBlocking is sent as 1 or 0, and read() treats only 1 as true.
      parcel.writeInt(cartAlertResponse$$1.isBlocking ? 1 : 0);
      parcel.writeString(cartAlertResponse$$1.heading);
      // type is a plain int with no range check on either side, so any value round-trips
      // unchanged.
      parcel.writeInt(cartAlertResponse$$1.type);
      parcel.writeString(cartAlertResponse$$1.message);
    }
  }

  public static com.ralnotec.recharge.model.CartAlertResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the earlier instance instead of reading fields. The parcel then holds no
    // fields for it at this point.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ralnotec.recharge.model.CartAlertResponse) identityMap.get(identity);
    }
    // The reserved key holds the new object while its fields are read, so the fields must be read
    // in the order write() put them.
    int key = identityMap.reserve();
    com.ralnotec.recharge.model.CartAlertResponse cartAlertResponse = new com.ralnotec.recharge.model.CartAlertResponse();
    identityMap.put(key, cartAlertResponse);
    cartAlertResponse.isBlocking = parcel.readInt() == 1;
    cartAlertResponse.heading = parcel.readString();
    cartAlertResponse.type = parcel.readInt();
    cartAlertResponse.message = parcel.readString();
    // Storing under the parcel's own key makes later references with that key return this same
    // object.
    identityMap.put(identity, cartAlertResponse);
    return cartAlertResponse;
  }
}

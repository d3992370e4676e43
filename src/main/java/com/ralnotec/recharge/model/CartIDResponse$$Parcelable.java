/*
 * Parcels a CartIDResponse whose nested CartAlertResponse is written inline through that class's
 * static write(), followed by cartUID. Both levels share one IdentityCollection, so an alert
 * already written in the same pass becomes just its key. read() mirrors this: it registers the
 * outer object, reads the nested alert through CartAlertResponse$$Parcelable.read(), then reads
 * cartUID.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartIDResponse$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.CartIDResponse> {

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<CartIDResponse$$Parcelable> CREATOR = new Parcelable.Creator<CartIDResponse$$Parcelable>() {
    @Override
    public CartIDResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new CartIDResponse$$Parcelable(CartIDResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CartIDResponse$$Parcelable[] newArray(int size) {
      return new CartIDResponse$$Parcelable[size];
    }
  };

  private com.ralnotec.recharge.model.CartIDResponse cartIDResponse$$0;

  public CartIDResponse$$Parcelable(com.ralnotec.recharge.model.CartIDResponse cartIDResponse$$2) {
    cartIDResponse$$0 = cartIDResponse$$2;
  }

  @Override
  public com.ralnotec.recharge.model.CartIDResponse getParcel() {
    return cartIDResponse$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cartIDResponse$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralnotec.recharge.model.CartIDResponse cartIDResponse$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(cartIDResponse$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(cartIDResponse$$1));
      // The nested alert is written with the same identityMap and flags, so its key and fields sit
      // between this object's key and cartUID. An alert shared with another object in the same
      // pass is written only as its key.
      CartAlertResponse$$Parcelable.write(cartIDResponse$$1.alertResponse, parcel, flags, identityMap);
      parcel.writeString(cartIDResponse$$1.cartUID);
    }
  }

  public static com.ralnotec.recharge.model.CartIDResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet filled means an object refers back into one still being
      // built, and reading stops with a ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ralnotec.recharge.model.CartIDResponse) identityMap.get(identity);
    }
    int key = identityMap.reserve();
    com.ralnotec.recharge.model.CartIDResponse cartIDResponse = new com.ralnotec.recharge.model.CartIDResponse();
    // The outer object is registered before the nested read, so the alert's read sees it in the
    // collection.
    identityMap.put(key, cartIDResponse);
    // This must be read at the same position it was written: after this object's key and before
    // cartUID.
    cartIDResponse.alertResponse = CartAlertResponse$$Parcelable.read(parcel, identityMap);
    cartIDResponse.cartUID = parcel.readString();
    identityMap.put(identity, cartIDResponse);
    return cartIDResponse;
  }
}

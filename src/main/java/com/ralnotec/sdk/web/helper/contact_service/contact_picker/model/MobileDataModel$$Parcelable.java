/*
 * Lets a MobileDataModel move through an Android Parcel as its name and mobile strings, in that
 * fixed order. An IdentityCollection lets write emit a repeated instance as a bare integer key
 * rather than a second copy. read resolves such keys back to the same object. The wrapper's
 * CREATOR and writeToParcel each start a fresh collection, so identity only holds within one
 * parcel operation.
 */
package com.ralnotec.sdk.web.helper.contact_service.contact_picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileDataModel$$Parcelable implements Parcelable, ParcelWrapper<MobileDataModel> {
  private MobileDataModel mobileDataModel;

  public static final Creator<com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.MobileDataModel$$Parcelable> CREATOR = new Creator<com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.MobileDataModel$$Parcelable>() {
    public com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.MobileDataModel$$Parcelable createFromParcel(Parcel parcel) {
      // A new IdentityCollection per read keeps keys from separate parcels from colliding.
      return new com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.MobileDataModel$$Parcelable(MobileDataModel$$Parcelable.read(parcel, new IdentityCollection()));
    }
    public com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.MobileDataModel$$Parcelable[] newArray(int size) {
      return new com.ralnotec.sdk.web.helper.contact_service.contact_picker.model.MobileDataModel$$Parcelable[size];
    }
  };

  @Override
  public MobileDataModel getParcel() {
    return mobileDataModel;
  }

  public  MobileDataModel$$Parcelable(MobileDataModel mobileDataModel$$0) {
    this.mobileDataModel = mobileDataModel$$0;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, final int i) {
    MobileDataModel$$Parcelable.write(this.mobileDataModel, parcel, i, new IdentityCollection());
  }

  /**
   * An unseen key means a full record follows. The object is registered under a reserved slot
   * before name and mobile are read, then registered again under the key taken from the parcel.
   */
  public static MobileDataModel read(Parcel parcel,
      IdentityCollection identityCollection) {
    int intent = parcel.readInt();
    if (!identityCollection.containsKey(intent)) {
      int intent2 = identityCollection.reserve();
      MobileDataModel mobileDataModel = new  MobileDataModel();
      identityCollection.put(intent2,  mobileDataModel);
      mobileDataModel.name = parcel.readString();
      mobileDataModel.mobile = parcel.readString();
      identityCollection.put(intent,  mobileDataModel);
      return mobileDataModel;
    }
    // A key seen but only reserved means the object is referenced while its own fields are still
    // being read, so reading cannot go on.
    if (identityCollection.isReserved(intent)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    return (MobileDataModel) identityCollection.get(intent);
  }

  /**
   * The first write of an instance emits its new key and then its name and mobile. If the same
   * instance appears again, getKey finds it and only that key is written, which read turns back
   * into the same object.
   */
  public static void write( MobileDataModel mobileDataModel, Parcel parcel, final int i,
      IdentityCollection identityCollection) {
    int intent = identityCollection.getKey(mobileDataModel);
    if (intent != -1) {
      parcel.writeInt(intent);
    } else {
      parcel.writeInt(identityCollection.put(mobileDataModel));
      parcel.writeString(mobileDataModel.name);
      parcel.writeString(mobileDataModel.mobile);
    }
  }
}

/*
 * Parcels a CircleData by writing its identity key, then its circle list as a size followed by
 * each Circle through CircleData$Circle$$Parcelable. read() reverses this, building an ArrayList
 * from the size and reading each circle with the same IdentityCollection. A Circle object that
 * appears more than once is sent as its key after the first time, and comes back as one shared
 * object.
 */
package com.ralnotec.recharge.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CircleData$$Parcelable implements Parcelable, ParcelWrapper<com.ralnotec.recharge.model.CircleData> {

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<CircleData$$Parcelable> CREATOR = new Parcelable.Creator<CircleData$$Parcelable>() {
    @Override
    public CircleData$$Parcelable createFromParcel(Parcel parcel) {
      return new CircleData$$Parcelable(CircleData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CircleData$$Parcelable[] newArray(int size) {
      return new CircleData$$Parcelable[size];
    }
  };

  private com.ralnotec.recharge.model.CircleData circleData$$0;

  public CircleData$$Parcelable(com.ralnotec.recharge.model.CircleData circleData$$2) {
    circleData$$0 = circleData$$2;
  }

  @Override
  public com.ralnotec.recharge.model.CircleData getParcel() {
    return circleData$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(circleData$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralnotec.recharge.model.CircleData circleData$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(circleData$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(circleData$$1));
      // -1 stands for a null list, which keeps null distinct from an empty list; an empty list
      // writes size 0 and no items.
      if (circleData$$1.circleList == null) {
        parcel.writeInt(-1);
      } else {
        // Example: two circles give the size 2, then each circle's key, name and id in list order.
        parcel.writeInt(circleData$$1.circleList.size());
        for (com.ralnotec.recharge.model.CircleData.Circle circleData$Circle$$1 : circleData$$1.circleList) {
          CircleData$Circle$$Parcelable.write(circleData$Circle$$1, parcel, flags, identityMap);
        }
      }
    }
  }

  public static com.ralnotec.recharge.model.CircleData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ralnotec.recharge.model.CircleData) identityMap.get(identity);
    }
    int key = identityMap.reserve();
    com.ralnotec.recharge.model.CircleData circleData = new com.ralnotec.recharge.model.CircleData();
    identityMap.put(key, circleData);
    int size;
    size = parcel.readInt();
    List<com.ralnotec.recharge.model.CircleData.Circle> list;
    // Any negative size gives null, not only -1.
    if (size < 0) {
      list = null;
    } else {
      // Items are read one by one through the Circle reader with the shared identityMap, so a
      // circle seen earlier in the pass comes back as that same object.
      list = new ArrayList<com.ralnotec.recharge.model.CircleData.Circle>(size);
      for (int i = 0; i < size; ++i) {
        com.ralnotec.recharge.model.CircleData.Circle item;
        item = CircleData$Circle$$Parcelable.read(parcel, identityMap);
        list.add(item);
      }
    }
    circleData.circleList = list;
    // The parcel's key is mapped to the finished object, so any later reference to it resolves
    // here.
    identityMap.put(identity, circleData);
    return circleData;
  }
}

/*
 * Writes NucleiEvent objects into a Parcel and reads them back for the Parceler library. Each
 * object is written once with an identity number, and later references to the same object in one
 * write pass are only that number, so reading rebuilds shared references as one instance. The read
 * order of customKey then inclusiveKey must match the write order.
 */
package com.ralnotec.sdk.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class NucleiEvent$$Parcelable
  implements Parcelable, ParcelWrapper<com.ralnotec.sdk.analytics.NucleiEvent>
{

  private com.ralnotec.sdk.analytics.NucleiEvent nucleiEvent;

  public NucleiEvent$$Parcelable(com.ralnotec.sdk.analytics.NucleiEvent event) {
    nucleiEvent = event;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(nucleiEvent, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralnotec.sdk.analytics.NucleiEvent event, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this event has not been written yet in this pass; otherwise only its existing id is
    // written.
    int identity = identityMap .getKey(event);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // A new event writes its new id first, then both keys, the layout read expects.
      parcel .writeInt(identityMap .put(event));
      parcel .writeString(event .customKey);
      parcel .writeString(event .inclusiveKey);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.ralnotec.sdk.analytics.NucleiEvent getParcel() {
    return nucleiEvent;
  }

  public static final Parcelable.Creator<NucleiEvent$$Parcelable> CREATOR = new Parcelable.Creator<NucleiEvent$$Parcelable>() {
    @Override
    public NucleiEvent$$Parcelable createFromParcel(Parcel parcel) {
      return new NucleiEvent$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NucleiEvent$$Parcelable[] newArray(int size) {
      return new NucleiEvent$$Parcelable[size];
    }
  };

  @SuppressWarnings("unchecked")
  public static com.ralnotec.sdk.analytics.NucleiEvent read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    // An id seen earlier in the same read returns the instance already built, so shared events
    // stay shared.
    if (identityMap .containsKey(identity)) {
      // A reserved id belongs to an object still being built, so meeting it again means a
      // reference loop.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.ralnotec.sdk.analytics.NucleiEvent) identityMap .get(identity));
    } else {
      // The reserved slot marks this event as under construction while its fields are read.
      int generatedIdentity = identityMap .reserve();
      com.ralnotec.sdk.analytics.NucleiEvent event;
      event = new com.ralnotec.sdk.analytics.NucleiEvent();
      identityMap .put(generatedIdentity, event);
      event .customKey = parcel .readString();
      event .inclusiveKey = parcel .readString();
      // Also registered under the id from the parcel, so later back-references to that id find
      // this instance.
      identityMap .put(identity, event);
      return event;
    }
  }

}

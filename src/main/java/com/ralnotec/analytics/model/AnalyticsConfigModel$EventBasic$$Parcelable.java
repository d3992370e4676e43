/*
 * Writes a single exclusion entry, its eventDesc and eventName strings, to an Android Parcel and
 * reads it back, using the same identity scheme as the config model. It is used on its own through
 * writeToParcel and CREATOR, each of which starts a new identity map. It is also used inside the
 * config model's exclusion list, where the caller's identity map is shared, so an entry repeated
 * in the list is written once and comes back as one object.
 */
package com.ralnotec.analytics.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AnalyticsConfigModel$EventBasic$$Parcelable
        implements Parcelable, ParcelWrapper<com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic>
{

    private com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic eventBasic;

    public AnalyticsConfigModel$EventBasic$$Parcelable(com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic basic)
    {
        eventBasic = basic;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(eventBasic, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key, then for a new entry eventDesc before eventName; read must take
     * them in the same order.
     */
    public static void write(com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic basic, Parcel parcel, int flags, IdentityCollection identityMap)
    {
{
        int identity = identityMap.getKey(basic);
        if (identity != -1) {
            parcel.writeInt(identity);
        }        else
        {
            parcel.writeInt(identityMap.put(basic));
            // Null strings are allowed: Parcel.writeString records the null and readString returns
            // it.
            parcel.writeString(basic.eventDesc);
            parcel.writeString(basic.eventName);
}
}
}

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic getParcel()
    {
        return eventBasic;
    }

    public static final Parcelable.Creator<AnalyticsConfigModel$EventBasic$$Parcelable> CREATOR = new Creator<AnalyticsConfigModel$EventBasic$$Parcelable>()
    {
        @Override
        public AnalyticsConfigModel$EventBasic$$Parcelable createFromParcel(Parcel parcel)
        {
            return new AnalyticsConfigModel$EventBasic$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AnalyticsConfigModel$EventBasic$$Parcelable[] newArray(int size)
        {
            return new AnalyticsConfigModel$EventBasic$$Parcelable[size];
        }
    };

    /**
     * A key already in the map returns the shared instance, so two list positions written from one
     * object read back as one object.
     */
    public static com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic)identityMap.get(identity));
        }
        else
        {
            // The entry is reserved first, then filled, then also stored under the key read from
            // the parcel so later back-references find it.
            int key = identityMap.reserve();
            com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic basic = new com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic();
            identityMap.put(key, basic);
            basic.eventDesc = parcel.readString();
            basic.eventName = parcel.readString();
            identityMap.put(identity, basic);
            return basic;
        }
    }

}

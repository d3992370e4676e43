/*
 * Writes an AnalyticsConfigModel to an Android Parcel and reads it back, using Parceler's
 * IdentityCollection so that each instance is written once and repeats become back-references. The
 * wrapper holds one model. writeToParcel and CREATOR each start a new identity map and hand off to
 * the static write and read. Those two must handle the fields in the same order: the exclusion
 * list, nextCallFreq, selfAnalytics, interval, batchSize. List entries go through the EventBasic
 * wrapper's write and read with the same identity map.
 */
package com.ralnotec.analytics.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AnalyticsConfigModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.ralnotec.analytics.model.AnalyticsConfigModel>
{

    private com.ralnotec.analytics.model.AnalyticsConfigModel analyticsConfigModel;

    public AnalyticsConfigModel$$Parcelable(com.ralnotec.analytics.model.AnalyticsConfigModel model)
    {
        analyticsConfigModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(analyticsConfigModel, parcel, flags, new IdentityCollection());
    }

    /**
     * The first int is an identity key. A model seen before writes only its existing key; a new
     * one registers itself and writes its new key followed by its fields.
     */
    public static void write(com.ralnotec.analytics.model.AnalyticsConfigModel model, Parcel parcel, int flags, IdentityCollection identityMap)
    {
{
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        }        else
        {
            parcel.writeInt(identityMap.put(model));
{
java.util.List<com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic> eventBasicList = model.exclusionEvents;
                if (eventBasicList == null)
                {
                    // -1 marks a null list, which differs from an empty list written as size 0.
                    parcel.writeInt(-1);
                }                else
                {
                    parcel.writeInt(eventBasicList.size());
{
java.util.Iterator<com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic> iterator = eventBasicList.iterator();
                        while (iterator.hasNext())
{
com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic eventBasic = ((com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic)iterator.next());
                            AnalyticsConfigModel$EventBasic$$Parcelable.write(eventBasic, parcel, flags, identityMap);
}
}
}
}
            parcel.writeLong(model.nextCallFreq);
            // Booleans are written as ints: 1 for true, 0 for false.
            parcel.writeInt(model.selfAnalytics ? 1 : 0);
            parcel.writeInt(model.interval);
            parcel.writeInt(model.batchSize);
}
}
}

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public com.ralnotec.analytics.model.AnalyticsConfigModel getParcel()
    {
        return analyticsConfigModel;
    }

    public static final Parcelable.Creator<AnalyticsConfigModel$$Parcelable> CREATOR = new Creator<AnalyticsConfigModel$$Parcelable>()
    {
        @Override
        public AnalyticsConfigModel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new AnalyticsConfigModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AnalyticsConfigModel$$Parcelable[] newArray(int size)
        {
            return new AnalyticsConfigModel$$Parcelable[size];
        }
    };

    /**
     * Mirrors write: a known key returns the instance already built, and an unknown key builds a
     * new model from the fields that follow.
     */
    public static com.ralnotec.analytics.model.AnalyticsConfigModel read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            // A reserved key belongs to an instance that is not finished yet; reaching one counts
            // as a cycle and stops the read.
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.analytics.model.AnalyticsConfigModel)identityMap.get(identity));
        }
        else
        {
            // The model is registered under a reserved key before its fields are read, so nested
            // reads can refer to it; at the end it is also stored under the key read from the
            // parcel.
            int key = identityMap.reserve();
            com.ralnotec.analytics.model.AnalyticsConfigModel model = new com.ralnotec.analytics.model.AnalyticsConfigModel();
            identityMap.put(key, model);
            boolean selfAnalytics;
            java.util.ArrayList<com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic> eventBasicList;
            int index;
            int count = parcel.readInt();
            // A negative count restores a null list; a count of 3 reads three EventBasic entries
            // in order.
            if (count < 0)
            {
                eventBasicList = null;
            }
            else
{
                eventBasicList = new java.util.ArrayList<com.ralnotec.analytics.model.AnalyticsConfigModel.EventBasic>(count);
                index = 0;
                while (true)
                {
                    if (index >= count) break;
                    
                    eventBasicList.add(AnalyticsConfigModel$EventBasic$$Parcelable.read(parcel, identityMap));
                    index++;
                }
            }
            model.exclusionEvents = eventBasicList;
            model.nextCallFreq = parcel.readLong();
            // Any value other than 1 reads as false.
            selfAnalytics = parcel.readInt() == 1;
            model.selfAnalytics = selfAnalytics;
            model.interval = parcel.readInt();
            model.batchSize = parcel.readInt();
            identityMap.put(identity, model);
            return model;
        }
    }

}

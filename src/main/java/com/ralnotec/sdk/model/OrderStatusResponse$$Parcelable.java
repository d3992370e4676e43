/*
 * Converts an OrderStatusResponse to and from an Android Parcel. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read. Those methods pass it
 * on to the StateMessage and RefundStateInfo helpers, so an instance reached twice is written once
 * and afterwards referred to by its integer identity. read must consume values in the exact order
 * write emits them: date, refund flag, notes, polling flag, order id, message list, refund info.
 */
package com.ralnotec.sdk.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class OrderStatusResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralnotec.sdk.model.OrderStatusResponse>
{

    /**
     * The wrapped object; set once in the constructor and handed back unchanged by getParcel.
     */
    private com.ralnotec.sdk.model.OrderStatusResponse orderStatusResponse;
    /**
     * Android looks this static field up by name to rebuild the wrapper; it is assigned in the
     * static block below.
     */
    public final static Parcelable.Creator<com.ralnotec.sdk.model.OrderStatusResponse$$Parcelable> CREATOR;

    public OrderStatusResponse$$Parcelable(com.ralnotec.sdk.model.OrderStatusResponse response) {
        orderStatusResponse = response;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(orderStatusResponse, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ralnotec.sdk.model.OrderStatusResponse response, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // -1 means this instance has not yet been written with this collection; any other value is
        // its earlier identity, so only that number goes out and the fields are not repeated.
        int identity = identityMap .getKey(response);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // put registers the instance and returns its new identity, which is written before the
            // fields so read can register the object before recursing.
            parcel .writeInt(identityMap .put(response));
            parcel .writeString(response .date);
            // Booleans are stored as ints, 1 for true and 0 for false.
            parcel .writeInt(response .refundInfoRequired ? 1 : 0);
            parcel .writeString(response .notes);
            parcel .writeInt(response .pollingRequired ? 1 : 0);
            parcel .writeString(response .orderId);
            // -1 marks a null list and differs from an empty list, which writes 0 and no elements;
            // two messages write 2 followed by each message's identity and fields.
            if (response .stateMessage == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(response .stateMessage.size());
                for (com.ralnotec.sdk.model.StateMessage stateMessage : response .stateMessage) {
                    com.ralnotec.sdk.model.StateMessage$$Parcelable.write(stateMessage, parcel, flags, identityMap);
                }
            }
            // Shares identityMap, so a RefundStateInfo already written elsewhere in this tree goes
            // out only as a reference.
            com.ralnotec.sdk.model.RefundStateInfo$$Parcelable.write(response .refundStateInfo, parcel, flags, identityMap);
        }
    }

    @Override
    public com.ralnotec.sdk.model.OrderStatusResponse getParcel() {
        return orderStatusResponse;
    }

    static {
        CREATOR = new Parcelable.Creator<com.ralnotec.sdk.model.OrderStatusResponse$$Parcelable>() {


            @Override
            public com.ralnotec.sdk.model.OrderStatusResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
                // Each top-level read starts with an empty identity collection, matching the fresh
                // one used by writeToParcel.
                return new com.ralnotec.sdk.model.OrderStatusResponse$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
            }

            @Override
            public com.ralnotec.sdk.model.OrderStatusResponse$$Parcelable[] newArray(int size) {
                return new com.ralnotec.sdk.model.OrderStatusResponse$$Parcelable[size];
            }

        };
    }

    public static com.ralnotec.sdk.model.OrderStatusResponse read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known identity means the parcel holds a back-reference; the stored instance is
        // returned without reading more bytes.
        if (identityMap .containsKey(identity)) {
            // A reserved entry is an object still being read, so a reference to it cannot be
            // satisfied and reading stops with an exception.
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralnotec.sdk.model.OrderStatusResponse) identityMap .get(identity));
        }
        // The empty instance is registered before its fields are read, so nested reads that point
        // back to it can find it.
        int reservation = identityMap .reserve();
        com.ralnotec.sdk.model.OrderStatusResponse response = new com.ralnotec.sdk.model.OrderStatusResponse();
        identityMap .put(reservation, response);
        response .date = parcel .readString();
        // Any int other than 1 reads as false.
        response .refundInfoRequired = (parcel .readInt()==1);
        response .notes = parcel .readString();
        response .pollingRequired = (parcel .readInt()==1);
        response .orderId = parcel .readString();
        int size = parcel .readInt();
        // A negative size restores a null list; 0 gives an empty ArrayList.
        if (size < 0) {
            response .stateMessage = null;
        } else {
            java.util.ArrayList<com.ralnotec.sdk.model.StateMessage> list = new java.util.ArrayList<com.ralnotec.sdk.model.StateMessage>(size);
            for (int i = 0; i < size; i++) {
                list.add(com.ralnotec.sdk.model.StateMessage$$Parcelable.read(parcel, identityMap));
            }
            response .stateMessage = list;
        }
        response .refundStateInfo = com.ralnotec.sdk.model.RefundStateInfo$$Parcelable.read(parcel, identityMap);
        // Registers the finished object under the identity read from the parcel, so later
        // references to that identity return it.
        identityMap .put(identity, response);
        return response;
    }

}

/*
 * Holds a state string and an icon int, bound to the JSON keys "state" and "icon" for Gson and
 * marked for Parceler so StateMessage$$Parcelable can carry it.
 */
package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class StateMessage
{
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("icon")
    @Expose
    public int icon;

    @Override
    public String toString()
    {
        return "StateMessage{" +
                "state='" + state + '\'' +
                ", icon=" + icon +
                '}';
    }


}

/*
 * Holds one state entry that Gson parses from the keys "STATE_NAME", "Id" and "STATE_CODE", and
 * makes it a Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor move the three strings in the order name, id, code, and that order must match
 * on both sides.
 */
package com.sysara.mahaplus.goldbond.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StateListModel() : Parcelable {

    /*
    * {
         "STATE_NAME": "Maharashtra",
         "Id": "27",
         "STATE_CODE": "MAHARASHTRA"
     }*/

    @SerializedName("STATE_NAME")
    @Expose
    var STATE_NAME: String? = ""

    /**
     * The JSON key is "Id" while the Kotlin property is id. Gson maps by the SerializedName value,
     * not by the property name.
     */
    @SerializedName("Id")
    @Expose
    var id: String? = ""

    @SerializedName("STATE_CODE")
    @Expose
    var STATE_CODE: String? = ""




    constructor(parcel: Parcel) : this() {
        STATE_NAME = parcel.readString()
        id = parcel.readString()
        STATE_CODE = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(STATE_NAME)
        parcel.writeString(id)
        parcel.writeString(STATE_CODE)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StateListModel> {
        override fun createFromParcel(parcel: Parcel): StateListModel {
            return StateListModel(parcel)
        }

        override fun newArray(size: Int): Array<StateListModel?> {
            return arrayOfNulls(size)
        }
    }


}

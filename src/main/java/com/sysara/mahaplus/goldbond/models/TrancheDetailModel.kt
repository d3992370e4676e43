/*
 * Carries one TrancheDetailModel record as nine strings that Gson fills from upper- and mixed-case
 * JSON keys, and that Android can pass as a Parcelable. Values such as the rate and the dates stay
 * strings and are never parsed here, so any numeric or date handling is left to the caller.
 * writeToParcel and the Parcel constructor, reached through CREATOR, share one positional order
 * from ONLINEGOLD_RATE to SGB_TRENCH, which matches the declaration order.
 */
package com.sysara.mahaplus.goldbond.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrancheDetailModel() : Parcelable {

    @SerializedName("ONLINEGOLD_RATE")
    @Expose
    var ONLINEGOLD_RATE: String? = ""

    @SerializedName("ISSUE_YEAR")
    @Expose
    var ISSUE_YEAR: String? = ""

    @SerializedName("ISSUE_SERIAL")
    @Expose
    var ISSUE_SERIAL: String? = ""


    @SerializedName("POOL_ACC_NO")
    @Expose
    var POOL_ACC_NO: String? = ""


    @SerializedName("STATUS_FLAG")
    @Expose
    var STATUS_FLAG: String? = ""


    /**
     * Both dates are stored exactly as the JSON supplies them, and no format is enforced here.
     */
    @SerializedName("From_date")
    @Expose
    var from_date: String? = ""



    @SerializedName("To_date")
    @Expose
    var to_date: String? = ""

    @SerializedName("product_name")
    @Expose
    var product_name: String? = ""

    @SerializedName("SGB_TRENCH")
    @Expose
    var SGB_TRENCH: String? = ""


    /**
     * Reads the nine strings in declaration order, the same order writeToParcel uses. A string
     * that was written as null is read back as null.
     */
    constructor(parcel: Parcel) : this() {
        ONLINEGOLD_RATE = parcel.readString()
        ISSUE_YEAR = parcel.readString()
        ISSUE_SERIAL = parcel.readString()
        POOL_ACC_NO = parcel.readString()
        STATUS_FLAG = parcel.readString()
        from_date = parcel.readString()
        to_date = parcel.readString()
        product_name = parcel.readString()
        SGB_TRENCH = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ONLINEGOLD_RATE)
        parcel.writeString(ISSUE_YEAR)
        parcel.writeString(ISSUE_SERIAL)
        parcel.writeString(POOL_ACC_NO)
        parcel.writeString(STATUS_FLAG)
        parcel.writeString(from_date)
        parcel.writeString(to_date)
        parcel.writeString(product_name)
        parcel.writeString(SGB_TRENCH)
    }

    /**
     * 0 means none of the written contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrancheDetailModel> {
        override fun createFromParcel(parcel: Parcel): TrancheDetailModel {
            return TrancheDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<TrancheDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}

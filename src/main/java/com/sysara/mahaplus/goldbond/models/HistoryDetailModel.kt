/*
 * Holds one history record that Gson fills from JSON keys such as "response" and "AcntNo", and
 * that Android can pass between components as a Parcelable. writeToParcel writes each field, and
 * the Parcel constructor reads them back in the same order. The constructor is reached through
 * CREATOR. Any new field has to go in at the same position in both methods.
 */
package com.sysara.mahaplus.goldbond.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HistoryDetailModel() : Parcelable {


    @SerializedName("response")
    @Expose
    var response: String? = ""


    @SerializedName("AcntNo")
    @Expose
    var acntNo: String? = ""


    @SerializedName("investorID")
    @Expose
    var investorID: String? = ""


    @SerializedName("Issue_dt")
    @Expose
    var issue_dt: String? = ""

    @SerializedName("SGB_TRENCH")
    @Expose
    var SGB_TRENCH: String? = ""

    /**
     * Reads the strings back by position. A string that was written as null comes back null rather
     * than as the "" default.
     */
    constructor(parcel: Parcel) : this() {
        response = parcel.readString()
        acntNo = parcel.readString()
        investorID = parcel.readString()
        issue_dt = parcel.readString()
        SGB_TRENCH = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(response)
        parcel.writeString(acntNo)
        parcel.writeString(investorID)
        parcel.writeString(issue_dt)
        parcel.writeString(SGB_TRENCH)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the platform
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<HistoryDetailModel> {
        override fun createFromParcel(parcel: Parcel): HistoryDetailModel {
            return HistoryDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<HistoryDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}

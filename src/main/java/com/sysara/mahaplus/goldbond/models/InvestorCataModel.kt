/*
 * Carries one investor category entry that Gson parses from the JSON keys "Descrp", "ID" and
 * "Code". It is flattened into an Android Parcel so it can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor handle the three strings in the same order, descrp, ID,
 * code, and must stay in step.
 */
package com.sysara.mahaplus.goldbond.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvestorCataModel() : Parcelable {

    /* {
             "Descrp": "ASSET MANAGEMENT COMPANY",
             "ID": "6",
             "Code": "AMC"
         }*/

    @SerializedName("Descrp")
    @Expose
    var descrp: String? = ""

    /**
     * A missing key keeps "" because Gson can use the no-argument primary constructor. An explicit
     * JSON null sets the field to null.
     */
    @SerializedName("ID")
    @Expose
    var ID: String? = ""

    @SerializedName("Code")
    @Expose
    var code: String? = ""

    constructor(parcel: Parcel) : this() {
        descrp = parcel.readString()
        ID = parcel.readString()
        code = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descrp)
        parcel.writeString(ID)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvestorCataModel> {
        override fun createFromParcel(parcel: Parcel): InvestorCataModel {
            return InvestorCataModel(parcel)
        }

        override fun newArray(size: Int): Array<InvestorCataModel?> {
            return arrayOfNulls(size)
        }
    }


}

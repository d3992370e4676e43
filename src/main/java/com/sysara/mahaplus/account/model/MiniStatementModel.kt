/*
 * Carries one mini-statement transaction through a Parcel, with every field held as a nullable
 * string. These include IDs, dates, type codes, the debit/credit indicator, the amount, the
 * balance and the last-entry marker. The Parcel constructor is the only constructor, and it must
 * read the thirteen fields in the same order that writeToParcel writes them. CREATOR sends all
 * unparceling to that constructor.
 */
package com.sysara.mahaplus.account.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class MiniStatementModel : Parcelable {
    var tranId: String? = null
    var tranDate: String? = null
    var serialNo: String? = null
    var tranType: String? = null
    var tranSubType: String? = null
    var drCRIndicator: String? = null
    var tranValueDate: String? = null
    var tranAmount: String? = null
    var tranParticulars: String? = null
    var tranPostDate: String? = null
    var instrumentNumber: String? = null
    var balAfterTran: String? = null
    var isLastTran: String? = null

    /**
     * Reads by position only, because a Parcel stores no field names. Swapping two reads here
     * would put, for example, the amount into a date field without any error.
     */
    constructor(`in`: Parcel) {
        tranId = `in`.readString()
        tranDate = `in`.readString()
        serialNo = `in`.readString()
        tranType = `in`.readString()
        tranSubType = `in`.readString()
        drCRIndicator = `in`.readString()
        tranValueDate = `in`.readString()
        tranAmount = `in`.readString()
        tranParticulars = `in`.readString()
        tranPostDate = `in`.readString()
        instrumentNumber = `in`.readString()
        balAfterTran = `in`.readString()
        isLastTran = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString returns it as null, so unset fields come back
     * unchanged after the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tranId)
        dest.writeString(tranDate)
        dest.writeString(serialNo)
        dest.writeString(tranType)
        dest.writeString(tranSubType)
        dest.writeString(drCRIndicator)
        dest.writeString(tranValueDate)
        dest.writeString(tranAmount)
        dest.writeString(tranParticulars)
        dest.writeString(tranPostDate)
        dest.writeString(instrumentNumber)
        dest.writeString(balAfterTran)
        dest.writeString(isLastTran)
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<MiniStatementModel> = object : Parcelable.Creator<MiniStatementModel> {
            override fun createFromParcel(`in`: Parcel): MiniStatementModel {
                return MiniStatementModel(`in`)
            }

            // Used when an array of these objects is unparceled; every slot starts as null.
            override fun newArray(size: Int): Array<MiniStatementModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

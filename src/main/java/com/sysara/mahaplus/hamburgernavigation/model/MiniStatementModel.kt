/*
 * Holds one statement transaction as 21 nullable strings, including amounts and dates, split into
 * three groups of differently named fields, and moves it through an Android Parcel. The only
 * constructor takes a Parcel, and each property initialiser reads one string in declaration order.
 * Every instance is therefore built by reading a Parcel, and writeToParcel writes the same fields
 * in the same order.
 */
package com.sysara.mahaplus.hamburgernavigation.model

import android.os.Parcel
import android.os.Parcelable

class MiniStatementModel(parcel: Parcel) : Parcelable {
    /**
     * The order of these declarations is the read order. Moving a property without moving its
     * writeString to the same position makes every later field read the wrong value.
     */
    var tranId: String? = parcel.readString()
    var tranDate: String? = parcel.readString()
    var serialNo: String? = parcel.readString()
    var tranType: String? = parcel.readString()
    var tranSubType: String? = parcel.readString()
    var drCRIndicator: String? = parcel.readString()
    var tranValueDate: String? = parcel.readString()
    var tranAmount: String? = parcel.readString()
    var tranParticulars: String? = parcel.readString()
    var tranPostDate: String? = parcel.readString()
    var instrumentNumber: String? = parcel.readString()
    var balAfterTran: String? = parcel.readString()
    var isLastTran: String? = parcel.readString()

    var txn_date: String? = parcel.readString()
    var txn_type: String? = parcel.readString()
    var postTxnBalance: String? = parcel.readString()
    var narration: String? = parcel.readString()

    var Id: String? = parcel.readString()
    var txn_amount: String? = parcel.readString()
    var remarks: String? = parcel.readString()
    var trn_date: String? = parcel.readString()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in step with the property list above: 21 writes for 21 reads.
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
        dest.writeString(txn_date)
        dest.writeString(txn_type)
        dest.writeString(postTxnBalance)
        dest.writeString(narration)
        dest.writeString(Id)
        dest.writeString(txn_amount)
        dest.writeString(remarks)
        dest.writeString(trn_date)
    }

    companion object CREATOR : Parcelable.Creator<MiniStatementModel> {
        override fun createFromParcel(parcel: Parcel): MiniStatementModel {
            return MiniStatementModel(parcel)
        }

        override fun newArray(size: Int): Array<MiniStatementModel?> {
            return arrayOfNulls(size)
        }
    }
}

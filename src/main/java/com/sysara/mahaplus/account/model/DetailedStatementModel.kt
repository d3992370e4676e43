/*
 * Carries one statement entry through a Parcel: an amount, a numeric and a text transaction type,
 * a narration and a date. The Parcel constructor is the class's only constructor, so each instance
 * is built from a Parcel, and its fields can then be changed through the mutable properties.
 */
package com.sysara.mahaplus.account.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class DetailedStatementModel : Parcelable {
    var amount: Float? = null
    var transType: Int? = null
    var narration: String? = null
    var transDate: String? = null
    var transactiontype: String? = null

    constructor(`in`: Parcel) {
        // readValue returns null for a null the writer stored, because writeValue tags each value
        // with its type; the safe cast also gives null for any other type.
        amount = `in`.readValue(Float::class.java.classLoader) as? Float
        transType = `in`.readValue(Int::class.java.classLoader) as? Int
        narration = `in`.readString()
        transDate = `in`.readString()
        transactiontype = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in the order the constructor reads them: amount, transType, then the
     * three strings.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeValue(amount)
        parcel.writeValue(transType)
        parcel.writeString(narration)
        parcel.writeString(transDate)
        parcel.writeString(transactiontype)
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<DetailedStatementModel> = object : Parcelable.Creator<DetailedStatementModel> {
            override fun createFromParcel(`in`: Parcel): DetailedStatementModel {
                return DetailedStatementModel(`in`)
            }

            override fun newArray(size: Int): Array<DetailedStatementModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

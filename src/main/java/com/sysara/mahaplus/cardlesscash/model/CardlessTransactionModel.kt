/*
 * Holds one cardless-cash transaction as nine nullable strings and lets it pass between Android
 * components as a Parcelable. A Parcel carries no field names, so the parcel constructor and
 * writeToParcel must handle the fields in the same order. The CREATOR companion rebuilds instances
 * through that parcel constructor.
 */
package com.sysara.mahaplus.cardlesscash.model

import android.os.Parcel
import android.os.Parcelable

class CardlessTransactionModel() : Parcelable {

    var fromAccount: String? = null
    var amount: String? = null
    var mobileNo: String? = null
    var trnStatus: String? = null
    var requestTrnDateTime: String? = null
    var expiryTrnDateTime: String? = null
    var remarks: String? = null
    var beneMobileNo: String? = null
    var trnType: String? = null

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. Adding or reordering a
     * field means changing both methods together, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this() {
        fromAccount = parcel.readString()
        amount = parcel.readString()
        mobileNo = parcel.readString()
        trnStatus = parcel.readString()
        requestTrnDateTime = parcel.readString()
        expiryTrnDateTime = parcel.readString()
        remarks = parcel.readString()
        beneMobileNo = parcel.readString()
        trnType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromAccount)
        parcel.writeString(amount)
        parcel.writeString(mobileNo)
        parcel.writeString(trnStatus)
        parcel.writeString(requestTrnDateTime)
        parcel.writeString(expiryTrnDateTime)
        parcel.writeString(remarks)
        parcel.writeString(beneMobileNo)
        parcel.writeString(trnType)
    }

    /**
     * Zero means the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardlessTransactionModel> {
        override fun createFromParcel(parcel: Parcel): CardlessTransactionModel {
            return CardlessTransactionModel(parcel)
        }

        /**
         * Creates an array of empty slots only; the framework fills them.
         */
        override fun newArray(size: Int): Array<CardlessTransactionModel?> {
            return arrayOfNulls(size)
        }
    }

}

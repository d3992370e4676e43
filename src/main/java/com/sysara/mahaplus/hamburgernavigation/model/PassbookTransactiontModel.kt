/*
 * Holds one transaction line as seven nullable strings and carries it between components through a
 * Parcel. The Parcel constructor and writeToParcel share one fixed field order, so a field change
 * must be made in both. CREATOR lets the framework rebuild single instances and arrays.
 */
package com.sysara.mahaplus.hamburgernavigation.model

import android.os.Parcel
import android.os.Parcelable

class PassbookTransactiontModel () :Parcelable {

    var txn_date:String?=null
    var txn_type:String?=null
    /**
     * The balance and the amount are stored as text. Nothing here does arithmetic with them or
     * checks their format.
     */
    var post_txn_balance:String?=null
    var narration:String?=null
    var Id:String?=null
    var txn_amount:String?=null
    var remarks:String?=null

    /**
     * Reads each string in the position writeToParcel wrote it. Unset fields come back as null.
     */
    constructor(parcel: Parcel) : this() {
        txn_date = parcel.readString()
        txn_type = parcel.readString()
        post_txn_balance = parcel.readString()
        narration = parcel.readString()
        Id = parcel.readString()
        txn_amount = parcel.readString()
        remarks = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(txn_date)
        parcel.writeString(txn_type)
        parcel.writeString(post_txn_balance)
        parcel.writeString(narration)
        parcel.writeString(Id)
        parcel.writeString(txn_amount)
        parcel.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassbookTransactiontModel> {
        override fun createFromParcel(parcel: Parcel): PassbookTransactiontModel {
            return PassbookTransactiontModel(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<PassbookTransactiontModel?> {
            return arrayOfNulls(size)
        }
    }
}

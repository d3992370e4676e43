/*
 * Carries one recent payment's details as nullable strings plus a list of authenticator entries,
 * and lets the platform pass the object between components through a Parcel. The Parcel
 * constructor and writeToParcel mirror each other: they handle every field in the same position,
 * with the typed list last, so CREATOR can rebuild the object. A new field has to be added at the
 * same spot in both methods.
 */
package com.sysara.mahaplus.bbps.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class RecentTransactionModel : Parcelable {
    var billerLogo:String? = null
    var billerid:String? = null
    var payment_amount:String? = null
    var debit_amount:String? = null
    var biller_name:String? = null
    var txn_date_time:String? = null
    var cou_conv_fee:String? = null
    var bou_conv_fee:String? = null
    var paymentid:String? = null
    /**
     * Declared non-null with no initializer, so the Parcel constructor, the only way to create an
     * instance, must assign it.
     */
    var authenticators:ArrayList<ParamModel>

    constructor(parcel: Parcel) {
        billerLogo = parcel.readString()
        billerid = parcel.readString()
        payment_amount = parcel.readString()
        debit_amount = parcel.readString()
        biller_name = parcel.readString()
        txn_date_time = parcel.readString()
        cou_conv_fee = parcel.readString()
        bou_conv_fee = parcel.readString()
        paymentid = parcel.readString()
        // Each ParamModel element is rebuilt through ParamModel.CREATOR, matching writeTypedList
        // in writeToParcel; the !! makes a null result fail here with an exception.
        authenticators = parcel.createTypedArrayList(ParamModel.CREATOR)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billerLogo)
        parcel.writeString(billerid)
        parcel.writeString(payment_amount)
        parcel.writeString(debit_amount)
        parcel.writeString(biller_name)
        parcel.writeString(txn_date_time)
        parcel.writeString(cou_conv_fee)
        parcel.writeString(bou_conv_fee)
        parcel.writeString(paymentid)
        parcel.writeTypedList(authenticators)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<RecentTransactionModel> = object : Parcelable.Creator<RecentTransactionModel> {
            override fun createFromParcel(parcel: Parcel): RecentTransactionModel? {
                return RecentTransactionModel(parcel)
            }

            override fun newArray(size: Int): Array<RecentTransactionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

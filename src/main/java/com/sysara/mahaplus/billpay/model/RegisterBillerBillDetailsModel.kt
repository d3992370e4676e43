/*
 * Holds five nullable strings for a registered biller account (id, account id, short name, status
 * and auth) and lets Android pass them between components as a Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances
 * from that data.
 */
package com.sysara.mahaplus.billpay.model

import android.os.Parcel
import android.os.Parcelable

class RegisterBillerBillDetailsModel() : Parcelable {
    var BillerId: String? = null
    var BillerAccountId: String? = null
    var BillerShortName: String? = null
    var Status: String? = null
    var Auth: String? = null

    /**
     * Each readString takes the next value, so a new field must be added at the same position here
     * and in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        BillerId = parcel.readString()
        BillerAccountId = parcel.readString()
        BillerShortName = parcel.readString()
        Status = parcel.readString()
        Auth = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(BillerId)
        parcel.writeString(BillerAccountId)
        parcel.writeString(BillerShortName)
        parcel.writeString(Status)
        parcel.writeString(Auth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterBillerBillDetailsModel> {
        override fun createFromParcel(parcel: Parcel): RegisterBillerBillDetailsModel {
            return RegisterBillerBillDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<RegisterBillerBillDetailsModel?> {
            return arrayOfNulls(size)
        }
    }


}

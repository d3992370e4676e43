/*
 * Holds six nullable strings describing a biller so Android can pass them between components as a
 * Parcel. The Parcel constructor rebuilds an instance from data that writeToParcel produced, and
 * CREATOR is the factory the framework calls to do so.
 */
package com.sysara.mahaplus.billpay.model

import android.os.Parcel
import android.os.Parcelable

class BillerDetailsModel() : Parcelable {
    var PayAfterDueDate: String? = null
    var BillerType: String? = null
    var BillerId: String? = null
    var PartialPay: String? = null
    var BillerName: String? = null
    var BillerNameHindi: String? = null

    /**
     * Reads must follow the order in writeToParcel exactly, because each readString takes the next
     * value; reordering either side shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        PayAfterDueDate = parcel.readString()
        BillerType = parcel.readString()
        BillerId = parcel.readString()
        PartialPay = parcel.readString()
        BillerName = parcel.readString()
        BillerNameHindi = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(PayAfterDueDate)
        parcel.writeString(BillerType)
        parcel.writeString(BillerId)
        parcel.writeString(PartialPay)
        parcel.writeString(BillerName)
        parcel.writeString(BillerNameHindi)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that the Parcelable framework
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BillerDetailsModel> {
        override fun createFromParcel(parcel: Parcel): BillerDetailsModel {
            return BillerDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<BillerDetailsModel?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Holds seven nullable strings describing an account's customer, activation and update state, and
 * moves them through a Parcel. The Parcel constructor reads the values in the same order
 * writeToParcel writes them, and CREATOR hands that constructor to the framework. Changing the
 * fields means editing both methods together.
 */
package com.sysara.mahaplus.hamburgernavigation.model

import android.os.Parcel
import android.os.Parcelable

class PassbookAccountModel() :Parcelable {
    var customerId: String? = null
    var accountNo: String? = null
    var activationDate: String? = null
    var lastUpdatedDate: String? = null
    var activationStatus: String? = null
    var updateStatus: String? = null
    var id: String? = null
    /**
     * Reading follows write order position by position. A null that was written returns as null.
     */
    constructor(parcel: Parcel) : this() {
        customerId = parcel.readString()
        accountNo = parcel.readString()
        activationDate = parcel.readString()
        lastUpdatedDate = parcel.readString()
        activationStatus = parcel.readString()
        updateStatus = parcel.readString()
        id = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(accountNo)
        parcel.writeString(activationDate)
        parcel.writeString(lastUpdatedDate)
        parcel.writeString(activationStatus)
        parcel.writeString(updateStatus)
        parcel.writeString(id)
    }

    /**
     * Returns 0 because only plain strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassbookAccountModel> {
        override fun createFromParcel(parcel: Parcel): PassbookAccountModel {
            return PassbookAccountModel(parcel)
        }

        override fun newArray(size: Int): Array<PassbookAccountModel?> {
            return arrayOfNulls(size)
        }
    }
}

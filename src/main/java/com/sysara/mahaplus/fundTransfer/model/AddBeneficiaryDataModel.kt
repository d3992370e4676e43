/*
 * Holds the details of a payee being added, all as nullable strings, and lets them pass between
 * Android components as a Parcelable. writeToParcel writes the fourteen fields in a fixed order,
 * the Parcel constructor reads them back in that same order, and CREATOR calls that constructor.
 * The class is open, but fields a subclass adds are not parceled by these methods.
 */
package com.sysara.mahaplus.fundTransfer.model

import android.os.Parcel
import android.os.Parcelable

open class AddBeneficiaryDataModel() : Parcelable {

    var payeeType: String? = null
    var payeeTypeValue: String? = null
    var accountNumber: String? = null
    var payeeName: String? = null
    var payeeNickName: String? = null
    var payeeAccountType: String? = null
    var payeeIfscCode: String? = null
    var payeeMMID: String? = null
    var payeeMobileNo: String? = null
    var payeeCreatedDate: String? = null
    var successMsg: String? = null
    var favourite: String? = null
    var groupId: String? = null
    var payeeId: String? = null

    /**
     * Reads in exactly the order writeToParcel writes; Parcel values carry no names, so swapping
     * two lines would put, say, the IFSC code into the MMID field.
     */
    constructor(parcel: Parcel) : this() {
        payeeType = parcel.readString()
        payeeTypeValue = parcel.readString()
        accountNumber = parcel.readString()
        payeeName = parcel.readString()
        payeeNickName = parcel.readString()
        payeeAccountType = parcel.readString()
        payeeIfscCode = parcel.readString()
        payeeMMID = parcel.readString()
        payeeMobileNo = parcel.readString()
        payeeCreatedDate = parcel.readString()
        successMsg = parcel.readString()
        favourite = parcel.readString()
        groupId = parcel.readString()
        payeeId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payeeType)
        parcel.writeString(payeeTypeValue)
        parcel.writeString(accountNumber)
        parcel.writeString(payeeName)
        parcel.writeString(payeeNickName)
        parcel.writeString(payeeAccountType)
        parcel.writeString(payeeIfscCode)
        parcel.writeString(payeeMMID)
        parcel.writeString(payeeMobileNo)
        parcel.writeString(payeeCreatedDate)
        parcel.writeString(successMsg)
        parcel.writeString(favourite)
        parcel.writeString(groupId)
        parcel.writeString(payeeId)
    }

    /**
     * 0 means no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddBeneficiaryDataModel> = object : Parcelable.Creator<AddBeneficiaryDataModel> {
            override fun createFromParcel(parcel: Parcel): AddBeneficiaryDataModel {
                return AddBeneficiaryDataModel(parcel)
            }

            override fun newArray(size: Int): Array<AddBeneficiaryDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

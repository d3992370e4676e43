/*
 * Carries account and cheque details as seven nullable strings that can travel in an Android
 * Parcel. Two filling constructors set different groups of fields and leave the rest null. The
 * Parcel constructor reads the seven strings back in exactly the order writeToParcel writes them.
 */
package com.sysara.mahaplus.hamburgernavigation.model

import android.os.Parcel
import android.os.Parcelable

class HelperModel: Parcelable {


    var accNum : String? = null
    var accType : String? = null
    var noOfLeaves : String? = null
    var chequeNo : String? = null
    var communicationAddress : String? = null
    var reason : String? = null
    var stopInstructionDate : String? = null


    constructor()

    /**
     * Leaves chequeNo, reason and stopInstructionDate null.
     */
    constructor(accNum: String?, accType: String?, noOfLeaves: String?, communicationAddress: String?) {
        this.accNum = accNum
        this.accType = accType
        this.noOfLeaves = noOfLeaves
        this.communicationAddress = communicationAddress
    }

    /**
     * Leaves noOfLeaves and communicationAddress null.
     */
    constructor(accNum: String?, accType: String?, chequeNo: String?, reason: String?, stopInstructionDate: String?) {
        this.accNum = accNum
        this.accType = accType
        this.chequeNo = chequeNo
        this.reason = reason
        this.stopInstructionDate = stopInstructionDate
    }

    /**
     * Reads must follow writeToParcel field by field. A new field has to go at the same position
     * in both, or every later value shifts into the wrong property.
     */
    constructor(source: Parcel) : this() {
        accNum = source.readString()
        accType = source.readString()
        noOfLeaves = source.readString()
        chequeNo = source.readString()
        communicationAddress = source.readString()
        reason = source.readString()
        stopInstructionDate = source.readString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accNum)
        writeString(accType)
        writeString(noOfLeaves)
        writeString(chequeNo)
        writeString(communicationAddress)
        writeString(reason)
        writeString(stopInstructionDate)
    }

    companion object CREATOR : Parcelable.Creator<HelperModel> {
        override fun createFromParcel(source: Parcel): HelperModel {
            return HelperModel(source)
        }

        override fun newArray(size: Int): Array<HelperModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a demat client ID and an amount as two nullable strings, so they can be passed between
 * Android components in a Parcel.
 */
package com.sysara.mahaplus.demat.model

import android.os.Parcel
import android.os.Parcelable

class DematClientIDModel : Parcelable {
    var DPMClientId: String? = null
    var amount: String? = null

    /**
     * Reads must follow the order writeToParcel writes them: client ID first, then amount.
     */
    constructor(inParcel: Parcel) {
        DPMClientId = inParcel.readString()
        amount = inParcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<DematClientIDModel> {
        override fun createFromParcel(parcel: Parcel): DematClientIDModel {
            return DematClientIDModel(parcel)
        }

        override fun newArray(size: Int): Array<DematClientIDModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(DPMClientId)
        dest.writeString(amount)
    }
}

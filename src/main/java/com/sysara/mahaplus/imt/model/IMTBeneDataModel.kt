/*
 * Holds a beneficiary's name, mobile number, two address lines and PIN code as nullable strings,
 * and makes them Parcelable so Android components can pass them. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order.
 */
package com.sysara.mahaplus.imt.model

import android.os.Parcel
import android.os.Parcelable

class IMTBeneDataModel : Parcelable {
    var beneName: String? = null
    var beneMobile: String? = null
    var beneAddressOne: String? = null
    var beneAddressTwo: String? = null
    var benePincode: String? = null

    constructor() {}
    /**
     * Reads the strings in exactly the order writeToParcel writes them. A change to either side
     * must be mirrored on the other, or values land in the wrong fields.
     */
    constructor(`in`: Parcel) {
        beneName = `in`.readString()
        beneMobile = `in`.readString()
        beneAddressOne = `in`.readString()
        beneAddressTwo = `in`.readString()
        benePincode = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beneName)
        parcel.writeString(beneMobile)
        parcel.writeString(beneAddressOne)
        parcel.writeString(beneAddressTwo)
        parcel.writeString(benePincode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMTBeneDataModel?> = object : Parcelable.Creator<IMTBeneDataModel?> {
            override fun createFromParcel(`in`: Parcel): IMTBeneDataModel? {
                return IMTBeneDataModel(`in`)
            }

            override fun newArray(size: Int): Array<IMTBeneDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Pairs a parameter name with its value and makes the pair parcelable. The only constructor takes
 * a Parcel, so instances are built only by unparcelling; the initializers read the name and then
 * the value, matching writeToParcel.
 */
package com.sysara.mahaplus.billpay.model

import android.os.Parcel
import android.os.Parcelable

class ParamModel(parcel : Parcel) : Parcelable {
    var parameter_name = parcel.readString()
    var value = parcel.readString()
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(parameter_name)
        parcel.writeString(value)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParamModel> = object : Parcelable.Creator<ParamModel> {
            override fun createFromParcel(parcel: Parcel): ParamModel? {
                return ParamModel(parcel)
            }

            override fun newArray(size: Int): Array<ParamModel?> {
                return arrayOfNulls(size)
            }
        }
    }


}

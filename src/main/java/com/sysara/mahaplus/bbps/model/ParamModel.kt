/*
 * Pairs a parameter name with its value and moves both through a Parcel, name first and then
 * value, in writeToParcel and the init block alike.
 */
package com.sysara.mahaplus.bbps.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class ParamModel(`in`: Parcel) : Parcelable {
    var parameter_name: String? = null
    var value: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(parameter_name)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParamModel> = object : Parcelable.Creator<ParamModel> {
            override fun createFromParcel(`in`: Parcel): ParamModel? {
                return ParamModel(`in`)
            }

            override fun newArray(size: Int): Array<ParamModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    init {
        parameter_name = `in`.readString()
        value = `in`.readString()
    }
}

/*
 * Pairs a state code with its name as a Parcelable, using the same layout as NomineeCityModel:
 * code is written and read first, then name.
 */
package com.sysara.mahaplus.common.model

import android.os.Parcel
import android.os.Parcelable

class NomineeStateModel() : Parcelable {
    var code: String? = null
    var name: String? = null

    /**
     * Reads must follow writeToParcel's order, and a null field comes back as null, so callers
     * must still check both values.
     */
    constructor(`in`: Parcel) : this() {
        code = `in`.readString()
        name = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NomineeStateModel> = object : Parcelable.Creator<NomineeStateModel> {
            override fun createFromParcel(`in`: Parcel): NomineeStateModel? {
                return NomineeStateModel(`in`)
            }

            override fun newArray(size: Int): Array<NomineeStateModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a nullable title/value string pair that can pass through a Parcel. CREATOR calls the
 * Parcel constructor, which must read the two strings in the order writeToParcel writes them.
 */
package com.sysara.mahaplus.account.model

import android.os.Parcel
import android.os.Parcelable

class AccDetails(var title: String?, var value: String?) : Parcelable {
    /**
     * These two flags are not written to the Parcel, so a copy rebuilt through CREATOR starts with
     * both false.
     */
    var isAadhaarVisible = false
    var isPANVisible = false

    constructor(`in`: Parcel) : this(null, null) {
        title = `in`.readString()
        value = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccDetails> = object : Parcelable.Creator<AccDetails> {
            override fun createFromParcel(source: Parcel): AccDetails {
                return AccDetails(source)
            }

            override fun newArray(size: Int): Array<AccDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}

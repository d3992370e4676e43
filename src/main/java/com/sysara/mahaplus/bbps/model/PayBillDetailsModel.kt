/*
 * Holds one key and value pair that can pass through a Parcel, either built directly from the two
 * strings or read back by CREATOR through the secondary constructor.
 */
package com.sysara.mahaplus.bbps.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class PayBillDetailsModel(var key: String?, var value: String?) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the first string read becomes key and the second
     * becomes value, matching the write order below.
     */
    constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<PayBillDetailsModel?> =
            object : Parcelable.Creator<PayBillDetailsModel?> {
                override fun createFromParcel(`in`: Parcel): PayBillDetailsModel? {
                    return PayBillDetailsModel(`in`)
                }

                override fun newArray(size: Int): Array<PayBillDetailsModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

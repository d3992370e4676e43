/*
 * Carries a biller's name, id and logo as three strings through a Parcel: writeToParcel writes
 * them in that order, and CREATOR rebuilds an instance through the Parcel constructor, whose init
 * block reads them back in the same order.
 */
package com.sysara.mahaplus.bbps.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class BillerDetailsModel(`in`: Parcel) : Parcelable {
    var biller_name: String? = null
    var billerid: String? = null
    /**
     * Never written to or read from the parcel, so an instance built by CREATOR leaves it
     * unassigned and any read of it throws UninitializedPropertyAccessException.
     */
    lateinit var authenticators: Array<java.lang.reflect.Array>
    var biller_logo: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(biller_name)
        parcel.writeString(billerid)
        parcel.writeString(biller_logo)
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<BillerDetailsModel?> = object : Parcelable.Creator<BillerDetailsModel?> {
            override fun createFromParcel(`in`: Parcel): BillerDetailsModel? {
                return BillerDetailsModel(`in`)
            }

            override fun newArray(size: Int): Array<BillerDetailsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    init {
        biller_name = `in`.readString()
        billerid = `in`.readString()
        biller_logo = `in`.readString()
    }
}

/*
 * Carries a banner's image path and redirect URL, and lets Android pass it between components by
 * writing both strings to a Parcel and rebuilding the object from one.
 */
package com.sysara.mahaplus.common.model

import android.os.Parcel
import android.os.Parcelable

class BannerModel() : Parcelable {
    var imagePath: String? = null
    var redirectUrl: String? = null


    /**
     * Reads in the same order writeToParcel writes, so swapping these two lines would put the URL
     * into imagePath.
     */
    constructor(parcel: Parcel) : this() {
        imagePath = parcel.readString()
        redirectUrl = parcel.readString()


    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeString(redirectUrl)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerModel> {
        override fun createFromParcel(parcel: Parcel): BannerModel {
            return BannerModel(parcel)
        }

        override fun newArray(size: Int): Array<BannerModel?> {
            return arrayOfNulls(size)
        }
    }

}

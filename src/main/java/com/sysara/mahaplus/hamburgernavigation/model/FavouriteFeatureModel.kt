/*
 * Holds one feature's title and whether the user marked it favourite, and moves it through an
 * Android Parcel by writing the title and then a one-byte flag, reading them back in that same
 * order.
 */
package com.sysara.mahaplus.hamburgernavigation.model

import android.os.Parcel
import android.os.Parcelable

class FavouriteFeatureModel : Parcelable {

    var featureTitle: String? = null
    var isFavourite: Boolean = false

    constructor()

    constructor(title: String, favourite: Boolean) {
        this.featureTitle = title
        this.isFavourite = favourite
    }


    constructor(parcel: Parcel) : this() {
        featureTitle = parcel.readString()
        // Any non-zero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        isFavourite = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(featureTitle)
        parcel.writeByte(if (isFavourite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavouriteFeatureModel> {
        override fun createFromParcel(parcel: Parcel): FavouriteFeatureModel {
            return FavouriteFeatureModel(parcel)
        }

        override fun newArray(size: Int): Array<FavouriteFeatureModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a category name and location as nullable strings and makes them parcelable; the Parcel
 * constructor reads the two values in the same order writeToParcel writes them, so both sides must
 * change together.
 */
package com.sysara.mahaplus.billpay.model

import android.os.Parcel
import android.os.Parcelable

class CategoryModel() : Parcelable {
    var catName: String? = null
    var catLocation: String? = null

    constructor(parcel: Parcel) : this() {
        catName = parcel.readString()
        catLocation = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catName)
        parcel.writeString(catLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR serves as the framework's static factory for this type.
     */
    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Describes a biller from a category listing, keeping every attribute, including authenticators,
 * as a nullable String, and lets the platform carry it through a Parcel. writeToParcel and the
 * Parcel constructor handle the fields in declaration order. CREATOR builds new instances through
 * that constructor, which is the only one the class has.
 */
package com.sysara.mahaplus.bbps.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class RetriveBillerByCategoryModel : Parcelable {
    var billerId:String? = null
    var billerName:String? = null
    var type:String? = null
    var isActive:String? = null
    var partialPay:String? = null
    var payAmountValidation:String? = null
    var allowedPayMethods:String? = null
    var payAfterDueDate:String? = null
    var onlineValidation:String? = null
    /**
     * Unlike the authenticators lists in the other two models, this is a plain String parceled
     * with writeString and readString, so no ParamModel CREATOR is involved.
     */
    var authenticators:String? = null
    var isBillerBbps:String? = null
    var billerLogo:String? = null

    constructor(parcel: Parcel) {
        billerId = parcel.readString()
        billerName = parcel.readString()
        type = parcel.readString()
        isActive = parcel.readString()
        partialPay = parcel.readString()
        payAmountValidation = parcel.readString()
        allowedPayMethods = parcel.readString()
        payAfterDueDate = parcel.readString()
        onlineValidation = parcel.readString()
        authenticators = parcel.readString()
        isBillerBbps = parcel.readString()
        billerLogo = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(billerId)
        dest.writeString(billerName)
        dest.writeString(type)
        dest.writeString(isActive)
        dest.writeString(partialPay)
        dest.writeString(payAmountValidation)
        dest.writeString(allowedPayMethods)
        dest.writeString(payAfterDueDate)
        dest.writeString(onlineValidation)
        dest.writeString(authenticators)
        dest.writeString(isBillerBbps)
        dest.writeString(billerLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<RetriveBillerByCategoryModel> = object : Parcelable.Creator<RetriveBillerByCategoryModel> {
            override fun createFromParcel(parcel: Parcel): RetriveBillerByCategoryModel? {
                return RetriveBillerByCategoryModel(parcel)
            }

            // Used when an array of these objects is unparceled; it returns size empty slots for
            // the platform to fill, so size 3 gives [null, null, null].
            override fun newArray(size: Int): Array<RetriveBillerByCategoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}

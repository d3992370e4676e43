/*
 * Parcelable carrier of one card's details, all stored as nullable strings, for passing between
 * screens in an Intent or Bundle. The Parcel constructor reads the eleven fields in exactly the
 * order that writeToParcel writes them, and CREATOR builds each instance through that constructor.
 */
package com.sysara.mahaplus.cardservices.model

import android.os.Parcel
import android.os.Parcelable

class CardModel() : Parcelable {
     var cardNum: String? = null
     var accountNo: String? = null
     var cardAccNum: String? = null
     var cardName: String? = null
     var cardAccType: String? = null
     var cardStatus: String? = null
     var cardExpDate: String? = null
     var cardIssuedDate : String? = null
     var cardcvv: String? = null
     var vpan: String? = null
     var cardProduct: String? = null

    /**
     * Parcel values carry no names, so reading them out of order would silently swap fields; any
     * field added here must also go into writeToParcel at the same position.
     */
    constructor(parcel: Parcel) : this() {
        cardNum = parcel.readString()
        accountNo = parcel.readString()
        cardAccNum = parcel.readString()
        cardName = parcel.readString()
        cardAccType = parcel.readString()
        cardStatus = parcel.readString()
        cardExpDate = parcel.readString()
        cardIssuedDate = parcel.readString()
        cardcvv = parcel.readString()
        vpan = parcel.readString()
        cardProduct = parcel.readString()
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNum)
        parcel.writeString(accountNo)
        parcel.writeString(cardAccNum)
        parcel.writeString(cardName)
        parcel.writeString(cardAccType)
        parcel.writeString(cardStatus)
        parcel.writeString(cardExpDate)
        parcel.writeString(cardIssuedDate)
        parcel.writeString(cardcvv)
        parcel.writeString(vpan)
        parcel.writeString(cardProduct)
    }

    companion object CREATOR : Parcelable.Creator<CardModel> {
        override fun createFromParcel(parcel: Parcel): CardModel {
            return CardModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework then
         * fills.
         */
        override fun newArray(size: Int): Array<CardModel?> {
            return arrayOfNulls(size)
        }
    }
}
